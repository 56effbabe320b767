/*
 * Wraps a Continuable as a resumable coroutine frame. getCallerFrame exposes the wrapped
 * continuation only when it is itself a CallerFrame. The two resume methods turn a raw result into
 * a state, then either resume it cancellably through the intercepted continuation or pass it
 * straight to resumeWith.
 */
package unnamed;

public class ContinuationImpl
    extends CoroutineBase
    implements CallerFrame {

  public final Continuable continuation;

  public ContinuationImpl(Continuable continuation, CoroutineEnv completion) {
    super(completion, true);
    this.continuation = continuation;
  }

  @Override
  public final boolean isResumable() {
    return true;
  }

  @Override
  public final CallerFrame getCallerFrame() {
    Continuable continuation = this.continuation;
    return continuation instanceof CallerFrame ? (CallerFrame) continuation : null;
  }

  @Override
  public void resumeIntercepted(Object result) {
    Continuable intercepted = ContinuationOps.intercepted(this.continuation);
    ResultStates.resumeCancellable(ResultStates.toState(result), intercepted);
  }

  @Override
  public void resumeDirect(Object result) {
    this.continuation.resumeWith(ResultStates.toState(result));
  }
}

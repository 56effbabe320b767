package unnamed;

/**
 * Base of a coroutine started in a context; subclasses say how a result resumes it.
 */
public abstract class CoroutineBase {
    public final CoroutineEnv context;
    public final boolean active;

    public CoroutineBase(CoroutineEnv context, boolean active) {
        this.context = context;
        this.active = active;
    }

    public abstract boolean isResumable();

    public abstract void resumeIntercepted(Object result);

    public abstract void resumeDirect(Object result);
}

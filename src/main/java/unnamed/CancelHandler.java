package unnamed;

/**
 * Called when a coroutine is cancelled.
 */
public interface CancelHandler {
    void onCancellation(Throwable cause);
}

package unnamed;

/**
 * A task that completes once; its callbacks are told when it does.
 */
public final class CompletableTask {
    public final Object lock = new Object();
    public boolean completed;
    public boolean canceled;
    public Callbacks callbacks;

    public interface Callbacks {
        void dispatch(CompletableTask task);
    }
}

package unnamed;

/**
 * Stand-in for the emoji library's loading callbacks (the init callback, whose onInitialized R8
 * named schedule, and the metadata loader callback). Both report a failure through onFailed.
 */
public abstract class LoadCallback {
    public void schedule() {
    }

    public void onFailed(Throwable throwable) {
    }
}

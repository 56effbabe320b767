package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for the emoji library's background loader callback: a failure goes on to the wrapped
 * callback, then the loading executor is shut down.
 */
public final class LoadCallbackWrapper extends LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackWrapper(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}

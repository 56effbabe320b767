/*
 * Wraps a DeferredBatchExecutor so that one of its two static calls can be posted as a Runnable: c
 * for mode 0 and d for any other mode.
 */
package unnamed;

import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor;

public final class BatchRunnable implements Runnable {

    public final int mode;
    public final DeferredBatchExecutor executor;

    public BatchRunnable(DeferredBatchExecutor deferredBatchExecutor, int mode) {
        this.mode = mode;
        this.executor = deferredBatchExecutor;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DeferredBatchExecutor.c(this.executor);
                return;
            default:
                DeferredBatchExecutor.d(this.executor);
                return;
        }
    }
}

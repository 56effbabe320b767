package unnamed;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

/**
 * Runs a computation and posts its result to a callback through a handler.
 */
public final class CallbackRunner implements Runnable {

    /** Computation to run. */
    public Callable callable;

    /** Callback target that receives the result. */
    public Consumer callback;

    /** Handler used to post the result. */
    public Handler handler;

    @Override
    public final void run() {
        Object result;
        try {
            // Any Exception becomes a null result, so the callback is always posted. Errors still
            // propagate.
            result = callable.call();
        } catch (Exception e) {
            result = null;  // On failure, deliver null
        }
        // The callback runs on the handler's thread, not on the thread that computed the result.
        handler.post(new ResultDelivery(callback, result, 9));
    }
}

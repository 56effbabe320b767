/*
 * A frame callback with two behaviours chosen by kind. Kind 0 runs a stored Runnable on the next
 * frame. Kind 1 posts a ContextTaskRunner for the stored context to the main looper after a
 * randomized delay.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedFrameTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    /**
     * The initializer argument is not kept; only the context is stored.
     */
    public DelayedFrameTask(ProfileInstallerInitializer initializer, Context appContext) {
        this.kind = 1;
        this.target = appContext;
    }

    public DelayedFrameTask(Runnable task) {
        this.kind = 0;
        this.target = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                ((Runnable) this.target).run();
                return;
            default:
                Context appContext = (Context) this.target;
                // On API 28 and above, an async handler's messages are not held back by
                // synchronization barriers.
                Handler handler = Build.VERSION.SDK_INT >= 28 ?
                    Handler.createAsync(Looper.getMainLooper()) :
                    new Handler(Looper.getMainLooper());
                Random random = new Random();
                // Evaluates to 1, so the clamp below always raises it to 1000, and nextInt yields
                // 0–999, giving a delay of 5000–5999 ms.
                int maxDelayMs = 2 - 1;
                if (maxDelayMs < 1000) {
                    maxDelayMs = 1000;
                }
                handler.postDelayed(new ContextTaskRunner(appContext, 2), 5000 + (long) random.nextInt(maxDelayMs));
                return;
        }
    }
}

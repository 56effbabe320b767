// Stand-in for Play Core's TaskExecutors: main runs work on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class UiExecutors {
    public static final Executor main = new Handler(Looper.getMainLooper())::post;

    private UiExecutors() {
    }
}

// Stand-in for androidx.media3 SimpleBitmapLoader: its R8-named default executor supplier
// (ServiceFactory kind 3), a single background thread.
package androidx.media3.session;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SimpleBitmapLoader {

    public static ExecutorService c() {
        return Executors.newSingleThreadExecutor();
    }
}

// Stand-in for androidx.media3 DataSourceBitmapLoader: its R8-named default executor supplier
// (ServiceFactory kind 0), a single background thread.
package androidx.media3.datasource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DataSourceBitmapLoader {

    public static ExecutorService b() {
        return Executors.newSingleThreadExecutor();
    }
}

package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The history rows' covers: the memory cache (resized by NowPlayingStore.init) and the
 * downloads' executor.
 */
public final class ArtworkCache {
    public static final BitmapCache memoryCache = new BitmapCache(8 * 1024 * 1024);
    public static final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "artwork-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private ArtworkCache() {
    }
}

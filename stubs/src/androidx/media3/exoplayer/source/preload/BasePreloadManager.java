// Stand-in for androidx.media3 BasePreloadManager: the R8-named preload error callback
// SwitchRunnable calls. Nothing is preloaded here, so it does nothing.
package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.source.MediaSource;

public abstract class BasePreloadManager {

    public static void c(BasePreloadManager manager, PreloadException error, MediaSource source) {
    }
}

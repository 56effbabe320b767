// Stand-in for androidx.media3 DrmSessionEventListener: its EventDispatcher and the R8-named
// error callback SwitchRunnable calls. No DRM is used, so it does nothing.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {

    final class EventDispatcher {

        public static void e(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
        }
    }
}

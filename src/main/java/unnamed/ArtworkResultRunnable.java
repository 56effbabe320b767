package unnamed;

import android.graphics.Bitmap;

import com.app.classsicradio.services.RadioService;

import java.util.List;

/**
 * Main-thread end of ArtworkTask mode 0 (kind 0). For the current request it sets the service's
 * artwork and the now-playing cover (null when nothing was found), gives the history entry of
 * the track its cover URL, and refreshes the notification and media session. A stale request
 * (another track or play request since) is dropped.
 */
public final class ArtworkResultRunnable implements Runnable {
    public final RadioService service;
    public final int requestId;
    public final String stationName;
    public final Bitmap bitmap;
    public final String url;
    public final int kind;

    public ArtworkResultRunnable(RadioService service, int requestId, String stationName, Bitmap bitmap, String url, int kind) {
        this.service = service;
        this.requestId = requestId;
        this.stationName = stationName;
        this.bitmap = bitmap;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        RadioService svc = service;
        if (requestId != svc.playRequestId) {
            return;
        }
        svc.artwork = bitmap;
        String key = TrackEntry.keyOf(svc.artist, svc.title);
        boolean changed = false;
        synchronized (NowPlayingStore.class) {
            // Only the track the store still shows gets this cover.
            if (key.equals(TrackEntry.keyOf(NowPlayingStore.artist, NowPlayingStore.title))) {
                NowPlayingStore.cover = bitmap;
                NowPlayingStore.coverKey = bitmap != null ? key : null;
                changed = true;
            }
        }
        if (changed && url != null) {
            List<TrackEntry> history = NowPlayingStore.history;
            synchronized (history) {
                for (int index = history.size() - 1; index >= 0; index--) {
                    TrackEntry entry = history.get(index);
                    if (key.equals(entry.key())) {
                        if (entry.artworkUrl == null) {
                            history.set(index, new TrackEntry(entry.artist, entry.title, url, entry.artworkFile, entry.playedAt));
                        }
                        break;
                    }
                }
            }
        }
        if (changed) {
            NowPlayingStore.notifyListeners();
        }
        svc.updateMediaSession(bitmap);
        svc.notificationController.refresh();
    }
}

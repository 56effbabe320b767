package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What is on air now and what played before. Fields are read and written under the class lock;
 * history has its own lock (the synchronized list). Listeners run on the main thread.
 */
public final class NowPlayingStore {
    /** The oldest songs are dropped beyond this many. */
    public static final int MAX_HISTORY = 100;

    public static String artist = "";
    public static String title = "";
    public static Bitmap cover;
    public static String coverKey;
    public static Bitmap stationCover;
    public static String stationCoverKey;
    /** Oldest first; the last entry is the current song while one plays. */
    public static final List<TrackEntry> history = Collections.synchronizedList(new ArrayList<TrackEntry>());
    public static final ArrayList<StatusCallback> listeners = new ArrayList<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "now-playing");
        thread.setDaemon(true);
        return thread;
    });
    public static volatile boolean fetching;
    public static volatile long lastFetchTime;

    private NowPlayingStore() {
    }

    /**
     * Sizes the history covers' memory cache to an eighth of the app's memory class.
     */
    public static void init(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            ArtworkCache.memoryCache.resize(manager.getMemoryClass() * 1024 * 1024 / 8);
        }
    }

    /**
     * Trims the history to MAX_HISTORY, then posts every listener to the main thread.
     */
    public static void notifyListeners() {
        synchronized (history) {
            while (history.size() > MAX_HISTORY) {
                history.remove(0);
            }
        }
        ArrayList<StatusCallback> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (StatusCallback listener : copy) {
            mainHandler.post(listener);
        }
    }

    /** An empty title means nothing is playing, whatever the artist. */
    public static synchronized boolean hasTrack() {
        return !title.isEmpty();
    }

    public static synchronized Bitmap getCover() {
        return cover;
    }

    /**
     * The current song: the newest history entry when it is this song (so its time stays put),
     * else a new entry with no time. Null when nothing plays.
     */
    public static TrackEntry getCurrent() {
        String currentArtist;
        String currentTitle;
        synchronized (NowPlayingStore.class) {
            if (title.isEmpty()) {
                return null;
            }
            currentArtist = artist;
            currentTitle = title;
        }
        TrackEntry last = null;
        synchronized (history) {
            if (!history.isEmpty()) {
                last = history.get(history.size() - 1);
            }
        }
        if (last != null && last.key().equals(TrackEntry.keyOf(currentArtist, currentTitle))) {
            return last;
        }
        return new TrackEntry(currentArtist, currentTitle, null, null, 0L);
    }

    /**
     * Songs played before the current one, newest first.
     */
    public static List<TrackEntry> getHistory() {
        TrackEntry current = getCurrent();
        ArrayList<TrackEntry> result;
        synchronized (history) {
            result = new ArrayList<>(history);
        }
        if (!result.isEmpty() && result.get(result.size() - 1) == current) {
            result.remove(result.size() - 1);
        }
        Collections.reverse(result);
        return result;
    }
}

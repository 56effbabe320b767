package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * Stand-in for the ad SDK's pacing of full-screen ads: none may show before holdUntil
 * (elapsedRealtime). This build shows no such ads, so it only keeps the times.
 */
public final class IdleTimer {
    public static IdleTimer instance;
    public long holdUntil;
    public long startedAt;

    public static synchronized IdleTimer get(Context context) {
        if (instance == null) {
            instance = new IdleTimer();
        }
        return instance;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }
}

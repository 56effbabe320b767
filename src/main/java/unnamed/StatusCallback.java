package unnamed;

import com.app.classsicradio.activities.MainActivity;

/**
 * Now-playing listener of the main screen; NowPlayingStore runs it on the main thread.
 */
public final class StatusCallback implements Runnable {
    public final MainActivity activity;

    public StatusCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateNowPlaying();
    }
}

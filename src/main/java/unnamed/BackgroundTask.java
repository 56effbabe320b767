package unnamed;

import com.app.classsicradio.activities.MainActivity;

/**
 * 1: refresh the live main screen after a status message; 3: the now-playing fetch, which has
 * no URL in this configuration and only ends the fetch.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            MainActivity activity = (MainActivity) MainActivity.activeInstance.get();
            if (activity != null) {
                activity.updatePlayState();
            }
        } else {
            NowPlayingStore.fetching = false;
        }
    }
}

package unnamed;

import com.app.classsicradio.activities.MainActivity;

/**
 * Main-screen work posted to the UI thread, by kind: 0 start playback after launch, 1 weather
 * retry, 2 banner back after the pause, 4 after a user pause, 5 equalizer changed, 6 shows data
 * changed, 7 volume changed.
 */
public final class ActivityRefreshTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRefreshTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (!MainActivity.isPlaying() && !MainActivity.isLoading()) {
                    activity.togglePlayback();
                }
                return;
            case 1:
                activity.refreshWeather();
                return;
            case 2:
                activity.setBannerVisible(true);
                activity.loadBanner();
                return;
            case 4:
                activity.updatePlayState();
                return;
            case 5:
                activity.updateEqualizerUi();
                return;
            case 6: {
                // The shows tab appears once a show list exists.
                boolean enabled = activity.tabFifth != null && ShowGrid.isLoaded()
                        && ShowGrid.getShowGrid(activity) != null;
                if (enabled != activity.fifthTabEnabled) {
                    int page = activity.pageAt(activity.pager.getCurrentItem());
                    activity.fifthTabEnabled = enabled;
                    activity.rebuildPages(page);
                }
                if (activity.fifthTabEnabled && activity.scheduleGrid != null) {
                    activity.scheduleGrid.refresh();
                }
                activity.updateNowPlaying();
                return;
            }
            default:
                activity.updateVolume();
        }
    }
}

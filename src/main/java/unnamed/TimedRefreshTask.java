package unnamed;

import com.app.classsicradio.activities.MainActivity;

/**
 * Repeating main-screen refresh: 0 weather (once per cache period), 1 play state and status line
 * (every second).
 */
public final class TimedRefreshTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public TimedRefreshTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.refreshWeather();
            activity.handler.postDelayed(this, AppConfig.weatherCacheTtl);
        } else {
            activity.updatePlayState();
            activity.handler.postDelayed(this, 1000L);
        }
    }
}

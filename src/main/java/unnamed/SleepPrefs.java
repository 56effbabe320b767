package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sleep timer's saved state in the "app_settings" preferences: sleepTimer (on flag),
 * sleepTime (wall-clock end, ms) and sleepTimeID (the alarm's request code).
 */
public final class SleepPrefs {
    public final SharedPreferences data;

    public SleepPrefs(Context context) {
        data = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public final boolean isSleepTimerOn() {
        return data.getBoolean("sleepTimer", false);
    }

    public final void setSleepTimer(Boolean on, long endTime, int requestCode) {
        data.edit()
                .putBoolean("sleepTimer", on)
                .putLong("sleepTime", endTime)
                .putInt("sleepTimeID", requestCode)
                .apply();
    }
}

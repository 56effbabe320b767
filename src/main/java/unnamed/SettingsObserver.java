package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.app.classsicradio.activities.MainActivity;

/**
 * Watches Settings.System while the activity is started, so the volume bar follows a volume
 * change made elsewhere.
 */
public final class SettingsObserver extends ContentObserver {
    public final MainActivity activity;

    public SettingsObserver(MainActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onChange(boolean selfChange) {
        activity.updateVolume();
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds "disabled_until", the time until which the banner area stays hidden.
 */
public final class DisableStore {
    public final SharedPreferences prefs;

    public DisableStore(Context context) {
        prefs = context.getSharedPreferences("banner_settings", Context.MODE_PRIVATE);
    }
}

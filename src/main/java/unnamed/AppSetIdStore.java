package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the app set ID and its last-used time are kept.
 */
public final class AppSetIdStore {
    public Object context;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}

package unnamed;

import android.content.Context;

/**
 * The three screen themes, the chosen one kept in the app settings.
 */
public final class ThemeHelper {
    /** Same order as the labels of the theme dialog. */
    public static final String[] themes = {"efir", "light", "brand"};

    private ThemeHelper() {
    }

    public static String currentTheme(Context context) {
        return context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("theme", themes[0]);
    }

    public static void saveTheme(Context context, String theme) {
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("theme", theme).apply();
    }
}

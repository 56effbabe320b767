/*
 * Keeps the app language in the "app_settings" preferences under the key "language". It also lists
 * the offered codes, builds a context whose resources use the saved code and reports whether a
 * network is connected. currentLanguage is read by applyLanguage, and saveLanguage writes the same
 * key.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The app language: "" follows the system, otherwise a code from StreamConfig.languageCodes.
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static String[] supportedLanguages() {
        ArrayList codes = new ArrayList<>();
        // Codes are split on commas, trimmed and empty entries skipped, so "en, de,,fr" gives en,
        // de and fr.
        for (String code : StreamConfig.languageCodes.split(",")) {
            if (!code.trim().isEmpty()) {
                codes.add(code.trim());
            }
        }
        return (String[]) codes.toArray(new String[0]);
    }

    public static String currentLanguage(Context context) {
        // When nothing has been saved the result is "", which means follow the system language.
        return context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("language", "");
    }

    public static void saveLanguage(Context context, String language) {
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("language", language).apply();
    }

    /**
     * A context whose resources use the saved language; the context itself when it follows the
     * system.
     */
    public static Context applyLanguage(Context context) {
        String language = currentLanguage(context);
        if (language.isEmpty()) {
            return context;
        }
        // The code is used as a language only, so a saved "de" gives German resources with no
        // region.
        Locale locale = new Locale(language);
        // The current configuration is copied so that only the locale changes and all other
        // settings carry over.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and having no active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}

/*
 * Static calls that cast the given Object to the framework LocaleManager, which exists from API
 * 33; any other object makes the cast throw.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * Calls on the framework's LocaleManager (API 33), passed as Object.
 */
public final class LocaleManagerCalls {
    private LocaleManagerCalls() {
    }

    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}

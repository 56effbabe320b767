package unnamed;

import android.content.Context;

/**
 * Stand-in for the emoji library's default config lookup. No emoji font provider ships with this
 * app's host, so it answers null and the caller reports that no provider is available.
 */
public final class Analytics {
    public static FontProviderConfig lookupFontConfig(Context context) {
        return null;
    }
}

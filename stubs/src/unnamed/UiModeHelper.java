// Stand-in for the ad SDK's interstitial helper: no ad is loaded or shown; show() runs the
// callback at once.
package unnamed;

import android.app.Activity;

public final class UiModeHelper {
    private static UiModeHelper instance;

    public static synchronized UiModeHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new UiModeHelper();
        }
        return instance;
    }

    public void preload() {
    }

    public void show(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}

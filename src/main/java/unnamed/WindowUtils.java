package unnamed;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

import java.util.ArrayList;

/**
 * Edge-to-edge windows, and the screens that are started right now.
 */
public final class WindowUtils {
    public static ArrayList startedActivities;

    private WindowUtils() {
    }

    /**
     * Lets the content draw behind transparent system bars.
     */
    public static void prepareWindow(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}

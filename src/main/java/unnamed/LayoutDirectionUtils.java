package unnamed;

import android.os.Build;

public final class LayoutDirectionUtils {
    /**
     * Layout direction (RTL) exists from API 17 on.
     */
    public static final boolean rtlSupported = Build.VERSION.SDK_INT >= 17;
}

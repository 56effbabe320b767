package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Pads a screen's root view by the system bars, so edge-to-edge content stays clear of them
 * (splash 27, recordings 23).
 */
public final class SystemBarInsets implements InsetsListener {
    public final int kind;

    public SystemBarInsets(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewInsets d(View view, ViewInsets insets) {
        WindowInsets windowInsets = insets.toWindowInsets();
        view.setPadding(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        return insets;
    }
}

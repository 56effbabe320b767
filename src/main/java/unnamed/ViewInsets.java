package unnamed;

import android.view.WindowInsets;

/**
 * Window insets as handed to an InsetsListener.
 */
public final class ViewInsets {
    public final WindowInsets insets;

    public ViewInsets(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}

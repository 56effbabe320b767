package unnamed;

import android.view.View;

/**
 * The window's decor view, as handed to an InsetsController.
 */
public final class DecorViewWrapper {
    public final View view;

    public DecorViewWrapper(View view) {
        this.view = view;
    }
}

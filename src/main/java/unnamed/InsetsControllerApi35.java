package unnamed;

import android.view.Window;

/**
 * Bar icon colours on API 35 and up.
 */
public final class InsetsControllerApi35 extends InsetsControllerImpl {
    public InsetsControllerApi35(Window window, DecorViewWrapper wrapper, int kind) {
        super(window, wrapper, kind);
    }
}

/*
 * Sets whether status and navigation bar icons are dark, by one of two routes chosen by kind. Kind
 * 1 edits appearance bits on the window's insets controller; any other kind sets or clears one
 * system UI flag on the decor view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Bar icon colours: kind 1 through the window's WindowInsetsController (API 30 and up), kind 0
 * through the decor view's system UI flags.
 */
public class InsetsControllerImpl extends InsetsController {
    public final Window window;
    public final DecorViewWrapper wrapper;
    public final int kind;

    public InsetsControllerImpl(Window window, DecorViewWrapper wrapper, int kind) {
        this.window = window;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        if (kind == 1) {
            setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else if (Build.VERSION.SDK_INT >= 23) {
            setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        // Only kind 1 acts here; with other kinds the navigation bar is left unchanged unless a
        // subclass overrides this method.
        if (kind == 1) {
            setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }

    public final void setAppearance(boolean on, int appearance) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            // The second argument is the mask of bits to change, so passing 0 clears just this bit
            // and leaves the other appearance bits as they were.
            controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
        }
    }

    public final void setFlag(boolean on, int flag) {
        View decor = wrapper.view;
        // The current flags are read first so every other flag already on the decor view is kept,
        // and only this one is set or cleared.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}

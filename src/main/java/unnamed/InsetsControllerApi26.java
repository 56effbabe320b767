package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Bar icon colours on API 26 to 29, where the navigation bar has its own light flag.
 */
public final class InsetsControllerApi26 extends InsetsControllerImpl {
    public InsetsControllerApi26(Window window, DecorViewWrapper wrapper, int kind) {
        super(window, wrapper, kind);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}

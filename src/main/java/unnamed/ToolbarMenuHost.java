package unnamed;

import android.view.Menu;
import android.view.Window;

/**
 * A toolbar acting as action bar: its options menu is filled by the window callback.
 */
public final class ToolbarMenuHost {
    public Window.Callback windowCallback;
    public Menu menu;

    public final Menu getMenu() {
        return this.menu;
    }
}

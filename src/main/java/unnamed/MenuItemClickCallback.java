package unnamed;

import android.view.MenuItem;

/**
 * Told which item of a popup menu was clicked; true means the click was handled.
 */
public interface MenuItemClickCallback {
    boolean onMenuItemClick(MenuItem item);
}

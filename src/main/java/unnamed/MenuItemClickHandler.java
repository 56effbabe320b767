/*
 * Sends clicks on options popup items to the main activity's onOptionsItemSelected, so they are
 * handled like options menu items; the returned boolean says whether the activity handled the
 * click.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.app.classsicradio.activities.MainActivity;

/**
 * Options popup item clicks go to the main screen's onOptionsItemSelected.
 */
public final class MenuItemClickHandler implements MenuItemClickCallback, PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public MenuItemClickHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return activity.onOptionsItemSelected(item);
    }
}

package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu a ContextMenuHolder shows. Item selections go to whatever callback is stored in the
 * field at the time.
 */
public final class PopupMenuModel extends MenuBuilder {
    public MenuBuilder.Callback callback;

    public PopupMenuModel(Context context) {
        super(context);
        setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return callback != null && callback.onMenuItemSelected(menu, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
            }
        });
    }
}

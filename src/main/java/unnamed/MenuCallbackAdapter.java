package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Kind 24: hands a selected item of a ContextMenuHolder's menu to the holder's callback.
 */
public final class MenuCallbackAdapter implements MenuBuilder.Callback {
    public final int kind;
    public final Object owner;

    public MenuCallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        MenuItemClickCallback callback = ((ContextMenuHolder) this.owner).callback;
        // Without a callback the item is not handled.
        return callback != null && callback.onMenuItemClick(item);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }
}

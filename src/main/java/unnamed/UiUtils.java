/*
 * Copies a menu into a new popup anchored on a view, then shows it and returns it so the caller
 * can keep or dismiss it.
 */
package unnamed;

import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * The options popup: the visible items of a menu, shown under the menu button.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static PopupMenu showPopupMenu(View anchor, Menu menu, PopupMenu.OnMenuItemClickListener listener) {
        // Gravity.END aligns the popup with the anchor's end edge.
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor, Gravity.END);
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            // Hidden items are left out. Copies keep the item id, so the listener can switch on
            // the source menu's ids.
            if (item.isVisible()) {
                // The source index is the order, so the original sequence is kept.
                popup.getMenu().add(Menu.NONE, item.getItemId(), index, item.getTitle());
            }
        }
        popup.setOnMenuItemClickListener(listener);
        popup.show();
        return popup;
    }
}

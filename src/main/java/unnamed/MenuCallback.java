package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when an action mode's menu goes away and when one of its items is clicked.
 */
public interface MenuCallback {
    void onDestroyActionMode(MenuBuilder menu);

    boolean onActionItemClicked(MenuBuilder menu, MenuItem item);
}

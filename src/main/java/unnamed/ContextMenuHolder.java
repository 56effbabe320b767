package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Builds a menu model and the popup that shows it, anchored on the given view.
 */
public final class ContextMenuHolder {
    public final View anchorView;
    public final PopupMenuModel menuBuilder;
    public final MenuPopupController menuPopup;
    public MenuItemClickCallback callback;

    /**
     * The popup shows the same model whose callback is set here, anchored on the given view.
     */
    public ContextMenuHolder(final Context context, final View anchor, final int gravity) {
        anchorView = anchor;

        menuBuilder = new PopupMenuModel(context);
        menuBuilder.callback = new MenuCallbackAdapter(24, this);

        menuPopup = new MenuPopupController(context, menuBuilder, anchor, false, 2130969657, 0);
        // Gravity is set after construction, so it replaces whatever the controller began with.
        menuPopup.dropDownGravity = gravity;
        menuPopup.dismissListener = new PopupDismissListener();
    }
}

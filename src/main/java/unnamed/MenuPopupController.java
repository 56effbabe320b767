package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * Shows a PopupMenuModel in a popup anchored on a view, with the gravity and dismiss listener
 * stored in its fields when it is shown.
 */
public final class MenuPopupController extends MenuPopupHelper {
    public final View anchorView;
    public int dropDownGravity = 8388611;
    public PopupWindow.OnDismissListener dismissListener;

    public MenuPopupController(Context context, PopupMenuModel menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        super(context, menu, anchorView, overflowOnly, popupStyleAttr, popupStyleRes);
        this.anchorView = anchorView;
    }

    /**
     * With useOffsets the popup opens at x, y from the anchor; otherwise at the anchor itself.
     * showTitle is only honoured by the library's own offset path.
     */
    public final void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        setGravity(this.dropDownGravity);
        setOnDismissListener(this.dismissListener);
        if (useOffsets) {
            show(x, y);
        } else {
            show();
        }
    }
}

package unnamed;

import android.widget.PopupWindow;

/**
 * Dismiss listener of a ContextMenuHolder's popup; nobody listens for the dismissal, so it does
 * nothing.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    @Override
    public final void onDismiss() {
    }
}

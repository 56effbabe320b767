/*
 * Removes the global layout listener a SpinnerPopupWindow placed on its spinner once the popup
 * closes, so that listener no longer runs while the popup is gone.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * When a SpinnerPopupWindow closes, takes its layout listener off the spinner again.
 */
public final class DismissHandler implements PopupWindow.OnDismissListener {
    public final SpinnerPopupWindow popup;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public DismissHandler(SpinnerPopupWindow popup, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        // The observer is fetched from the spinner at dismiss time, since a view's observer can be
        // replaced when it is attached.
        ViewTreeObserver viewTreeObserver = this.popup.spinner.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(this.listener);
        }
    }
}

package unnamed;

import android.view.ViewTreeObserver;

/**
 * Kind 1: while a SpinnerPopupWindow is open, a layout pass closes it once the spinner can no
 * longer be seen, and otherwise sizes and places it again.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public GlobalLayoutHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        SpinnerPopupWindow popup = (SpinnerPopupWindow) this.owner;
        AppCompatSpinnerView spinner = popup.spinner;
        if (!spinner.isAttachedToWindow() || !spinner.getGlobalVisibleRect(popup.tempRect)) {
            popup.dismiss();
            return;
        }
        popup.computeContentWidthAndOffset();
        popup.show();
    }
}

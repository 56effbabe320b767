/*
 * Connects a spinner to its popup for ForwardingListener: b returns the popup, and c opens the
 * spinner's popup when needed.
 */
package unnamed;

public final class SpinnerForwardingListener
extends ForwardingListener {
    public final AppCompatSpinnerView spinner;
    public final SpinnerPopupWindow popup;

    public SpinnerForwardingListener(AppCompatSpinnerView appCompatSpinnerView, AppCompatSpinnerView appCompatSpinnerView2, SpinnerPopupWindow spinnerPopupWindow) {
        super(appCompatSpinnerView2);
        this.spinner = appCompatSpinnerView;
        this.popup = spinnerPopupWindow;
    }

    @Override
    public final boolean c() {
        AppCompatSpinnerView spinner = this.spinner;
        // Shows the popup with the spinner's text direction and alignment only if it is not
        // already showing, and returns true either way.
        if (!spinner.getInternalPopup().isShowing()) {
            spinner.spinnerPopup.showWithDirection(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        return true;
    }

    @Override
    public final PopupView b() {
        return this.popup;
    }
}

package unnamed;

public final class SpinnerForwardingListener
extends ForwardingListener {
    public final AppCompatSpinnerView spinner;
    public final SpinnerPopupWindow popup;

    public SpinnerForwardingListener(AppCompatSpinnerView appCompatSpinnerView, AppCompatSpinnerView appCompatSpinnerView2, SpinnerPopupWindow spinnerPopupWindow) {
        this.spinner = appCompatSpinnerView;
        this.popup = spinnerPopupWindow;
        super(appCompatSpinnerView2);
    }

    @Override
    public final boolean c() {
        AppCompatSpinnerView spinner = this.spinner;
        if (!spinner.getInternalPopup().isShowing()) {
            spinner.spinnerPopup.show(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        return true;
    }

    @Override
    public final PopupView b() {
        return this.popup;
    }
}

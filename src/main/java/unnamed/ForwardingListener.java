package unnamed;

import android.view.View;

/**
 * Forwards touches on a source view to a popup: c() opens the popup and b() names it.
 */
public abstract class ForwardingListener {
    public final View source;

    public ForwardingListener(View source) {
        this.source = source;
    }

    public abstract boolean c();

    public abstract PopupView b();
}

/*
 * Lets an AlertDialog serve as the key-event component by forwarding each event to the dialog's
 * dispatchKeyEvent and returning its result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements androidx.core.view.KeyEventDispatcher.Component {
    public final androidx.appcompat.app.AlertDialog delegate;

    public KeyEventForwarder(androidx.appcompat.app.AlertDialog dialog) {
        this.delegate = dialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyEvent(keyEvent);
    }
}

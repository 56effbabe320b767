package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements androidx.core.view.KeyEventDispatcher.Component {
    public final androidx.appcompat.app.AlertDialog delegate;

    public KeyEventForwarder(androidx.appcompat.app.AlertDialog appCompatDelegate) {
        this.delegate = appCompatDelegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return ((androidx.appcompat.app.AlertDialog) this.delegate).dispatchKeyEvent(keyEvent);
    }
}

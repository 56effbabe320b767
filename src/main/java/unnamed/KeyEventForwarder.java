package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyDispatcherComponent {
    public final androidx.appcompat.app.a delegate;

    public KeyEventForwarder(androidx.appcompat.app.a appCompatDelegate) {
        this.delegate = appCompatDelegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return ((androidx.appcompat.app.a) this.delegate).g(keyEvent);
    }
}

/*
 * Defers an EditText refresh to that view's own message queue. The view is held only weakly, so a
 * pending callback does not keep it reachable.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextRefresher extends LoadCallback implements Runnable {
    public final WeakReference editText;

    public EditTextRefresher(EditText editText) {
        this.editText = new WeakReference(editText);
    }

    @Override
    public final void schedule() {
        View view = (View) this.editText.get();
        // Nothing is posted if the view has been collected or is not attached to a window, since
        // getHandler returns null then.
        if (view == null) {
            return;
        }
        Handler handler = view.getHandler();
        if (handler == null) {
            return;
        }
        handler.post(this);
    }

    @Override
    public final void run() {
        EditTextUpdater.refresh((EditText) this.editText.get(), 1);
    }
}

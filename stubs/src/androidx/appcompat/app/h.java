// Stand-in for androidx.appcompat.app.h (R8-named in the shipped appcompat): the callback wrapper
// of an action mode. Only the members ActionModeWrapper calls; no action mode is started here.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.MenuItem;

public class h {
    public h a;

    public void a(Object mode) {
    }

    public boolean b(Object mode, Menu menu) {
        return false;
    }

    public boolean l(Object mode, MenuItem item) {
        return false;
    }
}

/*
 * Click listener whose kind, fixed at construction, picks which of two static handlers gets the
 * owner and the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int kind;

    public final yads.i2 owner;

    public ClickDispatchListener(final yads.i2 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(final View view) {
        // Kind 0 goes to a; every other value goes to b.
        switch (kind) {
            case 0:
                yads.i2.a(this.owner, view);
                return;
            default:
                yads.i2.b(this.owner, view);
                return;
        }
    }
}

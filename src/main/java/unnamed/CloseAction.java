/*
 * Runs one of four cleanup calls, chosen by kind, when close is invoked. It casts the stored
 * target and argument to the types that the chosen static helper expects. Kinds 0 to 2 pick fixed
 * helpers, and any other kind, including a negative one, goes to the View-based helper.
 */
package unnamed;

import android.view.View;

import yads.du0;
import yads.dv0;
import yads.hm5;
import yads.im5;
import yads.o12;
import yads.r12;
import yads.u45;

public final class CloseAction implements du0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CloseAction(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void close() {
        // A target or argument of the wrong type fails with ClassCastException only when close
        // runs, not at construction.
        switch (this.kind) {
            case 0:
                im5.a((dv0) this.target, (hm5) this.argument);
                break;
            case 1:
                o12.a((o12) this.target, (Callback) this.argument);
                break;
            case 2:
                r12.a((r12) this.target, (Function1) this.argument);
                break;
            default:
                u45.a((u45) this.target, (View) this.argument);
        }

    }
}

/*
 * Adapts one of two static xq3 methods to a one-argument function, passing the stored source and
 * target along with the argument cast to en4.
 */
package unnamed;

import yads.en4;
import yads.xq3;

public final class ModeDispatcher implements Function1 {
    public final int mode;
    public final xq3 source;
    public final yads.za0 target;

    public ModeDispatcher(xq3 xq3Var, yads.za0 za0Var, int i) {
        this.mode = i;
        this.source = xq3Var;
        this.target = za0Var;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 calls b; any other mode calls a.
        switch (this.mode) {
            case 0:
                return xq3.b(this.source, this.target, (en4) obj);
            default:
                return xq3.a(this.source, this.target, (en4) obj);
        }
    }
}

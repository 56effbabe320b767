/*
 * Forwards a two-argument call to one of two static helpers, passing the stored owner first and
 * then both arguments cast to String: kind 0 picks k12.a and any other kind picks k40.a.
 */
package unnamed;

import yads.jm4;
import yads.k12;

public final class PairInvoker implements BinaryFunction {
    public final int kind;
    public final jm4 owner;

    public PairInvoker(jm4 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return k12.a(this.owner, (String) obj, (String) obj2);
            default:
                return yads.k40.a(this.owner, (String) obj, (String) obj2);
        }
    }
}

/*
 * Turns a four-argument static call into a one-argument Function1. The owner and both sources are
 * bound at construction, and the invoked value is passed last. The kind picks one of four cd1
 * entry points: values other than 0, 1 and 2 all go to cd1.d, and the result comes back unchanged.
 */
package unnamed;

import yads.cd1;
import yads.je1;
import yads.s52;
import yads.w52;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final je1 owner;
    public final s52 sourceA;
    public final w52 sourceB;

    public DispatchFunction(je1 owner, s52 sourceA, w52 sourceB, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return cd1.a(this.owner, this.sourceA, this.sourceB, value);
            case 1:
                return cd1.b(this.owner, this.sourceA, this.sourceB, value);
            case 2:
                return cd1.c(this.owner, this.sourceA, this.sourceB, value);
            default:
                return cd1.d(this.owner, this.sourceA, this.sourceB, value);
        }
    }
}

/*
 * Turns a two-argument boolean check into a Function1. The first operand is bound at construction,
 * and the invoked value is cast to the same type. Kind 0 uses kf3.b and any other kind uses kf3.a,
 * and the boolean is returned boxed.
 */
package unnamed;

import yads.cf3;
import yads.kf3;

public final class PredicateFunction implements Function1 {
    public final int kind;
    public final cf3 predicate;

    public PredicateFunction(int kind, cf3 predicate) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final Object invoke(Object value) {
        boolean result;
        switch (this.kind) {
            case 0:
                result = kf3.b(this.predicate, (cf3) value);
                break;
            default:
                result = kf3.a(this.predicate, (cf3) value);
        }

        return result;
    }
}

/*
 * Returns a value on each invoke by calling one of seven static helpers on m83 with the stored
 * source, the kind choosing which. Kinds 0 to 5 each have their own helper, and every other kind
 * goes to m83.d1. Nothing is cached between calls.
 */
package unnamed;

import yads.m83;

public final class SupplierAction implements ContextFactory {
    public final int kind;
    public final m83 source;

    public SupplierAction(m83 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return m83.D2(this.source);
            case 1:
                return m83.E2(this.source);
            case 2:
                return m83.s(this.source);
            case 3:
                return m83.t(this.source);
            case 4:
                return m83.b(this.source);
            case 5:
                return m83.u(this.source);
            default:
                return m83.d1(this.source);
        }
    }
}

/*
 * Defers a call on a stored ej0 instance until invoke runs, where kind picks the static method: 0
 * calls c, 1 calls v, and any other value calls E.
 */
package unnamed;

public final class SupplierAdapter implements ContextFactory {
    public final int kind;
    public final yads.ej0 target;

    public SupplierAdapter(yads.ej0 source, int i) {
        this.kind = i;
        this.target = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return yads.ej0.c(this.target);
            case 1:
                return yads.ej0.v(this.target);
            default:
                return yads.ej0.E(this.target);
        }
    }
}

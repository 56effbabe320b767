/*
 * Adapts one of two static zf1 methods to a one-argument function, passing the stored owner and
 * the argument cast to Throwable.
 */
package unnamed;

public final class ThrowableDispatcher implements Function1 {
    public final int mode;
    public final yads.zf1 owner;

    public ThrowableDispatcher(yads.zf1 zf1Var, int i) {
        this.mode = i;
        this.owner = zf1Var;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 calls a; every other mode calls b.
        switch (this.mode) {
            case 0:
                return yads.zf1.a(this.owner, (Throwable) obj);
            default:
                return yads.zf1.b(this.owner, (Throwable) obj);
        }
    }
}

/*
 * Adapts one a26 instance to a one-argument function, where kind picks which a26 static overload
 * receives the instance and the argument.
 */
package unnamed;

import yads.a26;

public final class ForwardingFunction implements Function1 {
    public final int kind;
    public final a26 target;

    public ForwardingFunction(a26 settingsState, int kind) {
        this.kind = kind;
        this.target = settingsState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 2 and 4 both take a String but call different methods; any kind above 4 uses the
        // gm0 overload, and a mismatched argument fails the cast.
        switch (this.kind) {
            case 0:
                return a26.a(this.target, (yads.xl0) obj);
            case 1:
                return a26.a(this.target, (yads.cm0) obj);
            case 2:
                return a26.a(this.target, (String) obj);
            case 3:
                return a26.a(this.target, (yads.dm0) obj);
            case 4:
                return a26.b(this.target, (String) obj);
            default:
                return a26.a(this.target, (yads.gm0) obj);
        }
    }
}

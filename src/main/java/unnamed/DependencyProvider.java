/*
 * Defers a dq0 call with a fixed key until get is called.
 */
package unnamed;

import yads.dq0;
import yads.pd5;
import yads.rg0;

public final class DependencyProvider
implements pd5 {
    public final int kind;
    public final Object target;
    public final rg0 key;

    public DependencyProvider(Object target, rg0 key, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 2 need target to be a Class, and kind 2 falls through to dq0.a; any other
        // kind casts target to a dq0 instance.
        switch (this.kind) {
            default: {
                return ((dq0)this.target).a(this.key);
            }
            case 0: {
                return dq0.c((Class)this.target, this.key);
            }
            case 1: {
                return dq0.b((Class)this.target, this.key);
            }
            case 2: 
        }
        return dq0.a((Class)this.target, this.key);
    }
}

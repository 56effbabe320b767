/*
 * On invoke, hands the stored Context to one of six static a methods and returns its result,
 * choosing the method by selector.
 */
package unnamed;

import android.content.Context;

import yads.c84;
import yads.oa3;
import yads.pg1;
import yads.tv5;
import yads.ur2;
import yads.zy1;

public final class ContextSupplier
implements ContextFactory {
    public final int selector;
    public final Context context;

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 go to c84, oa3, pg1, tv5 and ur2; any other value, negatives included,
        // falls through to zy1.
        switch (this.selector) {
            case 0: {
                return c84.a(this.context);
            }
            case 1: {
                return oa3.a(this.context);
            }
            case 2: {
                return pg1.a(this.context);
            }
            case 3: {
                return tv5.a(this.context);
            }
            case 4: {
                return ur2.a(this.context);
            }
        }
        return zy1.a(this.context);
    }

    public ContextSupplier(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }
}

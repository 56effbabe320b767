package unnamed;

import android.content.res.ColorStateList;
import android.content.Context;
import android.view.View;

/**
 * A view with a tint list for its drawables and the state set to pick the tint by.
 */
public class TintedView extends View {
    public ColorStateList tintList;
    public int[] stateSet;

    public TintedView(Context context) {
        super(context);
    }
}

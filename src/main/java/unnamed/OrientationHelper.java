package unnamed;

import android.view.View;

/**
 * Measures children along a layout's orientation. b holds the total space at the last layout
 * (Integer.MIN_VALUE until then).
 */
public abstract class OrientationHelper {
    public int b = Integer.MIN_VALUE;

    /** Decorated end of the child. */
    public abstract int b(View view);

    /** Decorated size of the child. */
    public abstract int c(View view);

    /** Decorated start of the child. */
    public abstract int e(View view);

    /** End of the layout area, inside the padding. */
    public abstract int g();

    /** Start of the layout area, inside the padding. */
    public abstract int k();

    /** Total space of the layout area. */
    public abstract int l();
}

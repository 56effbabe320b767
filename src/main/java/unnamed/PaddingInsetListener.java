/*
 * Applies system bar insets as padding each time insets arrive. The root gets its stored left,
 * right and bottom bases plus the matching insets, and the header gets its top base plus the top
 * inset. The insets are returned unchanged, so they are not consumed here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Main screen insets: the root gets the side and bottom bars added to its own padding, the
 * header the top bar.
 */
public final class PaddingInsetListener implements InsetsListener {
    public final View root;
    /**
     * These bases are what the insets are added to, rather than the view's current padding, so
     * repeated inset passes give the same result. For example, a bottom base of 16 with a 48 px
     * bar gives 64 every time.
     */
    public final int left;
    public final int right;
    public final int bottom;
    public final View header;
    public final int top;

    public PaddingInsetListener(View root, int left, int right, int bottom, View header, int top) {
        this.root = root;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.header = header;
        this.top = top;
    }

    @Override
    public ViewInsets d(View view, ViewInsets insets) {
        WindowInsets windowInsets = insets.toWindowInsets();
        root.setPadding(left + windowInsets.getSystemWindowInsetLeft(), root.getPaddingTop(),
                right + windowInsets.getSystemWindowInsetRight(), bottom + windowInsets.getSystemWindowInsetBottom());
        header.setPadding(header.getPaddingLeft(), top + windowInsets.getSystemWindowInsetTop(),
                header.getPaddingRight(), header.getPaddingBottom());
        return insets;
    }
}

/*
 * A CornerDimension of fixed size: resolve ignores the bounds and returns the stored pixel value,
 * which toString prints with a px suffix, e.g. 8.0px.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A corner size in pixels, whatever the bounds.
 */
public final class AbsoluteCornerDimension implements CornerDimension {
    public final float size;

    public AbsoluteCornerDimension(float size) {
        this.size = size;
    }

    @Override
    public final float resolve(RectF bounds) {
        return this.size;
    }

    @Override
    public final String toString() {
        return this.size + "px";
    }
}

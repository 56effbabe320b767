package unnamed;

import android.graphics.RectF;

/**
 * A corner size as a fraction of the shorter side of the bounds: 0.5 on 100 x 40 gives 20.
 */
public final class RelativeCornerDimension implements CornerDimension {
    public final float fraction;

    public RelativeCornerDimension(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final float resolve(RectF bounds) {
        return this.fraction * Math.min(bounds.width(), bounds.height());
    }

    @Override
    public final String toString() {
        return (this.fraction * 100.0f) + "%";
    }
}

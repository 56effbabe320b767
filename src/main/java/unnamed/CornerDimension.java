package unnamed;

import android.graphics.RectF;

/**
 * The size of a corner, resolved against the bounds of the shape.
 */
public interface CornerDimension {
    float resolve(RectF bounds);
}

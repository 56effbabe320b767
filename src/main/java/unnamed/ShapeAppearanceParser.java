/*
 * Reads Material shape attributes into corner families and sizes, and answers questions about a
 * parsed shape. fromAttributes reads the shape appearance and overlay style ids from an
 * AttributeSet. fromStyle then themes a context with them and fills a ShapeBuilder, using
 * readCornerSize to turn each size attribute into absolute pixels or a relative fraction. The
 * instance methods test whether the stored corners, edges and sizes form a plain round rectangle,
 * and copy all twelve fields into a new builder.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceParser {
    public CornerShape topLeftCorner;
    public CornerShape topRightCorner;
    public CornerShape bottomRightCorner;
    public CornerShape bottomLeftCorner;
    public CornerDimension topLeftSize;
    public CornerDimension topRightSize;
    public CornerDimension bottomRightSize;
    public CornerDimension bottomLeftSize;
    public EdgeShape topEdge;
    public EdgeShape rightEdge;
    public EdgeShape bottomEdge;
    public EdgeShape leftEdge;

    public static CornerDimension readCornerSize(TypedArray typedArray, int i, CornerDimension defaultSize) {
        // peekValue returns the raw value without conversion, so its type can tell a dimension
        // from a fraction. Any other type, or a missing attribute, falls back to defaultSize.
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue != null) {
            int i2 = peekValue.type;
            // Type 5 is TypedValue.TYPE_DIMENSION; it is converted to whole pixels with the
            // current display metrics, e.g. 8dp at density 2 gives 16.
            if (i2 == 5) {
                return new AbsoluteCornerDimension(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (i2 == 6) {
                // Type 6 is TYPE_FRACTION. With base and parent base both 1, the fraction is
                // returned as is, so 50% becomes 0.5.
                return new RelativeCornerDimension(peekValue.getFraction(1.0f, 1.0f));
            }
        }
        return defaultSize;
    }

    public static ShapeBuilder fromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        // Corners are 0 pixels when neither a shared size nor a per-corner size is set.
        AbsoluteCornerDimension defaultSize = new AbsoluteCornerDimension(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.MaterialShape, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        // Both ids are read before recycling, because a recycled TypedArray must not be read
        // again.
        obtainStyledAttributes.recycle();
        return fromStyle(context, resourceId, resourceId2, defaultSize);
    }

    public final boolean hasRoundedCorners() {
        // True only when all four corners are RoundedCornerShape; subclasses pass too, because
        // instanceof is used.
        return (this.topRightCorner instanceof RoundedCornerShape) && (this.topLeftCorner instanceof RoundedCornerShape) && (this.bottomRightCorner instanceof RoundedCornerShape) && (this.bottomLeftCorner instanceof RoundedCornerShape);
    }

    public final boolean isRoundRect(RectF rectF) {
        // Edges must be exactly EdgeShape, not a subclass, since the classes are compared with
        // getClass.
        boolean z = this.leftEdge.getClass().equals(EdgeShape.class) && this.rightEdge.getClass().equals(EdgeShape.class) && this.topEdge.getClass().equals(EdgeShape.class) && this.bottomEdge.getClass().equals(EdgeShape.class);
        float a = this.topLeftSize.resolve(rectF);
        // Sizes are compared after resolving them against rectF, so they need only agree for these
        // bounds; exact float equality is used.
        boolean z2 = this.topRightSize.resolve(rectF) == a && this.bottomLeftSize.resolve(rectF) == a && this.bottomRightSize.resolve(rectF) == a;
        return z && z2 && hasRoundedCorners();
    }

    public final ShapeBuilder toBuilder() {
        // The builder receives the same corner, size and edge objects by reference.
        ShapeBuilder builder = new ShapeBuilder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftSize = this.topLeftSize;
        builder.topRightSize = this.topRightSize;
        builder.bottomRightSize = this.bottomRightSize;
        builder.bottomLeftSize = this.bottomLeftSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    @Override
    public final String toString() {
        // Lists the four sizes clockwise, starting at the top left.
        return "[" + this.topLeftSize + ", " + this.topRightSize + ", " + this.bottomRightSize + ", " + this.bottomLeftSize + "]";
    }

    public static ShapeBuilder fromStyle(Context context, int i, int i2, AbsoluteCornerDimension defaultSize) {
        // The base style becomes the theme, and a non-zero overlay is applied with force set to
        // true, so its values override the base.
        Context themedContext = new ContextThemeWrapper(context, i);
        if (i2 != 0) {
            themedContext.getTheme().applyStyle(i2, true);
        }
        TypedArray obtainStyledAttributes = themedContext.obtainStyledAttributes(com.google.android.material.R.styleable.ShapeAppearance);
        ShapeBuilder builder;
        try {
            // The shared family at index 0 is the default for each corner's own family; for
            // example, a shared 1 with only top-left set to 0 gives 0 for top-left and 1 for the
            // other corners.
            int i3 = obtainStyledAttributes.getInt(0, 0);
            int topLeftFamily = obtainStyledAttributes.getInt(3, i3);
            int topRightFamily = obtainStyledAttributes.getInt(4, i3);
            int bottomRightFamily = obtainStyledAttributes.getInt(2, i3);
            int bottomLeftFamily = obtainStyledAttributes.getInt(1, i3);
            // Sizes cascade the same way: defaultSize, then the shared size at index 5, then each
            // corner's own value.
            CornerDimension cornerSize = readCornerSize(obtainStyledAttributes, 5, defaultSize);
            CornerDimension topLeft = readCornerSize(obtainStyledAttributes, 8, cornerSize);
            CornerDimension topRight = readCornerSize(obtainStyledAttributes, 9, cornerSize);
            CornerDimension bottomRight = readCornerSize(obtainStyledAttributes, 7, cornerSize);
            CornerDimension bottomLeft = readCornerSize(obtainStyledAttributes, 6, cornerSize);
            builder = new ShapeBuilder();
            builder.topLeftCorner = CornerShape.create(topLeftFamily);
            builder.topLeftSize = topLeft;
            builder.topRightCorner = CornerShape.create(topRightFamily);
            builder.topRightSize = topRight;
            builder.bottomRightCorner = CornerShape.create(bottomRightFamily);
            builder.bottomRightSize = bottomRight;
            builder.bottomLeftCorner = CornerShape.create(bottomLeftFamily);
            builder.bottomLeftSize = bottomLeft;
        } finally {
            // The array is recycled even when reading throws, and the exception then propagates to
            // the caller.
            obtainStyledAttributes.recycle();
        }
        return builder;
    }
}

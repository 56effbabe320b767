/*
 * Prepares paints, colors and gradient stop arrays for drawing a shadow. The start, middle and end
 * shades fade from partly to fully transparent. It also builds a plain shadow paint, a transparent
 * clear paint, and a fill paint for corners that the edge paint copies.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public static final float[] shadowStops;
    public final Paint clearPaint;
    public final int endColor;
    public final int middleColor;
    public final int startColor;
    public final Path path = new Path();
    /**
     * The static color and stop arrays are shared by all instances. The color arrays start out
     * zeroed.
     */
    public static final int[] shadowColors = new int[3];
    public final Paint shadowPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerStops = {0.0f, 0.0f, 0.5f, 1.0f};

    static {
        shadowStops = new float[]{0.0f, 0.5f, 1.0f};
    }

    public ShadowPaints() {
        // The same base color gets alpha 68, 20 and 0 for the start, middle and end shades, so
        // each is more transparent than the last.
        int start = ColorUtils.withAlpha(-16777216, 68);
        this.startColor = start;
        int middle = ColorUtils.withAlpha(-16777216, 20);
        this.middleColor = middle;
        int end = ColorUtils.withAlpha(-16777216, 0);
        this.endColor = end;
        this.shadowPaint.setColor(start);
        this.clearPaint = new Paint();
        this.clearPaint.setColor(0);
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // A copy of the corner paint, so it inherits the flag and FILL style set just above.
        this.edgePaint = new Paint(this.cornerPaint);
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * The ram's-horn mark: a short stem from (x, y) with two horns that curl outward and back in,
     * about 2 * size wide. The horns point up, or down when inverted.
     */
    public static void drawCornerMark(Canvas canvas, Paint paint, Path path, float x, float y, float size,
                                      boolean inverted) {
        float d = inverted ? -1f : 1f;
        path.reset();
        path.moveTo(x, y + d * size * 0.6f);
        path.lineTo(x, y);
        for (int side = -1; side <= 1; side += 2) {
            path.moveTo(x, y);
            path.cubicTo(x + side * size * 0.2f, y - d * size * 0.7f,
                    x + side * size * 1.0f, y - d * size * 0.7f,
                    x + side * size * 0.9f, y - d * size * 0.15f);
            path.quadTo(x + side * size * 0.8f, y + d * size * 0.15f,
                    x + side * size * 0.55f, y - d * size * 0.1f);
        }
        canvas.drawPath(path, paint);
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class OrnamentUtils {
    private OrnamentUtils() {
    }

    /**
     * 0 = efir (dark), 1 = light, 2 = brand: the position of the chosen theme in
     * ThemeHelper.themes. An unknown theme counts as efir.
     */
    public static int getThemeVariant(Context context) {
        String theme = ThemeHelper.currentTheme(context);
        for (int index = 0; index < ThemeHelper.themes.length; index++) {
            if (ThemeHelper.themes[index].equals(theme)) {
                return index;
            }
        }
        return 0;
    }

    /**
     * A spiral centred on (x, y) that winds in from a radius of size / 2 over one and a half
     * turns, drawn with the paint as it is set.
     */
    public static void drawCurl(Canvas canvas, Paint paint, Path path, float x, float y, float size) {
        path.reset();
        for (int step = 0; step <= 54; step++) {
            double angle = step * Math.PI / 18.0;
            float radius = size * 0.5f * (1f - step / 60f);
            float px = x + (float) Math.cos(angle) * radius;
            float py = y + (float) Math.sin(angle) * radius;
            if (step == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        canvas.drawPath(path, paint);
    }
}

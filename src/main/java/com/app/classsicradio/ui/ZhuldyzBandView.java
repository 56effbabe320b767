/*
 * Draws a horizontal ornament band whose style is fixed when the view is built, from
 * OrnamentUtils.getThemeVariant. Variant 1 draws a row of marks from ViewUtils.drawCornerMark.
 * Variant 0 draws a row of dots with a four-pointed star in every third slot. Any other value
 * draws a sine wave. Only the wave uses playing: while it is true the wave's phase follows the
 * uptime clock, and for variant 2 onDraw schedules another draw every 50 ms. setPlaying triggers
 * one redraw, so the wave stops at phase zero when playback stops.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import unnamed.OrnamentUtils;
import unnamed.PlayingView;
import unnamed.ViewUtils;

public class ZhuldyzBandView extends View implements PlayingView {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    /**
     * Read once in the constructor, so a later theme change needs a new view.
     */
    public final int variant;
    public boolean playing;

    public ZhuldyzBandView(Context context) {
        this(context, null);
    }

    public ZhuldyzBandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        variant = OrnamentUtils.getThemeVariant(context);
    }

    @Override
    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        int width = getWidth();
        float height = getHeight();
        float cy = height / 2f;
        // Seconds of uptime; only the wave uses this value.
        double t = SystemClock.uptimeMillis() / 1000.0;

        if (variant == 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(1.7f * density);
            paint.setColor(0xFFEB1586);
            float size = height * 0.62f;
            float spacing = size * 2.6f;
            // Floors to whole marks, and left centres the row; when the width is smaller than one
            // spacing, count is 0 and nothing is drawn.
            int count = (int) (width / spacing);
            float left = (width - (count - 1) * spacing) / 2f;
            for (int i = 0; i < count; i++) {
                // Odd marks are fainter and pass true as drawCornerMark's last argument.
                paint.setAlpha(i % 2 == 0 ? 230 : 120);
                ViewUtils.drawCornerMark(canvas, paint, path, left + i * spacing,
                        cy - size * 0.05f, size * 0.72f, i % 2 == 1);
            }
        } else if (variant == 0) {
            paint.setStyle(Paint.Style.FILL);
            float step = 18f * density;
            int count = (int) (width / step);
            // Example: density 2 gives a step of 36 px, so a width of 300 gives 8 slots and a left
            // edge of (300 - 252) / 2 = 24.
            float left = (width - (count - 1) * step) / 2f;
            for (int i = 0; i < count; i++) {
                float x = left + i * step;
                // Slots 1, 4, 7 and so on get the star; core at a quarter of r gives its narrow
                // waist between the four points.
                if (i % 3 == 1) {
                    float r = 4.2f * density;
                    float core = r * 0.25f;
                    paint.setColor(0xFFFF3DA5);
                    path.reset();
                    path.moveTo(x, cy - r);
                    path.lineTo(x + core, cy - core);
                    path.lineTo(x + r, cy);
                    path.lineTo(x + core, cy + core);
                    path.lineTo(x, cy + r);
                    path.lineTo(x - core, cy + core);
                    path.lineTo(x - r, cy);
                    path.lineTo(x - core, cy - core);
                    path.close();
                    canvas.drawPath(path, paint);
                } else {
                    paint.setColor(0x80D9C8FF);
                    canvas.drawCircle(x, cy, 1.4f * density, paint);
                }
            }
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(2.2f * density);
            paint.setColor(0xB3FFFFFF);
            path.reset();
            // A zero phase when not playing keeps the wave still.
            float phase = playing ? (float) (t * 4.0) : 0f;
            // Samples about every dp, and never less than one pixel apart, so the loop always
            // advances.
            int step = (int) Math.max(1f, density);
            for (int x = 0; x <= width; x += step) {
                // The envelope lies between 0.45 and 1.0 and varies slowly along the width, so the
                // peak offset stays within 0.32 of the height from the centre line.
                float amp = (float) (Math.abs(Math.sin(x / (width / 3.0) + phase * 0.3)) * 0.55 + 0.45);
                float y = cy + height * 0.32f * (float) Math.sin(x / (14f * density) - phase) * amp;
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }

        // Animation only repeats for variant 2, even though the wave branch also covers other
        // values.
        if (playing && variant == 2) {
            postInvalidateDelayed(50);
        }
    }
}

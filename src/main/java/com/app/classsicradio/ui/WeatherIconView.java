/*
 * Draws a weather glyph in the largest square centred in the view, with one fill paint for solid
 * shapes and one round-capped stroke paint for rays, rain streaks and fog lines. onDraw picks a
 * scene from weatherType and builds it from drawSun and drawCloud, which take positions as
 * fractions of the square's side. setColor recolours both paints and requests a redraw, while
 * direct changes to weatherType or crescent show up only when the view is next drawn.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StringUtils;

public class WeatherIconView extends View {
    /**
     * onDraw does not switch on this value directly but on StringUtils.ordinal of it, so which
     * scene it selects depends on that call.
     */
    public int weatherType = 1;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path crescentPath = new Path();
    /**
     * When true, drawSun draws a crescent with no rays instead of a rayed disk, in every scene
     * that calls it.
     */
    public boolean crescent = false;

    public WeatherIconView(Context context) {
        this(context, null);
    }

    public WeatherIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.WHITE);
        strokePaint.setColor(Color.WHITE);
        // Stroke width is left unset here because onDraw sets it from the view size on each draw.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        fillPaint.setColor(color);
        strokePaint.setColor(color);
        invalidate();
    }

    /**
     * Worked example: size 100, ox 0.06, oy 0.36 gives x 6 and baseY 98, the largest puff centred
     * at (60, 74) with radius 21, and the base rectangle spanning 24..93 by 82..98.
     */
    public final void drawCloud(Canvas canvas, float size, float ox, float oy) {
        float baseY = size * (oy + 0.62f);
        float x = size * ox;
        canvas.drawCircle(x + 0.34f * size, baseY - 0.14f * size, 0.16f * size, fillPaint);
        canvas.drawCircle(x + 0.54f * size, baseY - 0.24f * size, 0.21f * size, fillPaint);
        canvas.drawCircle(x + 0.72f * size, baseY - 0.12f * size, 0.15f * size, fillPaint);
        // The rounded rectangle gives the cloud a flat base that covers the lower halves of the
        // three circles.
        canvas.drawRoundRect(
                x + 0.18f * size,
                baseY - 0.16f * size,
                x + 0.87f * size,
                baseY,
                0.08f * size,
                0.08f * size,
                fillPaint);
    }

    /**
     * Rays run from 1.45 to 1.90 radii out, so in the plain-sun scene (radius 0.24) they reach
     * 0.456 of the side from the centre and stay inside the square.
     */
    public final void drawSun(Canvas canvas, float size, float ox, float oy, float radiusFactor) {
        float cx = ox * size;
        float cy = oy * size;
        float radius = radiusFactor * size;

        if (crescent) {
            // crescentPath is reused across frames, so it must be reset or the circles would
            // accumulate.
            crescentPath.reset();
            crescentPath.addCircle(cx, cy, radius, Path.Direction.CW);
            Path cut = new Path();
            // The cut circle is shifted up and right and is slightly smaller, so subtracting it
            // leaves a crescent that opens toward the upper right.
            cut.addCircle(cx + 0.55f * radius, cy - 0.35f * radius, 0.90f * radius, Path.Direction.CW);
            crescentPath.op(cut, Path.Op.DIFFERENCE);
            canvas.drawPath(crescentPath, fillPaint);
        } else {
            canvas.drawCircle(cx, cy, radius, fillPaint);
            // Eight rays spaced at 45 degree steps.
            for (int i = 0; i < 8; i++) {
                double angle = i * Math.PI / 4.0;
                float dx = (float) Math.cos(angle);
                float dy = (float) Math.sin(angle);
                canvas.drawLine(
                        cx + dx * radius * 1.45f,
                        cy + dy * radius * 1.45f,
                        cx + dx * radius * 1.90f,
                        cy + dy * radius * 1.90f,
                        strokePaint);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Width or height is zero before layout, and there is nothing to draw then.
        if (size <= 0) return;

        canvas.save();
        // Centres the square, for example a 200 by 120 view gives size 120 and a shift of (40, 0);
        // save and restore keep this shift out of any later drawing.
        canvas.translate((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        // Stroke width scales with the icon, for example 8.4 px at size 120.
        strokePaint.setStrokeWidth(size * 0.07f);

        switch (StringUtils.ordinal(weatherType)) {
            case 0: // sun, or moon when crescent
                drawSun(canvas, size, 0.50f, 0.50f, 0.24f);
                break;

            case 1: // sun behind a cloud
                drawSun(canvas, size, 0.36f, 0.36f, 0.19f);
                // The cloud is drawn after the sun so that it covers the sun's lower right part.
                drawCloud(canvas, size, 0.06f, 0.36f);
                break;

            case 2: // overcast cloud
                drawCloud(canvas, size, 0.04f, 0.22f);
                break;

            case 3: // rain
                drawCloud(canvas, size, 0.04f, 0.10f);
                for (int i = 0; i < 3; i++) {
                    // Streaks start at x 0.32, 0.49 and 0.66 of the side, at the cloud base (0.10
                    // + 0.62 = 0.72), and slant 0.06 to the left as they fall.
                    float x = size * (0.32f + i * 0.17f);
                    canvas.drawLine(x, size * 0.72f, x - size * 0.06f, size * 0.90f, strokePaint);
                }
                break;

            case 4: // snow
                drawCloud(canvas, size, 0.04f, 0.10f);
                for (int i = 0; i < 3; i++) {
                    float x = size * (0.32f + i * 0.17f);
                    // Odd flakes sit 0.07 lower, giving heights 0.80, 0.87 and 0.80.
                    float y = size * (0.80f + (i % 2) * 0.07f);
                    canvas.drawCircle(x, y, size * 0.04f, fillPaint);
                }
                break;

            default: // fog
                drawCloud(canvas, size, 0.04f, 0.04f);
                for (int i = 0; i < 3; i++) {
                    float y = size * (0.66f + i * 0.11f);
                    // Even lines span 0.18..0.76 and odd lines span 0.24..0.82, so the three lines
                    // alternate their offset left and right.
                    float x0 = size * (0.18f + (i % 2) * 0.06f);
                    float x1 = size * (0.82f - ((i + 1) % 2) * 0.06f);
                    canvas.drawLine(x0, y, x1, y, strokePaint);
                }
                break;
        }

        canvas.restore();
    }
}

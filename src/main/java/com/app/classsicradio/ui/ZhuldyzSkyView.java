/*
 * Paints a full-view sky backdrop whose style is fixed when the view is built, from
 * OrnamentUtils.getThemeVariant. Variant 0 draws a dark sky with a glow, twinkling dots,
 * four-pointed sparkles and two hill ridges. Variant 2 draws a diagonal gradient with faint dust
 * blobs and outward-moving rings. Any other value draws a light gradient with faint curls from
 * OrnamentUtils. Star and dust layouts come once from a fixed seed as fractions of the view, so
 * they scale with its size and are the same in every instance. The glow and rings follow the
 * vertical centre of the view with id hero when it lies inside this view.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.app.classsicradio.R;

import java.util.Random;

import unnamed.OrnamentUtils;
import unnamed.PlayingView;
import unnamed.StringUtils;

public class ZhuldyzSkyView extends View implements PlayingView {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final int variant;
    public boolean playing;

    /**
     * Parallel per-star arrays: x and y are fractions of width and height, radius is in dp, alpha
     * is a base opacity, and phase offsets the twinkle.
     */
    public final float[] starX = new float[150];
    public final float[] starY = new float[150];
    public final float[] starRadius = new float[150];
    public final float[] starAlpha = new float[150];
    public final float[] starPhase = new float[150];
    /**
     * Cached together with lastWidth and lastHeight, so a new gradient is built only when the size
     * changes.
     */
    public LinearGradient gradient;
    public int lastWidth;
    public int lastHeight;

    /**
     * Parallel arrays for the variant 2 dust blobs, laid out in the same way as the star arrays.
     */
    public final float[] dustX = new float[10];
    public final float[] dustY = new float[10];
    public final float[] dustRadius = new float[10];
    public final float[] dustAlpha = new float[10];

    public ZhuldyzSkyView(Context context) {
        this(context, null);
    }

    public ZhuldyzSkyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        variant = OrnamentUtils.getThemeVariant(context);
        // A fixed seed gives the same sequence each time; reordering the nextFloat calls below
        // changes every layout.
        Random random = new Random(1986);
        for (int i = 0; i < starX.length; i++) {
            starX[i] = random.nextFloat();
            // Raising a uniform value to the power 1.3 biases it toward 0, so stars crowd the top,
            // and 0.86 keeps them above 86% of the height; for example 0.5 becomes 0.406, then
            // 0.349.
            starY[i] = (float) Math.pow(random.nextFloat(), 1.3) * 0.86f;
            float brightness = random.nextFloat();
            // Radius lies between 0.5 and 2.1 dp, and multiplying two uniform values makes small
            // stars more common.
            starRadius[i] = 0.5f + brightness * random.nextFloat() * 1.6f;
            starAlpha[i] = 0.3f + random.nextFloat() * 0.7f;
            starPhase[i] = random.nextFloat() * 6.28f;
        }
        for (int i = 0; i < dustX.length; i++) {
            dustX[i] = random.nextFloat();
            dustY[i] = random.nextFloat();
            // Blobs are 10..48 dp across with alpha 0.025..0.065, so they stay barely visible.
            dustRadius[i] = 10f + random.nextFloat() * 38f;
            dustAlpha[i] = 0.025f + random.nextFloat() * 0.04f;
        }
    }

    @Override
    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    /**
     * Seeding with seed redraws the same ridge on every frame. Seven peaks are spaced a fifth of
     * the width apart, starting half a step left of 0 with up to 0.4 step of jitter, so the ridge
     * runs past both edges (about -0.1 to 1.18 of the width). Each gap between peaks dips through
     * a valley at 12% of maxHeight above baseY. The path is closed through the bottom corners, so
     * the ridge is filled down to the bottom edge. It uses the shared path and paint and changes
     * only the colour.
     */
    public final void drawRidge(Canvas canvas, int width, int height, float baseY,
                                float maxHeight, int color, int seed) {
        Random random = new Random(seed);
        float[] x = new float[7];
        float[] y = new float[7];
        for (int i = 0; i < x.length; i++) {
            x[i] = (i - 0.5f + random.nextFloat() * 0.4f) * width / 5;
            // Peaks rise between 45% and 100% of maxHeight above baseY.
            y[i] = baseY - maxHeight * (0.45f + random.nextFloat() * 0.55f);
        }
        path.reset();
        path.moveTo(0, height);
        path.lineTo(x[0], y[0]);
        for (int i = 1; i < x.length; i++) {
            float mx = (x[i] + x[i - 1]) / 2f;
            float ry = baseY - maxHeight * 0.12f;
            path.quadTo(StringUtils.lerp(mx, x[i - 1], 0.6f, x[i - 1]),
                    (y[i - 1] + ry) / 2f + maxHeight * 0.05f, mx, ry);
            path.quadTo(StringUtils.lerp(x[i], mx, 0.4f, mx),
                    (ry + y[i]) / 2f + maxHeight * 0.05f, x[i], y[i]);
        }
        path.lineTo(width, height);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Zero size happens before layout, and a zero-height gradient is not useful.
        if (width == 0 || height == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        double t = SystemClock.uptimeMillis() / 1000.0;

        // gradient is null on the first draw, so this also covers initial creation.
        if (width != lastWidth || height != lastHeight || gradient == null) {
            lastWidth = width;
            lastHeight = height;
            if (variant == 0) {
                gradient = new LinearGradient(0, 0, 0, height,
                        new int[]{0xFF05041A, 0xFF120A36, 0xFF2A0C47},
                        new float[]{0f, 0.55f, 1f}, Shader.TileMode.CLAMP);
            } else if (variant == 2) {
                gradient = new LinearGradient(0, 0, width * 0.6f, height,
                        new int[]{0xFFFF2E93, 0xFFC41FC6, 0xFF5B16B0, 0xFF240A62},
                        new float[]{0f, 0.38f, 0.74f, 1f}, Shader.TileMode.CLAMP);
            } else {
                gradient = new LinearGradient(0, 0, 0, height,
                        new int[]{0xFFFFE6F2, 0xFFFFF6FA, 0xFFFFF6FA},
                        new float[]{0f, 0.42f, 1f}, Shader.TileMode.CLAMP);
            }
        }

        // The shared paint keeps the last alpha set in the previous frame, so alpha is reset
        // first. The shader is cleared afterwards so that later colour fills are not shaded.
        paint.setAlpha(255);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setShader(null);

        View hero = getRootView() == null ? null : getRootView().findViewById(R.id.hero);
        float sunCenterX;
        float sunCenterY;
        if (hero != null && hero.getWidth() > 0) {
            int[] heroLocation = new int[2];
            int[] skyLocation = new int[2];
            hero.getLocationOnScreen(heroLocation);
            getLocationOnScreen(skyLocation);
            // Converts the hero's centre into this view's coordinates; for example hero top 300,
            // sky top 100 and hero height 200 give 300.
            float heroCenterY = heroLocation[1] - skyLocation[1] + hero.getHeight() / 2f;
            // When the hero centre falls outside this view, the glow falls back to 38% of the
            // height.
            if (heroCenterY > 0f && heroCenterY < height) {
                sunCenterX = width / 2f;
                sunCenterY = heroCenterY;
            } else {
                sunCenterX = width / 2f;
                sunCenterY = height * 0.38f;
            }
        } else {
            sunCenterX = width / 2f;
            sunCenterY = height * 0.38f;
        }

        if (variant == 0) {
            paint.setAlpha(255);
            // The glow reaches 0.62 of the width from the centre and fades to transparent at its
            // edge.
            paint.setShader(new RadialGradient(sunCenterX, sunCenterY, width * 0.62f,
                    new int[]{0x66FF2E9A, 0x22B01FC6, 0x00000000},
                    new float[]{0f, 0.55f, 1f}, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, height, paint);
            paint.setShader(null);

            for (int i = 0; i < starX.length; i++) {
                // small stars in this band are left out
                if (starY[i] > 0.5f && starY[i] < 0.7f && starRadius[i] < 1.3f) {
                    continue;
                }
                // While playing, brightness swings between 0.10 and 1.00 at a per-star rate of 1.3
                // to 3.16 radians per second, set by i % 7; when paused it stays at 0.8.
                float brightness = playing
                        ? (float) (0.55 + Math.sin(t * (1.3 + i % 7 * 0.31) + starPhase[i]) * 0.45) : 0.8f;
                // Every ninth star is tinted. setColor also replaces the alpha, so setAlpha must
                // come after it.
                paint.setColor(i % 9 == 0 ? 0xFFFFB3DA : Color.WHITE);
                paint.setAlpha((int) (255 * starAlpha[i] * brightness));
                canvas.drawCircle(starX[i] * width, starY[i] * height, starRadius[i] * density, paint);
            }

            // Each row holds an x fraction, a y fraction and a radius in dp.
            float[][] planets = {
                    {0.13f, 0.09f, 7}, {0.86f, 0.16f, 9}, {0.08f, 0.47f, 5}, {0.92f, 0.55f, 6}, {0.70f, 0.05f, 4}
            };
            for (int i = 0; i < planets.length; i++) {
                // Pulse swings between 0.4 and 1.0, with its phase taken from the x position, and
                // scales both the radius and the opacity.
                float pulse = playing ? (float) (0.7 + Math.sin(t * 2.1 + planets[i][0] * 20f) * 0.3) : 0.9f;
                float px = planets[i][0] * width;
                float py = planets[i][1] * height;
                float r = planets[i][2] * density * pulse;
                paint.setColor(Color.WHITE);
                paint.setAlpha((int) (pulse * 230f));
                path.reset();
                path.moveTo(px, py - r);
                path.lineTo(px + r * 0.22f, py - r * 0.22f);
                path.lineTo(px + r, py);
                path.lineTo(px + r * 0.22f, py + r * 0.22f);
                path.lineTo(px, py + r);
                path.lineTo(px - r * 0.22f, py + r * 0.22f);
                path.lineTo(px - r, py);
                path.lineTo(px - r * 0.22f, py - r * 0.22f);
                path.close();
                canvas.drawPath(path, paint);
            }

            float ridgeBase = height * 0.84f;
            // The taller, lighter ridge is drawn first so that the lower, darker one overlaps it
            // in front.
            drawRidge(canvas, width, height, ridgeBase, height * 0.10f, 0xFF1F0E45, 7);
            drawRidge(canvas, width, height, ridgeBase + height * 0.05f, height * 0.06f, 0xFF140830, 3);
        } else if (variant == 2) {
            // The paint is still in fill style from the background step.
            for (int i = 0; i < dustX.length; i++) {
                paint.setColor(Color.WHITE);
                paint.setAlpha((int) (255 * dustAlpha[i]));
                canvas.drawCircle(dustX[i] * width, dustY[i] * height, dustRadius[i] * density, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.6f * density);
            float ringGap = 30f * density;
            // The shift wraps after one gap, so ring i ends up where ring i+1 began and the set of
            // radii repeats about every 1.36 s at 22 dp per second.
            float shift = playing ? (float) ((t * 22.0 * density) % ringGap) : 0f;
            float baseRadius = width * 0.48f;
            for (int i = 0; i < 14; i++) {
                // Outer rings fade, from 0.16 for the first to about 0.017 for the fourteenth.
                float alpha = Math.max(0f, 0.16f - i * 0.011f);
                paint.setColor(Color.WHITE);
                paint.setAlpha((int) (255 * alpha));
                canvas.drawCircle(sunCenterX, sunCenterY, baseRadius + i * ringGap + shift, paint);
            }
            // Switches back to fill style at full alpha, otherwise the glow circle would be drawn
            // as an outline.
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(255);
            // Null positions spread the two colours evenly across the radius.
            paint.setShader(new RadialGradient(sunCenterX, sunCenterY, width * 0.55f,
                    new int[]{0x40FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
            canvas.drawCircle(sunCenterX, sunCenterY, width * 0.55f, paint);
            paint.setShader(null);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(4.5f * density);
            paint.setColor(0x1AEB1586);
            float markSize = 70f * density;
            OrnamentUtils.drawCurl(canvas, paint, path, 0f, height * 0.20f, markSize);
            OrnamentUtils.drawCurl(canvas, paint, path, width, height * 0.20f, markSize);
            paint.setStrokeWidth(3.5f * density);
            paint.setColor(0x14EB1586);
            // The lower pair is 80% of the size and sits 10 dp past each edge.
            OrnamentUtils.drawCurl(canvas, paint, path, -10f * density, height * 0.70f, markSize * 0.8f);
            OrnamentUtils.drawCurl(canvas, paint, path, width + 10f * density, height * 0.70f, markSize * 0.8f);
            // Leaves the paint in fill style after the curls.
            paint.setStyle(Paint.Style.FILL);
        }

        // Variant 1 has no animation, so it is drawn only once per invalidation.
        if (playing && variant != 1) {
            postInvalidateDelayed(50);
        }
    }
}

/*
 * Draws a track, a fill line from its centre to a round thumb, and turns touches into the value.
 * onDraw and onTouchEvent share one geometry: the track runs between the vertical padding, inset
 * by one thumb radius at each end so the thumb circle stays inside the view. Stroke widths, thumb
 * size and minimum size all scale with display density.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.app.classsicradio.R;

/**
 * A vertical slider for one equalizer band. The value runs from -1 (bottom) to 1 (top), 0 in the
 * middle. setValue does not call the listener; only a drag does.
 */
public final class EqualizerSlider extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float value;
    private BandChangeListener listener;

    public EqualizerSlider(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        // Colours come from theme attributes, with fixed fallbacks for when the attribute is
        // missing or is not a colour.
        trackPaint.setColor(themeColor(context, R.attr.sbSwitchTrack, 0xFF888888));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(4.0F * density);
        fillPaint.setColor(themeColor(context, R.attr.sbPrimary, 0xFF3366CC));
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStrokeWidth(4.0F * density);
        setMinimumWidth((int) (32.0F * density));
        setMinimumHeight((int) (120.0F * density));
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed; only colour-int types are used as data,
        // so a drawable or other type falls back.
        if (context.getTheme().resolveAttribute(attr, typedValue, true)
                && typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return typedValue.data;
        }
        return fallback;
    }

    public void setValue(float value) {
        float clamped = Math.max(-1.0F, Math.min(1.0F, value));
        // A value that clamps to the current one neither stores nor redraws; e.g. setValue(3) when
        // the value is already 1 does nothing.
        if (clamped != this.value) {
            this.value = clamped;
            invalidate();
        }
    }

    public void setOnChange(BandChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled slider is drawn at 45% alpha and returns false from onTouchEvent, so drags no
        // longer change it.
        setAlpha(enabled ? 1.0F : 0.45F);
    }

    private float thumbRadius() {
        return 8.0F * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2.0F;
        float top = getPaddingTop() + thumbRadius();
        float bottom = getHeight() - getPaddingBottom() - thumbRadius();
        float middle = (top + bottom) / 2.0F;
        // Linear mapping: 1 gives top, -1 gives bottom, 0 the middle; e.g. top 16 and bottom 216
        // give middle 116, and value 0.5 gives y = 116 - 0.5 * 100 = 66.
        float y = middle - value * (bottom - top) / 2.0F;
        canvas.drawLine(x, top, x, bottom, trackPaint);
        canvas.drawLine(x, middle, x, y, fillPaint);
        canvas.drawCircle(x, y, thumbRadius(), fillPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Keep the pager from taking a vertical drag as its own.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float top = getPaddingTop() + thumbRadius();
            float bottom = getHeight() - getPaddingBottom() - thumbRadius();
            float span = bottom - top;
            // A span of zero or less means the view is too short for two thumb radii; no value is
            // derived, but the touch is still consumed.
            if (span > 0.0F) {
                // Inverse of the onDraw mapping: with top 16 and span 200, a touch at y 66 gives 1
                // - 2 * 50 / 200 = 0.5; touches past either end clamp to 1 or -1.
                float newValue = Math.max(-1.0F, Math.min(1.0F, 1.0F - 2.0F * (event.getY() - top) / span));
                if (newValue != value) {
                    value = newValue;
                    invalidate();
                    if (listener != null) {
                        listener.onChange(this, newValue);
                    }
                }
            }
            return true;
        }
        // Cancel is consumed and leaves the last dragged value; other actions are not handled.
        return action == MotionEvent.ACTION_CANCEL;
    }
}

package unnamed;

import android.animation.ValueAnimator;

/**
 * Kind 0: each animation frame sets an IndicatorDrawable's blend from the active interpolator and
 * redraws it.
 */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final IndicatorDrawable indicator;

    public IndicatorUpdateListener(int kind, IndicatorDrawable indicator) {
        this.kind = kind;
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        IndicatorDrawable indicator = this.indicator;
        indicator.state.blend = indicator.activeInterpolator.getInterpolation(animation.getAnimatedFraction());
        indicator.invalidateSelf();
    }
}

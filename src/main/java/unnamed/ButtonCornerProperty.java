/*
 * Float property over a Drawable that reads and writes an indicator's fraction scaled by 10000. On
 * each write with animations enabled, it also decides whether a blend should be shown or hidden
 * and drives a ValueAnimator toward that target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;

public final class ButtonCornerProperty extends FloatProperty {

  /**
   * Set to 0 by the constructor, which selects the indicator branch in both accessors.
   */
  public final int type;

    public ButtonCornerProperty() {
        super(15);
        type = 0;
    }

    @Override
  public final float getValue(Drawable object) {
      switch (type) {
          case 0:
            // Scaled by 10000, so a fraction of 0.25 reads as 2500; setValue divides by the same
            // factor.
            return ((IndicatorDrawable) object).state.fraction * 10000.0F;
          default:
            return ((MaterialButton) (Object) object).getCornerRadius();
      }
  }

  @Override
  public final void setValue(Drawable object, float value) {
      switch (type) {
          default:
            ((MaterialButton) (Object) object).setCornerRadius((int) value);
            break;
          case 0:
            IndicatorDrawable indicator = (IndicatorDrawable) object;
            indicator.state.fraction = value / 10000.0f;
            indicator.invalidateSelf();
            if (indicator.animationSettings.isAnimationEnabled(true)) {
                Context context = indicator.context;
                int level = (int) value;
                // The animator and both interpolators are created on the first write and reused
                // afterwards. The animator gets a 500 ms duration, a 0 to 1 range and an
                // IndicatorUpdateListener.
                if (indicator.animator == null) {
                    LinearInterpolator linearInterpolator = Interpolators.LINEAR;
                    indicator.showInterpolator = FloatProperty.resolveInterpolator(context, 2130969579, linearInterpolator);
                    indicator.hideInterpolator = FloatProperty.resolveInterpolator(context, 2130969571, linearInterpolator);
                    ValueAnimator animator = new ValueAnimator();
                    indicator.animator = animator;
                    animator.setDuration(500L);
                    indicator.animator.setFloatValues(0.0F, 1.0F);
                    indicator.animator.setInterpolator(null);
                    indicator.animator.addUpdateListener(new IndicatorUpdateListener(0, indicator));
                }
                float levelValue = level;
                float target = 1.0F;
                // The value is truncated to an int first. The target is 1 only for 1000 to 9000
                // inclusive: 5000 gives 1, while 500, 9500 or 999.9 (truncated to 999) give 0.
                if (levelValue < 1000.0F || levelValue > 9000.0F) {
                    target = 0.0F;
                }
                // A changed target cancels any running animation, then plays forward with the show
                // interpolator or in reverse with the hide one. An unchanged target with no
                // animation running sets blend directly and redraws.
                if (target != indicator.targetBlend) {
                    ValueAnimator animator = indicator.animator;
                    if (animator.isRunning()) {
                        animator.cancel();
                    }
                    indicator.targetBlend = target;
                    if (target == 1.0F) {
                        indicator.activeInterpolator = indicator.showInterpolator;
                        animator = indicator.animator;
                        animator.start();
                    } else {
                        indicator.activeInterpolator = indicator.hideInterpolator;
                        animator = indicator.animator;
                        animator.reverse();
                    }
                } else if (!indicator.animator.isRunning()) {
                    indicator.state.blend = target;
                    indicator.invalidateSelf();
                }
            }
            break;
      }
  }
}

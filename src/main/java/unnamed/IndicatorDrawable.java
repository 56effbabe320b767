package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A progress indicator drawable: the drawn fraction and the blend of the indicator's show/hide
 * animation, run by animator with the interpolator of the current direction.
 */
public abstract class IndicatorDrawable extends Drawable {
    public final Context context;
    public final State state = new State();
    public final AnimationSettings animationSettings;
    public ValueAnimator animator;
    public TimeInterpolator showInterpolator;
    public TimeInterpolator hideInterpolator;
    public TimeInterpolator activeInterpolator;
    public float targetBlend;

    public IndicatorDrawable(Context context, AnimationSettings animationSettings) {
        this.context = context;
        this.animationSettings = animationSettings;
    }

    public static final class State {
        public float fraction;
        public float blend;
    }

    public interface AnimationSettings {
        boolean isAnimationEnabled(boolean defaultValue);
    }
}

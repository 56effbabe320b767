package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

/**
 * A float value of a drawable that can be read and set, e.g. by an animation.
 */
public abstract class FloatProperty {
    public final int kind;

    public FloatProperty(int kind) {
        this.kind = kind;
    }

    public abstract float getValue(Drawable object);

    public abstract void setValue(Drawable object, float value);

    /**
     * The interpolator resource the theme attribute attr names, or fallback when it names none.
     */
    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.resourceId == 0) {
            return fallback;
        }
        return AnimationUtils.loadInterpolator(context, value.resourceId);
    }
}

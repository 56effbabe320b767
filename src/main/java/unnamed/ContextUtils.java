package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Small helpers over a Context: theme colours, dp conversion and the dialog builder.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * The colour a theme attribute resolves to, or the default when the theme lacks it.
     */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return defaultColor;
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static DialogBuilder createDialogBuilder(Context context) {
        return new DialogBuilder(context);
    }
}

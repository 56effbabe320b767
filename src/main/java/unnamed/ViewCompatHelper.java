package unnamed;

import android.view.View;

/**
 * Attaches an InsetsListener to a view and asks for the insets.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void setInsetsListener(View view, InsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
        } else {
            view.setOnApplyWindowInsetsListener((target, insets) ->
                    listener.d(target, new ViewInsets(insets)).toWindowInsets());
        }
        view.requestApplyInsets();
    }
}

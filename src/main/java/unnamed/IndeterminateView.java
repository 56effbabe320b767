package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress indicator that shows after a start delay and hides with a chosen visibility.
 */
public class IndeterminateView extends ProgressBar {
    public int startDelay;
    public boolean shown;
    public int hiddenVisibility = INVISIBLE;

    public IndeterminateView(Context context) {
        super(context);
    }

    /**
     * After delay ms the view is marked shown and made visible.
     */
    public final void postDelayedStart(int delay) {
        postDelayed(() -> {
            shown = true;
            setVisibility(VISIBLE);
        }, delay);
    }
}

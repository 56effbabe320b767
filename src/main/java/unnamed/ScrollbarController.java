package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * The fast scroller of a list: its fade animator, the animation state (0 hidden, 1 showing,
 * 2 shown, 3 hiding), the host view to redraw and the visible state.
 */
public class ScrollbarController {
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
    public View hostView;
    public int state;

    public void setState(int state) {
        this.state = state;
        if (this.hostView != null) {
            this.hostView.invalidate();
        }
    }
}

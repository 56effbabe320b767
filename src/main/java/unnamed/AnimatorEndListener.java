/*
 * Settles the scrollbar controller's state when its fade animation ends, based on the final
 * animated value. A cancel only marks this listener, so the end callback that Animator delivers
 * after a cancel is ignored once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ScrollbarController target;
    public boolean cancelled = false;

    public AnimatorEndListener(ScrollbarController controller) {
        this.target = controller;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        ScrollbarController controller = this.target;
        // If the fade finished at 0, state 0 is applied through setState; otherwise the state
        // becomes 2 and the host view is only redrawn.
        if (((Float) controller.fadeAnimator.getAnimatedValue()).floatValue() == 0.0f) {
            controller.animationState = 0;
            controller.setState(0);
        } else {
            controller.animationState = 2;
            controller.hostView.invalidate();
        }
    }
}

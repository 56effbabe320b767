package unnamed;

import android.view.View;

import com.app.classsicradio.activities.MainActivity;

/**
 * End of the artwork fade-out: applies the new artwork and fades the views back in, unless a
 * newer artwork change has started meanwhile.
 */
public final class FadeEndAction implements Runnable {
    public final MainActivity activity;
    public final int transition;
    public final Runnable apply;
    public final View[] views;

    public FadeEndAction(MainActivity activity, int transition, Runnable apply, View[] views) {
        this.activity = activity;
        this.transition = transition;
        this.apply = apply;
        this.views = views;
    }

    @Override
    public void run() {
        if (transition != activity.transitionId) {
            return;
        }
        apply.run();
        for (View view : views) {
            view.animate().alpha(1.0F).setDuration(140L).start();
        }
    }
}

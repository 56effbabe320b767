package unnamed;

import android.widget.ListView;

/**
 * Scrolls a list on its own while a touch is held near its edge (TaskRunnable kind 0 runs the
 * frames).
 */
public final class AutoScroller {
    public final AutoScrollListView view;
    public final ListView listView;
    public final ScrollRamp scrollRamp = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(AutoScrollListView view) {
        this.view = view;
        this.listView = view;
    }

    /**
     * Whether the list can still move in the direction of the current velocity.
     */
    public final boolean canScroll() {
        float velocity = this.scrollRamp.velocity;
        return velocity != 0.0f && this.listView.canScrollList(velocity > 0.0f ? 1 : -1);
    }
}

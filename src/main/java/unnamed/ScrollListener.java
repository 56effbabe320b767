package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll callbacks for a {@link RecyclerView}.
 */
public abstract class ScrollListener {

    /**
     * Abstract, so every subclass must handle scroll events.
     */
    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /**
     * Subclasses override this when they need state changes.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // no-op by default; subclasses override when they need state transitions
    }
}

/*
 * Asks the snapper to snap to an existing view once scrolling that actually moved the list comes
 * to rest. Scroll callbacks with zero distance do not count as movement.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapScrollListener extends ScrollListener {
    public final ViewSnapper snapper;
    public boolean scrolled = false;

    public SnapScrollListener(ViewSnapper snapper) {
        this.snapper = snapper;
    }

    @Override // unnamed.ScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // State 0 is RecyclerView's idle state. The flag is reset before snapping, so a later idle
        // without movement does not snap again.
        if (i == 0 && this.scrolled) {
            this.scrolled = false;
            this.snapper.snapToTargetExistingView();
        }
    }

    @Override // unnamed.ScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        if (i == 0 && i2 == 0) {
            return;
        }
        this.scrolled = true;
    }
}

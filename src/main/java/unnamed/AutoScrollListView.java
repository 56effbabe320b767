package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of a drop-down popup. While a hover update is pending (pendingStateRunnable) the
 * drawable state is not refreshed.
 */
public class AutoScrollListView extends ListView {
    public Runnable pendingStateRunnable;

    public AutoScrollListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (this.pendingStateRunnable == null) {
            super.drawableStateChanged();
        }
    }
}

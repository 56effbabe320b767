package unnamed;

import android.view.View;

/**
 * A popup shown next to an anchor view.
 */
public interface AnchoredPopup {
    View getAnchorView();

    void show();
}

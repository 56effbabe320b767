/*
 * A Runnable that smooth-scrolls MainActivity's tab strip to centre one tab. It reads the tab's
 * left edge and width when it runs, so the tab must already be laid out.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.app.classsicradio.activities.MainActivity;

/**
 * Scrolls the tab strip so the given tab sits in the middle.
 */
public final class ScrollToViewTask implements Runnable {
    public final MainActivity activity;
    public final View view;
    public final int kind;

    public ScrollToViewTask(MainActivity activity, View view, int kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        HorizontalScrollView scroll = activity.tabScroll;
        // The target x is left − (strip width − tab width) / 2, floored at 0. A 100 px tab at 500
        // in a 400 px strip scrolls to 350.
        scroll.smoothScrollTo(Math.max(0, view.getLeft() - (scroll.getWidth() - view.getWidth()) / 2), 0);
    }
}

/*
 * Keeps MainActivity's page dots and tab selection in step with a ViewPager2 as pages are swiped
 * or settled.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.app.classsicradio.activities.MainActivity;
import com.app.classsicradio.ui.PageDotsView;

/**
 * Pager swipes move the page dots and select the page's tab.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        PageDotsView dots = activity.pageDots;
        dots.selectedIndex = position;
        // The offset runs from 0 to 1 toward page position + 1, so halfway from page 2 to page 3
        // gives index 2 and progress 0.5.
        dots.selectionProgress = positionOffset;
        dots.invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }
}

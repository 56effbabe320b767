/*
 * Click handler for one day tab. It records the day on the picker, restyles all seven tabs so that
 * only the clicked one is selected, and redraws the schedule for the current time when a show grid
 * is available.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.app.classsicradio.activities.MainActivity;

public final class DaySelectListener implements View.OnClickListener {

    public final ReportContext picker;
    public final int selectedDay;

    public DaySelectListener(ReportContext reportContext, int day) {
        this.picker = reportContext;
        this.selectedDay = day;
    }

    @Override
    public final void onClick(View v) {
        ReportContext reportContext = this.picker;
        MainActivity mainActivity = reportContext.activity;
        int day = this.selectedDay;
        reportContext.selectedDay = day;
        for (int i2 = 0; i2 < 7; i2++) {
            TextView textView = (TextView) reportContext.dayTabs.getChildAt(i2);
            // Days are numbered from 1 while tabs are indexed from 0, so day 3 selects the child
            // at index 2.
            boolean selected = i2 + 1 == day;
            textView.setSelected(selected);
            // theme color attributes for the selected and unselected day
            textView.setTextColor(ContextUtils.resolveColor(mainActivity, selected ? 2130968966 : 2130968970, -1));
        }
        ShowList showGrid = ShowGrid.getShowGrid(mainActivity);
        if (showGrid != null) {
            reportContext.showSchedule(showGrid, System.currentTimeMillis());
        }
    }
}

package unnamed;

import android.view.View;
import android.widget.TextView;

import com.app.classsicradio.activities.MainActivity;

/**
 * A day button of the schedule page: marks that day selected and shows its programmes.
 */
public final class DayClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int day;
    public final TrackRegistry schedule;

    public DayClickListener(MainActivity activity, int day, TrackRegistry schedule) {
        this.activity = activity;
        this.day = day;
        this.schedule = schedule;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = activity;
        mainActivity.selectedDay = day;
        int count = mainActivity.dayRow.getChildCount();
        for (int index = 0; index < count; index++) {
            TextView button = (TextView) mainActivity.dayRow.getChildAt(index);
            button.setSelected(index == day);
            // Same colours as applySchedule gives the buttons.
            button.setTextColor(mainActivity.resolveColor(index == day ? 2130968966 : 2130968970));
        }
        mainActivity.showDay(schedule, day);
    }
}

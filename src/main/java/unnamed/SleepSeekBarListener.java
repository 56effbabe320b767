/*
 * Rewrites the label from a string resource, with the bar's progress as its one argument. This
 * happens on every change, whether it comes from the user or from code; touch start and stop need
 * nothing.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.app.classsicradio.activities.MainActivity;

/**
 * Keeps the picker's label ("%d min") in step with its seek bar.
 */
public final class SleepSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;
    public final TextView label;

    public SleepSeekBarListener(MainActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is the same number the start button later reads from this bar as minutes.
        label.setText(activity.getString(2131952245, progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

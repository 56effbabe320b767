/*
 * Drives the sleep-timer dialog the activity holds in sleepTimerDialog. Each tick writes the
 * minutes and seconds left into the dialog's message. Each tick and the finish call updateStatus,
 * so the status line follows the timer.
 */
package unnamed;

import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;

import com.app.classsicradio.activities.MainActivity;

/**
 * Counts the running-timer dialog's message down once a second; at the end the dialog closes.
 */
public final class SleepCountDownTimer extends CountDownTimer {
    public final MainActivity activity;

    public SleepCountDownTimer(MainActivity activity, long remaining) {
        // The total is the time left on the timer, and ticks come every 1000 ms.
        super(remaining, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long remaining) {
        AlertDialog dialog = activity.sleepTimerDialog;
        // The dialog may be unset or already closed; then only the status is refreshed.
        if (dialog != null && dialog.isShowing()) {
            // With 125000 ms left, the arguments are 2 and 5 (125000 / 60000 = 2, and 125 % 60 =
            // 5).
            dialog.setMessage(String.format(activity.getString(2131952252), remaining / 60000L, remaining / 1000L % 60L));
        }
        activity.updateStatus();
    }

    @Override
    public final void onFinish() {
        AlertDialog dialog = activity.sleepTimerDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.updateStatus();
    }
}

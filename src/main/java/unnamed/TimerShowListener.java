/*
 * Starts the countdown held in the shared one-element array each time the dialog appears. The
 * dismiss listener cancels it.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CountDownTimer;

/**
 * Starts the shared countdown when the running-timer dialog shows.
 */
public final class TimerShowListener implements DialogInterface.OnShowListener {
    public final CountDownTimer[] timers;

    public TimerShowListener(CountDownTimer[] timers) {
        this.timers = timers;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // An empty slot starts nothing.
        if (timers[0] != null) {
            timers[0].start();
        }
    }
}

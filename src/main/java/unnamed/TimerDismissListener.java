/*
 * Cancels the countdown kept in the one-element array that is shared with the show listener.
 * However the dialog closes, its ticks stop.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CountDownTimer;

/**
 * Kind 0: stops the shared countdown when the running-timer dialog goes away.
 */
public final class TimerDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final CountDownTimer[] timers;

    public TimerDismissListener(int kind, CountDownTimer[] timers) {
        this.kind = kind;
        this.timers = timers;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The slot may still be empty; then nothing is cancelled.
        if (timers[0] != null) {
            timers[0].cancel();
        }
    }
}

package unnamed;

import android.content.DialogInterface;
import android.os.CountDownTimer;

/**
 * Kind 0: the running-timer dialog's close button; the timer keeps running, only the dialog's
 * countdown stops.
 */
public final class TimerCancelListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CountDownTimer[] timers;

    public TimerCancelListener(int kind, CountDownTimer[] timers) {
        this.kind = kind;
        this.timers = timers;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (timers[0] != null) {
            timers[0].cancel();
        }
        dialog.dismiss();
    }
}

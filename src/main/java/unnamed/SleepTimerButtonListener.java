package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.SeekBar;

import com.app.classsicradio.activities.MainActivity;
import com.app.classsicradio.utils.SleepTimeReceiver;

/**
 * Kind 0: the picker's start button (second is its SeekBar, in minutes): arms the alarm that
 * fires SleepTimeReceiver and saves the timer. Kind 1: the running-timer dialog's turn-off
 * button (second is the countdown holder): cancels the timer.
 */
public final class SleepTimerButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final Object second;

    public SleepTimerButtonListener(MainActivity activity, Object second, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        if (kind == 0) {
            int minutes = ((SeekBar) second).getProgress();
            // Zero minutes sets no timer.
            if (minutes <= 0) {
                return;
            }
            long endTime = System.currentTimeMillis() + minutes * 60000L;
            int requestCode = (int) (endTime / 1000L);
            // Same receiver and flags as MainActivity.cancelSleepTimer, so cancel finds it.
            PendingIntent broadcast = PendingIntent.getBroadcast(activity.getApplicationContext(), requestCode,
                    new Intent(activity, SleepTimeReceiver.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, endTime, broadcast);
            }
            activity.prefsHolder.setSleepTimer(Boolean.TRUE, endTime, requestCode);
        } else {
            CountDownTimer timer = ((CountDownTimer[]) second)[0];
            if (timer != null) {
                timer.cancel();
            }
            activity.cancelSleepTimer();
        }
        activity.updateStatus();
    }
}

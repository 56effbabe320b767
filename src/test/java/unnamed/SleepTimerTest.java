/*
 * Drives the sleep timer through MainActivity's sleep button, the dialogs it opens, the
 * AlarmManager shadow and the app_settings preferences. The first test starts playback and sets
 * the 30-minute default. It watches the label count down, cancels, then sets the timer again and
 * fires the alarm to check that playback stops. The second test starts from a stored timer that
 * has already expired. It checks the picker, a zero-minute choice, closing the running dialog
 * without cancelling, and the receiver clearing the flag with no screen open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;
import com.app.classsicradio.services.RadioService;
import com.app.classsicradio.utils.SleepTimeReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import stubhost.ServiceHost;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {

    /**
     * Returns the dialog the click just opened, which is either the minute picker or the
     * running-timer dialog.
     */
    private static AlertDialog clickSleep(MainActivity a) {
        a.findViewById(R.id.sleep).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling the main looper runs the work the button posted before the caller checks alarms and
     * labels.
     */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowAlarmManager alarms(MainActivity a) {
        return shadowOf((AlarmManager) a.getSystemService(AlarmManager.class));
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0);
    }

    @Test
    public void thirtyMinutesCountsDownCanBeTurnedOffAndStopsPlayback() throws Exception {
        MainActivity a = ServiceHost.startMain(new Intent()).get();
        assertTrue(ServiceHost.runUntil(MainActivity::isPlaying, 20000));
        String idle = a.getString(R.string.sleep_timer);
        assertEquals(idle, a.sleepLabel.getText().toString());

        press(clickSleep(a), DialogInterface.BUTTON_POSITIVE);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(a).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // Due 1,800,000 ms, that is 30 minutes, from now, with 5 seconds of slack for test timing.
        assertEquals(System.currentTimeMillis() + 1800000L, alarm.getTriggerAtMs(), 5000);
        assertEquals(SleepTimeReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        ServiceHost.runFor(1100);
        String first = a.sleepLabel.getText().toString();
        // About a second in, the label reads 29:5x left.
        assertTrue(first, first.matches("Sleep timer\n29:5\\d left"));
        ServiceHost.runFor(2100);
        // Two more seconds must change the text, so the countdown keeps ticking.
        assertNotEquals(first, a.sleepLabel.getText().toString());

        AlertDialog running = clickSleep(a);
        assertTrue(running.isShowing());
        // On the running dialog, the positive button cancels: the alarm is removed, the label
        // resets and the flag is cleared.
        press(running, DialogInterface.BUTTON_POSITIVE);
        assertTrue(alarms(a).getScheduledAlarms().isEmpty());
        assertEquals(idle, a.sleepLabel.getText().toString());
        assertFalse(settings().getBoolean("sleepTimer", true));

        press(clickSleep(a), DialogInterface.BUTTON_POSITIVE);
        // Firing the scheduled alarm runs its receiver as if the due time had come.
        alarms(a).fireAlarm(alarms(a).peekNextScheduledAlarm());
        assertTrue(ServiceHost.runUntil(() -> !MainActivity.isPlaying(), 5000));
        // The service ends in STATUS_IDLE once playback stops.
        assertEquals(RadioService.STATUS_IDLE, RadioConnection.service.status);
        assertEquals(idle, a.sleepLabel.getText().toString());
        assertFalse(settings().getBoolean("sleepTimer", true));
    }

    /**
     * Searches the view tree depth first and returns the first SeekBar, or null if there is none.
     */
    private static SeekBar find(View view) {
        if (view instanceof SeekBar) {
            return (SeekBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SeekBar bar = find(((ViewGroup) view).getChildAt(i));
            if (bar != null) {
                return bar;
            }
        }
        return null;
    }

    @Test
    public void expiredTimerClearsZeroMinutesSetsNoneAndCloseKeepsItRunning() throws Exception {
        // Stores a timer flagged on but due a second ago.
        settings().edit().putBoolean("sleepTimer", true).putLong("sleepTime", System.currentTimeMillis() - 1000L).commit();
        MainActivity a = ServiceHost.startMain(new Intent()).get();
        // Starting the screen has already cleared the expired flag.
        assertFalse(settings().getBoolean("sleepTimer", true));
        // An expired time opens the picker; its label follows the bar; 0 minutes sets nothing.
        AlertDialog picker = clickSleep(a);
        SeekBar minutes = find(picker.getWindow().getDecorView());
        minutes.setProgress(0);
        // The minute label is the second child of the bar's parent.
        assertEquals("0 min", ((TextView) ((ViewGroup) minutes.getParent()).getChildAt(1)).getText().toString());
        press(picker, DialogInterface.BUTTON_POSITIVE);
        assertTrue(alarms(a).getScheduledAlarms().isEmpty());
        // Zero minutes schedules nothing and leaves the flag off.
        assertFalse(settings().getBoolean("sleepTimer", false));

        // Pressing positive again schedules one alarm, so the next click opens the running dialog.
        press(clickSleep(a), DialogInterface.BUTTON_POSITIVE);
        AlertDialog running = clickSleep(a);
        assertEquals(a.getString(R.string.sleep_running_title), ((TextView) running.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button only closes the dialog, and the alarm and flag stay.
        press(running, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(running.isShowing());
        assertEquals(1, alarms(a).getScheduledAlarms().size());
        assertTrue(settings().getBoolean("sleepTimer", false));

        // The alarm with no screen open still clears the timer.
        a.finish();
        ServiceHost.runFor(100);
        // The receiver is called directly with the app context and an empty Intent.
        new SleepTimeReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertFalse(settings().getBoolean("sleepTimer", true));
    }
}

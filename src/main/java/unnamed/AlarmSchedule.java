/*
 * Holds a request code and one pending intent for an alarm, plus a mutable flag recording whether
 * the alarm has been scheduled; the constructor stores only the code and the guardIntent argument.
 */
package unnamed;

import android.app.PendingIntent;

public final class AlarmSchedule{
    public final PendingIntent pendingIntent;
    public boolean scheduled = false;
    public final int requestCode;
    public AlarmSchedule(int code, long offset, long interval, PendingIntent exactIntent, PendingIntent guardIntent, PendingIntent repeating, PendingIntent pending1) {
        this.pendingIntent = guardIntent;
        this.requestCode = code;
    }
}

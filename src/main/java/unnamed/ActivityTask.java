/*
 * A delayed step that either moves from the splash to the main screen or simply closes the
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.app.classsicradio.activities.MainActivity;

/**
 * Delayed screen step: 29 leaves the splash for the main screen, 25 closes the screen.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Kind 29 does nothing if the activity is already finishing; otherwise it opens the main
        // screen and then finishes, so the splash leaves the back stack. Other kinds only finish.
        if (kind == 29) {
            if (activity.isFinishing()) {
                return;
            }
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }
}

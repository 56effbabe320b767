package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.app.classsicradio.activities.RecordingsActivity;

/**
 * Kind 2: back on the recordings screen leaves it the way up does, through the interstitial.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final RecordingsActivity activity;
    public final int kind;

    public BackPressCallback(RecordingsActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        UiModeHelper.getInstance(activity).show(activity, new ActivityTask(25, activity));
    }
}

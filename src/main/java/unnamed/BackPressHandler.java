package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.app.classsicradio.activities.MainActivity;

/**
 * Back on the main screen: from another page it returns to the player page, from the player
 * page it sends the app to the background (playback goes on).
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final MainActivity activity;
    public final int kind;

    public BackPressHandler(MainActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.pager != null && activity.pageAt(activity.pager.getCurrentItem()) != 0) {
            activity.selectCity(0);
        } else {
            activity.moveTaskToBack(true);
        }
    }
}

package unnamed;

import com.app.classsicradio.activities.MainActivity;

/**
 * Entry of EqualizerController.listeners while the activity is started; notifyListeners posts
 * ActivityRefreshTask kind 5 (updateEqualizerUi) to it.
 */
public final class EqualizerListener {
    public final MainActivity activity;

    public EqualizerListener(MainActivity activity) {
        this.activity = activity;
    }
}

// Stand-in for the app's Play Core update-info listener: with no update on offer it does nothing.
package unnamed;

import com.app.classsicradio.activities.MainActivity;

public final class InfoResultListener {
    public final MainActivity activity;
    public final InfoClient client;

    public InfoResultListener(MainActivity activity, InfoClient client) {
        this.activity = activity;
        this.client = client;
    }

    public void onSuccess(Object updateAvailable) {
    }
}

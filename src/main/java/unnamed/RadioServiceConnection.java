/*
 * Connects Android's binding callbacks to the static RadioConnection.service field. On connect it
 * takes the service from the RadioService.LocalBinder, and on disconnect it clears the field; both
 * cases then run a kind-1 BackgroundTask.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.app.classsicradio.services.RadioService;

/**
 * Takes the service from its binder into RadioConnection.service and refreshes the main screen.
 */
public final class RadioServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast throws ClassCastException for any other binder type.
        RadioConnection.service = ((RadioService.LocalBinder) binder).getService();
        new BackgroundTask(1).run();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        RadioConnection.service = null;
        new BackgroundTask(1).run();
    }
}

package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

import com.app.classsicradio.services.RadioService;

/**
 * The one binding to RadioService. service is set while bound (RadioServiceConnection) and
 * cleared when the service goes away.
 */
public final class RadioConnection {
    public static RadioService service;
    private static RadioConnection instance;
    public boolean bound;
    public final Object connection = new RadioServiceConnection();

    private RadioConnection() {
    }

    public static synchronized RadioConnection getInstance() {
        if (instance == null) {
            instance = new RadioConnection();
        }
        return instance;
    }

    /** The started service keeps running after the unbind. */
    public void unbind(Context context) {
        if (!bound) {
            return;
        }
        bound = false;
        try {
            context.unbindService((ServiceConnection) connection);
        } catch (IllegalArgumentException e) {
            // not bound to this context
        }
    }
}

package unnamed;

import android.util.Log;

/**
 * Logs formatted messages of a remote service manager.
 */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        Log.i(this.tag, String.format(format, args));
    }
}

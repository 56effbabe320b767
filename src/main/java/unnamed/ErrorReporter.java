package unnamed;

import android.util.Log;

/**
 * Reports a main layout that is not the one the screen was built for.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        Log.w("ErrorReporter", "unexpected main layout: setup stopped after the equalizer");
    }
}

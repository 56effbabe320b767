package unnamed;

/**
 * Process-wide switches of the playback service.
 */
public final class AppState {
    /** Station resolution runs on the service's executor instead of the main thread. */
    public static boolean resolveInBackground = false;

    private AppState() {
    }
}

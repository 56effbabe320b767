package unnamed;

/**
 * Connection callbacks that refer back to their ConnectionManager.
 */
public final class ConnectionCallbacks {
    public Object manager;
}

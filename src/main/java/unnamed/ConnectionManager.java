package unnamed;

/**
 * Runs the pending work of a Play services client connection.
 */
public abstract class ConnectionManager {
    public ApiClient client;

    public abstract void process();
}

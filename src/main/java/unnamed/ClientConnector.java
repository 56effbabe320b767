package unnamed;

/**
 * Connects a Play services client and reports the outcome to its callbacks.
 */
public final class ClientConnector {
    public Callbacks callbacks;

    public interface Callbacks {
        void onResult(ConnectionStatus status);
    }
}

package unnamed;

/**
 * The result code of a Play services connection attempt.
 */
public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}

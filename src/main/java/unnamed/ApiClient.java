package unnamed;

/**
 * A client connection to a Play services API.
 */
public interface ApiClient {
    void disconnect(String reason);
}

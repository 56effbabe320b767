package unnamed;

/**
 * A call waiting for the remote service; its task source gets the outcome.
 */
public class PendingRequest {
    public TaskSource taskSource;
}

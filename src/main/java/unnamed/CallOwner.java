package unnamed;

/**
 * The select call a clause belongs to, with the context it runs in.
 */
public class CallOwner {
    public CoroutineEnv context;
}

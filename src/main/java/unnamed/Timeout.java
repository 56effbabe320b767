package unnamed;

/**
 * Time limit of a sink or source; NONE sets none.
 */
public class Timeout {
    public static final Timeout NONE = new Timeout();
}

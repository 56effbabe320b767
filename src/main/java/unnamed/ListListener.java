package unnamed;

/**
 * Listener of a differ's list changes.
 */
public interface ListListener {
}

package unnamed;

/**
 * Observer of state changes.
 */
public interface StateObserver {
}

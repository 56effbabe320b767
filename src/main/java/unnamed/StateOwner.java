package unnamed;

/**
 * The object whose state a StateListener follows.
 */
public interface StateOwner {
}

package unnamed;

/**
 * Marks an iterator that reads from an open resource.
 */
public interface ResourceIterable {
}

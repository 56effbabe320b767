package unnamed;

/**
 * Marks a set that may be changed through its own methods.
 */
public interface MutableSetMarker {
}

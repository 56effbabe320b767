package unnamed;

/**
 * A callback object handed to the library fragments; they only store and pass it on.
 */
public interface Callback {
}

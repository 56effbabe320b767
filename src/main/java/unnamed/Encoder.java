package unnamed;

/**
 * Writes serialized values.
 */
public interface Encoder {
}

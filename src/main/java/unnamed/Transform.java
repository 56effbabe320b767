package unnamed;

/**
 * A function a clause runs on registration or on its result.
 */
public interface Transform {
}

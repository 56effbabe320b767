package unnamed;

/**
 * Base of the caches kept by the library fragments.
 */
public abstract class AbstractCache {
}

package unnamed;

/**
 * Owner of a released resource.
 */
public interface ResourceOwner {
}

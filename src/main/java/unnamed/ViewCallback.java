package unnamed;

/**
 * Callback a ViewDrawableHelper holds for its view; nothing calls it.
 */
public interface ViewCallback {
}

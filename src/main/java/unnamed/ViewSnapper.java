package unnamed;

/**
 * Snaps a list so that a child view sits at the snap position.
 */
public interface ViewSnapper {
    void snapToTargetExistingView();
}

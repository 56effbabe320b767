package unnamed;

/**
 * Holds the behavior of a bottom sheet for TaskRunnable kind 1.
 */
public final class BehaviorHolder {
    public Object behavior;
}

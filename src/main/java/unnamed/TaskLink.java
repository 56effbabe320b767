package unnamed;

/**
 * A link in a chain of tasks, with the lock that guards it.
 */
public final class TaskLink {
    public final Object lock = new Object();
    public Object next;
}

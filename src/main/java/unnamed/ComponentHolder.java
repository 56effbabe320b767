package unnamed;

/**
 * A component and its owner.
 */
public final class ComponentHolder {
    public Object component;
    public Object owner;

    public final Object getOwner() {
        return this.owner;
    }
}

package unnamed;

/**
 * Descriptor of a map: its keys and values have their own descriptors.
 */
public final class MapDescriptor extends Descriptor {
    public final Descriptor keyDescriptor;
    public final Descriptor valueDescriptor;

    public MapDescriptor(Descriptor keyDescriptor, Descriptor valueDescriptor) {
        super("MAP");
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }
}

package unnamed;

/**
 * Shape of a serialized value; kind is a PrimitiveKind for single values.
 */
public class Descriptor {
    public final Object kind;

    public Descriptor(Object kind) {
        this.kind = kind;
    }

    public final Object getKind() {
        return this.kind;
    }
}

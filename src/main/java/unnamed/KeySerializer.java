package unnamed;

/**
 * Serializer of map keys, which are strings.
 */
public final class KeySerializer implements Serializer {
    public static final Descriptor DESCRIPTOR = new Descriptor(PrimitiveKind.STRING);
    public static final KeySerializer INSTANCE = new KeySerializer();

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }
}

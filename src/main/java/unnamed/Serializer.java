package unnamed;

/**
 * Turns values into encoder calls and back; its descriptor tells the shape.
 */
public interface Serializer {
    Descriptor getDescriptor();
}

package unnamed;

/**
 * Reads the elements of a structure; decodeElementIndex gives the index of the next one.
 */
public interface CompositeDecoder {
    Object decodeSerializableElement(Descriptor descriptor, int index, Serializer serializer, Object previous);

    int decodeElementIndex(Descriptor descriptor);
}

package unnamed;

/**
 * Writes the elements of a structure one by one between begin and end.
 */
public interface CompositeEncoder {
    CompositeEncoder beginStructure(Descriptor descriptor);

    void encodeSerializableElement(Descriptor descriptor, int index, Serializer serializer, Object value);

    void endStructure(Descriptor descriptor);
}

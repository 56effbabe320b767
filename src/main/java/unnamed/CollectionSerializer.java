package unnamed;

import java.util.Iterator;

/**
 * Serializer of a collection that is built up in a mutable builder while decoding.
 */
public abstract class CollectionSerializer implements Serializer {
    public abstract Object builder();

    public abstract int builderSize(Object builder);

    public abstract Iterator collectionIterator(Object collection);

    public abstract int collectionSize(Object collection);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract Object toResult(Object builder);

    public abstract Object toBuilder(Object collection);

    public abstract void serialize(Encoder encoder, Object value);
}

/*
 * Serializes a map as one flat structure of alternating key and value elements, using
 * KeySerializer for keys and the given serializer for values. Decoding builds a LinkedHashMap,
 * which keeps insertion order, one key/value pair per readElement call. The key must sit at index
 * i and its value at i + 1. Encoding writes the same layout, so both directions share the
 * descriptor built in the constructor.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFieldCodec extends CollectionSerializer {

    public final MapDescriptor descriptor;
    public final Serializer valueCodec;

    public MapFieldCodec(Serializer valueCodec) {
        this.valueCodec = valueCodec;
        this.descriptor = new MapDescriptor(KeySerializer.DESCRIPTOR, valueCodec.getDescriptor());
    }

    @Override
    public final Object builder() {
        return new LinkedHashMap();
    }

    @Override
    public final int builderSize(Object map) {
        LinkedHashMap m = (LinkedHashMap) map;
        // Counted in elements, not entries: two per entry, so three entries give 6.
        return m.size() * 2;
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        Map map = (Map) obj;
        return map.entrySet().iterator();
    }

    @Override
    public final int collectionSize(Object obj) {
        Map map = (Map) obj;
        return map.size();
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        Map map = (Map) obj;
        KeySerializer keyCodec = KeySerializer.INSTANCE;
        MapDescriptor descriptor = this.descriptor;
        Object key = decoder.decodeSerializableElement(descriptor, i, keyCodec, null);
        int valueIndex = decoder.decodeElementIndex(descriptor);
        // If the key is at 4 but the value comes back at 6, the mismatch is reported through
        // Errors.fail and nothing is stored.
        if (valueIndex != i + 1) {
            Errors.fail(Messages.format(i, valueIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
            return;
        }
        boolean containsKey = map.containsKey(key);
        Serializer valueCodec = this.valueCodec;
        Object previous = null;
        // Non-primitive values already in the map are merged with the decoded one
        if (containsKey && !(valueCodec.getDescriptor().getKind() instanceof PrimitiveKind)) {
            previous = MapUtils.getValue(map, key);
        }
        Object value = decoder.decodeSerializableElement(descriptor, valueIndex, valueCodec, previous);
        map.put(key, value);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object toResult(Object obj) {
        // The builder is already the result; no copy is made.
        return (LinkedHashMap) obj;
    }

    @Override
    public final Object toBuilder(Object map) {
        throw null;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        collectionSize(obj);
        CompositeEncoder pluginEncoder = (CompositeEncoder) encoder;
        MapDescriptor descriptor = this.descriptor;
        CompositeEncoder composite = pluginEncoder.beginStructure(descriptor);
        Iterator iterator = collectionIterator(obj);
        // Index advances by two per entry, so {a=1, b=2} encodes a at 0, 1 at 1, b at 2 and 2 at
        // 3, matching what readElement expects.
        int index = 0;
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            Object key = next.getKey();
            Object value = next.getValue();
            int i = index + 1;
            composite.encodeSerializableElement(descriptor, index, KeySerializer.INSTANCE, key);
            composite.encodeSerializableElement(descriptor, i, this.valueCodec, value);
            index = i + 1;
        }
        composite.endStructure(descriptor);
    }
}

/*
 * Serializes maps whose keys use the scalar key type and whose values use a supplied codec.
 * Writing emits each entry as a key element then a value element inside one message. Reading
 * decodes a key and requires the next field number to be the key index plus one before decoding
 * the value into a LinkedHashMap builder. The builder keeps insertion order and toImmutable
 * returns it unchanged.
 */
package app.remoteconfig;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapEntryCodec
    extends SchemaBase {
    public final CodecConfig valueSchema;
    public final MapEntryDescriptor mapEntryDescriptor;

    public MapEntryCodec(CodecConfig config) {
        this.valueSchema = config;
        this.mapEntryDescriptor = new MapEntryDescriptor(ScalarType.DESCRIPTOR,
                config.getDescriptor());
    }

    @Override
    public void writeTo(ElementEncoder writer, Object obj) {
        // The cast to Map and the null check happen here, before any output is written.
        size(obj);
        MapEntryDescriptor descriptor = this.mapEntryDescriptor;
        ElementEncoder messageWriter = writer.beginMessage(descriptor);

        Iterator entryIterator = entryIterator(obj);
        // i counts elements rather than pairs, so pair k takes indexes 2k and 2k+1. For example,
        // the second pair uses indexes 2 and 3.
        int i = 0;
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();

            messageWriter.writeElement(descriptor, i++,
                    ScalarType.KEY, key);

            messageWriter.writeElement(descriptor, i++,
                    valueSchema, value);
        }
        messageWriter.endMessage(descriptor);
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return this.mapEntryDescriptor;
    }

    @Override
    public Object newMutableMap() {
        return new LinkedHashMap<>();
    }

    @Override
    public int sizeOfEntries(Object mapBuilder) {
        LinkedHashMap map = (LinkedHashMap) mapBuilder;
        map.getClass();
        // Counts two elements per entry, so a map of 3 pairs reports 6.
        return map.size() * 2; // key + value per pair
    }

    @Override
    public Iterator entryIterator(Object map) {
        Map m = (Map) map;
        m.getClass();
        return m.entrySet().iterator();
    }

    @Override
    public int size(Object map) {
        Map m = (Map) map;
        m.getClass();
        return m.size();
    }

    @Override
    public void readInto(ElementDecoder reader, int index, Object mapBuilder) {
        Map map = (Map) mapBuilder;
        map.getClass();

        ScalarType keySchema = ScalarType.KEY;
        MapEntryDescriptor descriptor = this.mapEntryDescriptor;

        // Чтение ключа
        Object key = reader.readObject(descriptor, index, keySchema, null);

        // Чтение следующего поля — ожидаем значение
        int tag = reader.readFieldNumber(descriptor);
        // For a key read at index 4, the value must arrive at tag 5. Any other tag is reported as
        // an illegal argument, and nothing is stored.
        if (tag != index + 1) {
            TaskDispatcher.throwIllegalArgument(
                    StringBuilderUtils.formatPair(index, tag,
                            "Value must follow key in a map, index for key: ",
                            ", returned index for value: "));
            return;
        }

        Object value;
        CodecConfig vs = this.valueSchema;
        boolean containsKey = map.containsKey(key);

        // New keys and scalar values are decoded fresh. For a repeated key with a non-scalar
        // value, the current value is passed to the decoder as its starting point.
        if (!containsKey
                || (vs.getDescriptor().getKind() instanceof ScalarKind)) {
            value = reader.readObject(descriptor, tag, vs, null);
        } else {
            Object existingValue = MapUtil.defaultValueFor(key, map);
            Object value2 = reader.readObject(descriptor, tag, vs, existingValue);
            value = value2;
        }

        // A later pair with the same key overwrites the earlier value but keeps the key's first
        // position in the LinkedHashMap order.
        map.put(key, value);
    }

    @Override
    public Object toImmutable(Object mapBuilder) {
        LinkedHashMap map = (LinkedHashMap) mapBuilder;
        map.getClass();
        return map;
    }

    @Override
    public Object toBuilder(Object map) {
        throw null;
    }
}

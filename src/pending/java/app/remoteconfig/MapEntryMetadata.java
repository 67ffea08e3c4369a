/*
 * Wraps the key type, value type and default into one SettingsState. computeFieldSize reads the
 * types back from that holder and sums tag plus payload for the key (field 1) and the value (field
 * 2). It picks each payload size by the type's ordinal, following protobuf wire sizing: fixed
 * widths, varints, ZigZag varints, and length-prefixed bytes or messages.
 */
package app.remoteconfig;

/** Holds the key and value types of a map entry and computes the encoded size of an entry. */
public final class MapEntryMetadata {
    /**
     * Holder read by computeFieldSize: first is the key type and second is the value type.
     */
    public final SettingsState metadata;

    public MapEntryMetadata(ProtoFieldType keyType, ProtoFieldType valueType, MapDefault metadata) {
        this.metadata = new SettingsState(keyType, valueType, metadata, 11);
    }

    /**
     * Static, so callers pass the holder explicitly. The result is key tag + key payload + value
     * tag + value payload. For an Integer key 5 under ordinal 4 and a Boolean value, it is
     * tagSize(1) + varint64Size(5) + tagSize(2) + 1.
     */
    public static int computeFieldSize(SettingsState metadata, Object key, Object value) {
        ProtoFieldType keyType = (ProtoFieldType) metadata.first;
        // Starts at 1 because the Boolean case for values leaves it unchanged.
        int valueSize = 1;
        int keyTagSize = CodedSizes.tagSize(1);
        ProtoFieldType group = ProtoFieldType.GROUP;
        // A group field is delimited by a start tag and an end tag, so its tag is counted twice.
        if (keyType == group) {
            keyTagSize *= 2;
        }
        int keySize;
        int size;
        int prefixSize;
        switch (keyType.ordinal()) {
            case 0:
                {
                    ((Double) key).getClass();
                    keySize = 8;
                    break;
                }
            case 1:
                {
                    ((Float) key).getClass();
                    keySize = 4;
                    break;
                }
            case 2:
                // Ordinals 2 and 3 both size a Long as a 64-bit varint.
                keySize = CodedSizes.varint64Size((Long) key);
                break;
            case 3:
                keySize = CodedSizes.varint64Size((Long) key);
                break;
            case 4:
                // Unlike ordinal 12, this sizes the Integer as a 64-bit varint.
                keySize = CodedSizes.varint64Size(((Integer) key).intValue());
                break;
            case 5:
                {
                    ((Long) key).getClass();
                    keySize = 8;
                    break;
                }
            case 6:
                {
                    ((Integer) key).getClass();
                    keySize = 4;
                    break;
                }
            case 7:
                {
                    ((Boolean) key).getClass();
                    keySize = 1;
                    break;
                }
            case 8:
                // Ordinal 8 accepts either a ByteSequence, sized as length prefix plus bytes, or a
                // String.
                if (key instanceof ByteSequence) {
                    size = ((ByteSequence) key).size();
                    prefixSize = CodedSizes.varint32Size(size);
                    keySize = size + prefixSize;
                    break;
                }
                keySize = CodedSizes.stringSize((String) key);
                break;
            case 9:
                // Ordinal 9 uses the message's own size with no prefix; ordinal 10 below adds a
                // varint length prefix to the same size.
                keySize = ((androidx.datastore.preferences.protobuf.e) (androidx.datastore.preferences.protobuf.a) key).a(null);
                break;
            case 10:
                size = ((androidx.datastore.preferences.protobuf.e) (androidx.datastore.preferences.protobuf.a) key)
                        .a(null);
                prefixSize = CodedSizes.varint32Size(size);
                keySize = size + prefixSize;
                break;
            case 11:
                // Ordinal 11 takes a ByteSequence or a raw byte[]. A 3-byte array costs
                // varint32Size(3) + 3.
                if (key instanceof ByteSequence) {
                    size = ((ByteSequence) key).size();
                    prefixSize = CodedSizes.varint32Size(size);
                    keySize = size + prefixSize;
                    break;
                }
                size = ((byte[]) key).length;
                prefixSize = CodedSizes.varint32Size(size);
                keySize = size + prefixSize;
                break;
            case 12:
                keySize = CodedSizes.varint32Size((Integer) key);
                break;
            case 13:
                keySize = CodedSizes.varint64Size(((Integer) key).intValue());
                break;
            case 14:
                {
                    ((Integer) key).getClass();
                    keySize = 4;
                    break;
                }
            case 15:
                {
                    ((Long) key).getClass();
                    keySize = 8;
                    break;
                }
            case 16:
                {
                    // ZigZag encoding
                    int intValue = (Integer) key;
                    // For example, -1 maps to (-1 ^ -2) = 1 and 1 maps to 2, so small negative
                    // keys stay small.
                    keySize = CodedSizes.varint32Size(intValue >> 31 ^ intValue << 1);
                    break;
                }
            case 17:
                {
                    // ZigZag encoding
                    long longValue = (Long) key;
                    keySize = CodedSizes.varint64Size(longValue >> 63 ^ longValue << 1);
                    break;
                }
            default:
                // Reached only by ordinals above 17; if fail returns, the entry is reported as
                // size 0.
                ErrorUtils.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        int keyFieldSize = keySize + keyTagSize;
        ProtoFieldType valueType = (ProtoFieldType) metadata.second;
        int valueTagSize = CodedSizes.tagSize(2);
        // A group value's tag is doubled the same way as the key's.
        if (valueType == group) {
            valueTagSize *= 2;
        }
        int valueLength;
        int valuePrefixSize;
        switch (valueType.ordinal()) {
            case 0:
                {
                    ((Double) value).getClass();
                    valueSize = 8;
                    break;
                }
            case 1:
                {
                    ((Float) value).getClass();
                    valueSize = 4;
                    break;
                }
            case 2:
                valueSize = CodedSizes.varint64Size((Long) value);
                break;
            case 3:
                valueSize = CodedSizes.varint64Size((Long) value);
                break;
            case 4:
                valueSize = CodedSizes.varint64Size(((Integer) value).intValue());
                break;
            case 5:
                {
                    ((Long) value).getClass();
                    valueSize = 8;
                    break;
                }
            case 6:
                {
                    ((Integer) value).getClass();
                    valueSize = 4;
                    break;
                }
            case 7:
                {
                    ((Boolean) value).getClass();
                    // The Boolean value keeps the initial size of 1.
                    break;
                }
            case 8:
                if (value instanceof ByteSequence) {
                    valueLength = ((ByteSequence) value).size();
                    valuePrefixSize = CodedSizes.varint32Size(valueLength);
                    valueSize = valuePrefixSize + valueLength;
                    break;
                }
                valueSize = CodedSizes.stringSize((String) value);
                break;
            case 9:
                valueSize = ((androidx.datastore.preferences.protobuf.e) (androidx.datastore.preferences.protobuf.a) value).a(null);
                break;
            case 10:
                valueLength = ((androidx.datastore.preferences.protobuf.e) (androidx.datastore.preferences.protobuf.a) value)
                        .a(null);
                valuePrefixSize = CodedSizes.varint32Size(valueLength);
                valueSize = valuePrefixSize + valueLength;
                break;
            case 11:
                if (value instanceof ByteSequence) {
                    valueLength = ((ByteSequence) value).size();
                    valuePrefixSize = CodedSizes.varint32Size(valueLength);
                    valueSize = valuePrefixSize + valueLength;
                    break;
                }
                valueLength = ((byte[]) value).length;
                valuePrefixSize = CodedSizes.varint32Size(valueLength);
                valueSize = valuePrefixSize + valueLength;
                break;
            case 12:
                valueSize = CodedSizes.varint32Size((Integer) value);
                break;
            case 13:
                valueSize = CodedSizes.varint64Size(((Integer) value).intValue());
                break;
            case 14:
                {
                    ((Integer) value).getClass();
                    valueSize = 4;
                    break;
                }
            case 15:
                {
                    ((Long) value).getClass();
                    valueSize = 8;
                    break;
                }
            case 16:
                {
                    int intValue = (Integer) value;
                    // Same ZigZag mapping as for keys: -1 becomes 1 and 1 becomes 2.
                    valueSize = CodedSizes.varint32Size(intValue >> 31 ^ intValue << 1);
                    break;
                }
            case 17:
                {
                    long longValue = (Long) value;
                    valueSize = CodedSizes.varint64Size(longValue >> 63 ^ longValue << 1);
                    break;
                }
            default:
                // Reached only by value ordinals above 17; if fail returns, 0 is reported.
                ErrorUtils.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // Sum of both fields, with their tags included.
        return valueSize + valueTagSize + keyFieldSize;
    }
}

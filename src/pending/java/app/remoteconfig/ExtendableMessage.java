/*
 * Keeps extension fields in a FieldMap and writes single values in protobuf wire format.
 * writeField turns one value into its tag plus encoded bytes according to its FieldType.
 * makeImmutable freezes the nested messages and the map once, guarded by the initialized flag.
 * clone and equals both work from the field map, and clone only succeeds while the map is empty.
 */
package app.remoteconfig;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtendableMessage {
    public static final int ZERO_VALUE;
    /**
     * Set once makeImmutable has finished, after which it returns at once.
     */
    public boolean initialized;
    public final FieldMap fields;

    public ExtendableMessage() {
        this.fields = new FieldMap();
    }

    /**
     * Builds an empty instance and freezes it straight away, which the class initializer uses for
     * its default instance.
     */
    public ExtendableMessage(int unused) {
        this.fields = new FieldMap();
        makeImmutable();
        makeImmutable();
    }

    /**
     * Writes the tag, then the value in the encoding for fieldType; the value must already be the
     * Java type that the case casts it to, or a ClassCastException is thrown.
     */
    public static void writeField(CodedWriter writer, FieldType fieldType, int fieldNumber, Object value) throws IOException {
        // Groups are framed by start and end tags with wire types 3 and 4 rather than a length
        // prefix.
        if (fieldType == FieldType.GROUP) {
            LiteMessage message = (LiteMessage) value;
            writer.writeTag(fieldNumber, 3);
            message.writeTo(writer);
            writer.writeTag(fieldNumber, 4);
            return;
        }
        writer.writeTag(fieldNumber, fieldType.wireType);
        WireType wireType = WireType.INT;
        // Cases follow FieldType's declaration order, so reordering that enum changes which
        // encoding each type gets.
        switch (fieldType.ordinal()) {
            case 0:
                // Doubles and floats are written as their raw IEEE bits, so NaN payloads are
                // preserved.
                writer.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                writer.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                writer.writeUInt64(((Long) value).longValue());
                return;
            case 3:
                writer.writeUInt64(((Long) value).longValue());
                return;
            case 4:
                writer.writeInt32(((Integer) value).intValue());
                return;
            case 5:
                writer.writeFixed64(((Long) value).longValue());
                return;
            case 6:
                writer.writeFixed32(((Integer) value).intValue());
                return;
            case 7:
                // Booleans take exactly one byte, 1 for true and 0 for false.
                writer.writeRawByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                // Accepts either a BytesValue or a String for this type.
                if (value instanceof BytesValue) {
                    writer.writeBytes((BytesValue) value);
                    return;
                } else {
                    writer.writeString((String) value);
                    return;
                }
            case 9:
                ((LiteMessage) ((MessageContract) value)).writeTo(writer);
                return;
            case 10:
                // Unlike case 9, this goes through writeMessage instead of writing the message
                // body directly.
                writer.writeMessage((MessageContract) value);
                return;
            case 11:
                if (value instanceof BytesValue) {
                    writer.writeBytes((BytesValue) value);
                    return;
                }
                // Plain arrays are written in full, using their whole length.
                byte[] bytes = (byte[]) value;
                writer.writeByteArray(bytes, bytes.length);
                return;
            case 12:
                writer.writeUInt32(((Integer) value).intValue());
                return;
            case 13:
                // Enum constants are written by their number, and raw Integers are written as they
                // are.
                if (value instanceof NumberedEnum) {
                    writer.writeInt32(((NumberedEnum) value).getNumber());
                    return;
                } else {
                    writer.writeInt32(((Integer) value).intValue());
                    return;
                }
            case 14:
                writer.writeFixed32(((Integer) value).intValue());
                return;
            case 15:
                writer.writeFixed64(((Long) value).longValue());
                return;
            case 16:
                int intValue = ((Integer) value).intValue();
                // ZigZag encoding keeps small negatives short: for example -1 becomes 1, 1 becomes
                // 2 and -2 becomes 3.
                writer.writeUInt32((intValue >> 31) ^ (intValue + intValue));
                return;
            case 17:
                long longValue = ((Long) value).longValue();
                // The same ZigZag mapping on 64 bits, using the sign shifted across the whole
                // word.
                writer.writeUInt64((longValue >> 63) ^ (longValue + longValue));
                return;
            default:
                return;
        }
    }

    static {
        ZERO_VALUE = 0;
        // Builds and freezes a default instance while the class initializes.
        new ExtendableMessage(0);
    }

    /**
     * Freezes every nested LiteMessage value, first in the array entries and then in the overflow
     * entries, and then freezes the map itself.
     */
    public final void makeImmutable() {
        // Makes repeated calls, such as the second call in the int constructor, do nothing.
        if (this.initialized) {
            return;
        }
        FieldMap fieldMap = this.fields;
        for (int i = 0; i < fieldMap.arrayEntryCount; i++) {
            Object value = fieldMap.entryAt(i).value;
            if (value instanceof LiteMessage) {
                LiteMessage message = (LiteMessage) value;
                // The registered schema freezes the message's inner state before the message
                // itself is marked immutable.
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        for (Object entry : fieldMap.overflowEntrySet()) {
            Object overflowValue = ((Map.Entry) entry).getValue();
            if (overflowValue instanceof LiteMessage) {
                LiteMessage overflowMessage = (LiteMessage) overflowValue;
                SchemaRegistry.INSTANCE.schemaFor(overflowMessage.getClass()).makeImmutable(overflowMessage);
                overflowMessage.markImmutable();
            }
        }
        // A map that is still mutable and holds any entry goes to ErrorUtil.fail instead of being
        // frozen. The key's getClass call first throws if that key is null.
        if (!fieldMap.immutable) {
            if (fieldMap.arrayEntryCount > 0) {
                fieldMap.entryAt(0).key.getClass();
                ErrorUtil.fail();
                return;
            }
            Iterator it = fieldMap.overflowEntrySet().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                ErrorUtil.fail();
                return;
            }
        }
        if (!fieldMap.immutable) {
            // An empty map is swapped for the shared empty map and any other map is wrapped
            // unmodifiable, so writes afterwards throw.
            fieldMap.overflowMap = fieldMap.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.overflowMap);
            fieldMap.descendingOverflowMap = fieldMap.descendingOverflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.descendingOverflowMap);
            fieldMap.immutable = true;
        }
        this.initialized = true;
    }

    @Override
    public final Object clone() {
        ExtendableMessage copy = new ExtendableMessage();
        FieldMap fieldMap = this.fields;
        if (fieldMap.arrayEntryCount > 0) {
            fieldMap.entryAt(0).key.getClass();
            ErrorUtil.fail();
            return null;
        }
        Iterator it = fieldMap.overflowEntrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // A null key in the overflow entries ends in a thrown NullPointerException rather than
            // ErrorUtil.fail.
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ErrorUtil.fail();
            return null;
        }
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendableMessage)) {
            return false;
        }
        ExtendableMessage other = (ExtendableMessage) obj;
        // Equality and the hash below both come from the field maps alone, so the initialized flag
        // plays no part.
        return this.fields.equals(other.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}

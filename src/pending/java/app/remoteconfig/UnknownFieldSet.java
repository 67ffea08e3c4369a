/*
 * Stores unrecognized protobuf fields as parallel arrays of tags and values, of which the first
 * count entries are in use. Each tag packs the field number above three wire-type bits, and the
 * wire type decides the value's Java type and how writeTo and getSerializedSize handle it. A group
 * holds a nested set. storeField appends only when the set is mutable, growing both arrays
 * together through ensureCapacity.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.zzaeg;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared immutable empty set; storeField on it fails.
     */
    public static final UnknownFieldSet EMPTY;

    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    public int memoizedSize;

    static {
        EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    }

    public UnknownFieldSet(int n, int[] t, Object[] v, boolean muta) {
        // -1 means no size has been computed yet.
        memoizedSize = -1;
        count = n;
        tags = t;
        values = v;
        mutable = muta;
    }

    public static UnknownFieldSet newInstance() {
        // A mutable set with room for eight fields before it has to grow.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }


    public final void writeTo(final StreamWriter fn) throws IOException {
        CodedWriter w = (CodedWriter) fn.output;
        // An empty set writes nothing.
        if (count == 0) return;


        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = values[i];
            // For example, tag 10 (binary 1010) is field 1 with wire type 2, which holds a
            // ByteSequence.
            int type = tag & 7;
            int fieldNumber = tag >>> 3;
            switch (type) {
                case 0:
                    w.writeUInt64(fieldNumber, (Long)value);
                    break;
                case 1:
                    w.writeFixed64(fieldNumber, (Long)value);
                    break;
                case 2:
                    w.writeBytes(fieldNumber, (ByteSequence)value);
                    break;
                case 3:
                    // A group is written as a start tag (type 3), then the nested set's fields
                    // through the same writer, then an end tag (type 4).
                    w.writeTag(fieldNumber, 3);
                    ((UnknownFieldSet)value).writeTo(fn);
                    w.writeTag(fieldNumber, 4);
                    break;
                case 5:
                    w.writeFixed32(fieldNumber, (Integer) value);
                    break;
                // Wire types 4, 6 and 7 are not stored as values and raise an error.
                default:
                    Failures.raise(new zzaeg());
                    return;
            }
        }
    }


    public final int getSerializedSize() {
        int memobizedSize = this.memoizedSize;
        if (memobizedSize != -1) {
            return memobizedSize;
        }

        int size = 0;

        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;

            int wireType = tag & 7;
            switch (wireType) {
                case 0:
                    long value = (Long)values[i];
                    // The tag length comes from fieldNumber << 3, because the low wire-type bits
                    // never change the varint byte count; for example, field 1 as fixed64 costs 1
                    // + 8 = 9 bytes.
                    size += CodedWriter.computeVarint32Size(fieldNumber << 3) + CodedWriter.computeVarint64Size(value);
                    break;
                case 1:
                    ((Long)values[i]).getClass();
                    size += 	CodedWriter.computeVarint32Size(fieldNumber << 3) + 8;
                    break;
                case 2:
                    ByteSequence value2 = (ByteSequence)values[i];
                    int tagSize = CodedWriter.computeVarint32Size(fieldNumber << 3);
                    int length = value2.size();
                    size = SizeMath.addLengthDelimited(length, length, tagSize, size);
                    break;
                case 3:
                    // The tag size is doubled because a group has both a start tag and an end tag.
                    size += (CodedWriter.computeVarint32Size(fieldNumber << 3) << 1);
                    size += ((UnknownFieldSet)values[i]).getSerializedSize();
                    break;
                case 5:
                    ((Integer)values[i]).getClass();
                    size += 	CodedWriter.computeVarint32Size(fieldNumber << 3) + 4;
                    break;
                default:
                    throw new IllegalStateException(new zzaeg());
            }
        }
        // The result is cached, so later calls return it at once.
        memoizedSize = size;
        return size;
    }


    public final void storeField(int tag, Object value) {
        if (mutable) {
            // For example, with 8 entries in 8 slots, the ninth store asks for 9; growth is 8 / 2
            // + 8 = 12, so both arrays become 12 long.
            ensureCapacity(count + 1);
            tags[count] = tag;
            values[count] = value;
            ++count;
        } else {
            Failures.throwImmutable();
        }
    }

    public final void ensureCapacity(int minCapacity) {
        if (minCapacity > tags.length) {
            int currentCount = count;
            int growth = (currentCount / 2) + currentCount;
            int newCapacity = Math.max(growth, minCapacity);

            if (newCapacity < 8) {
                newCapacity = 8;
            }

            tags = Arrays.copyOf(tags, newCapacity);
            values = Arrays.copyOf(values, newCapacity);

        }
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && obj instanceof UnknownFieldSet) {
            UnknownFieldSet other = (UnknownFieldSet)obj;

            // Only the first count entries are compared and unused capacity is ignored, so sets
            // with different array lengths can be equal.
            if (this.count == other.count) {
                int[] tags = this.tags;
                int[] otherTags = other.tags;

                int rangeEnd;
                int j;
                for(rangeEnd = this.count, j = 0; j < rangeEnd; ++j) {
                    if (tags[j] != otherTags[j]) {
                        return false;
                    }
                }

                Object[] values = this.values;
                Object[] otherValues = other.values;
                rangeEnd = this.count;

                for(j = 0; j < rangeEnd; ++j) {
                    // Values are compared in order with equals, so the same fields stored in a
                    // different order make the sets unequal.
                    if (!values[j].equals(otherValues[j])) {
                        return false;
                    }
                }

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    @Override
    public final int hashCode() {
        int rangeEnd = this.count;
        // 527 is 17 × 31. Tags and values each get a 31-based hash seeded with 17, over the same
        // entries that equals compares.
        int total = (rangeEnd + 527);

        int[] tags = this.tags;
        int tagsHash = 17;

        int j;
        for(j = 0; j < rangeEnd; ++j) {
            tagsHash = (tagsHash * 31 + tags[j]);
        }

        total = (total * 31 + tagsHash) * 31;
        Object[] values = this.values;
        int valuesHash = 17;
        j = this.count;

        for(rangeEnd = 0; rangeEnd < j; ++rangeEnd) {
            valuesHash = (valuesHash * 31 + values[rangeEnd].hashCode());
        }

        return total + valuesHash;
    }
}

/*
 * Decodes a count-prefixed list of typed flags from a ProtoReader into an immutable set, ordered
 * naturally, and wraps it in a snapshot. Equality and hashing depend only on that set.
 */
package app.remoteconfig;

import java.io.IOException;

public final class FlagSnapshot
{
    public final FlagList flags;
    /**
     * Shared snapshot built from the empty flag list.
     */
    public static final FlagSnapshot EMPTY;

    static {
        EMPTY = new FlagSnapshot(FlagListHolder.EMPTY);
    }

    public FlagSnapshot(final FlagList flags) {
        this.flags = flags;
    }

    public static FlagSnapshot parseFrom(final ProtoReader protoReader) throws IOException {
        final int flagCount = protoReader.readInt();
        // A negative count is reported through ErrorThrower. If that call returns, the parse
        // yields null.
        if (flagCount < 0) {
            ErrorThrower.throwMeasurementError("Negative number of flags");
            return null;
        }
        final ImmutableSortedSetBuilder builder = new ImmutableSortedSetBuilder(NaturalOrdering.INSTANCE);
        long previousId = 0L;
        for (int i = 0; i < flagCount; ++i) {
            // low 3 bits hold the value type, the rest the id delta to the previous flag
            final long header = protoReader.readLong();
            // Low 3 bits give the type and the rest give the id delta. For example, header 26
            // gives type 26 & 7 = 2 and delta 26 >>> 3 = 3. With previousId 5 the id becomes 8,
            // and a long value follows.
            final int type = (int)header & 0x7;
            final long idDelta = header >>> 3;
            String name;
            long id;
            // A zero delta means the flag is named: its name string is read inline and its id
            // stays 0.
            if (idDelta == 0L) {
                name = protoReader.readString();
                id = 0L;
            }
            else {
                name = null;
                id = idDelta + previousId;
                // 2^61 - 1 is the largest value that the 61 bits left after the type can express,
                // so any larger sum is rejected.
                if (id > 2305843009213693951L) {
                    ErrorThrower.throwMeasurementError("Flag name larger than max size");
                    return null;
                }
            }
            Flag flag = null;
            switch (type) {
                case 0:
                case 1:
                    flag = new Flag(id, name, type, 0L, null);
                    break;
                case 2:
                    flag = new Flag(id, name, type, protoReader.readLong(), null);
                    break;
                case 3:
                    // A double is stored through its raw bits in the same long slot that type 2
                    // uses for integers.
                    flag = new Flag(id, name, type, Double.doubleToRawLongBits(protoReader.readDouble()), null);
                    break;
                case 4:
                    flag = new Flag(id, name, type, 0L, protoReader.readString());
                    break;
                case 5:
                    flag = new Flag(id, name, type, 0L, protoReader.readBytes());
                    break;
                default:
                    // Capacity adds 23 for the length of the "Unrecognized flag type " prefix.
                    final int length = String.valueOf(type).length();
                    ErrorThrower.throwMeasurementError(StringFormatting.appendValue(type, "Unrecognized flag type ", new StringBuilder(length + 23)));
                    return null;
            }
            final long offset = flag.offset;
            // previousId moves to the flag's offset only when that offset is nonzero. A zero
            // offset leaves the base for the next delta unchanged.
            if (offset != 0L) {
                previousId = offset;
            }
            builder.add(flag);
        }
        return new FlagSnapshot(builder.build());
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof FlagSnapshot && this.flags.equals(((FlagSnapshot)o).flags);
    }

    @Override
    public final int hashCode() {
        return HashUtil.hashOf(this.flags);
    }
}

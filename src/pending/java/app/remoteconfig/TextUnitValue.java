/*
 * Wraps a text size as one long made of a 32-bit float and a unit field that picks a kind from
 * TYPES: unspecified, sp or em. Static helpers unpack both parts, and equality, hashing and the
 * text form all work on the raw packed long.
 */
package app.remoteconfig;

public final class TextUnitValue {
    /**
     * The unit field is the index here, so each kind's bits are its index shifted left by 32.
     */
    public static final TextUnitKind[] TYPES = {new TextUnitKind(0L), new TextUnitKind(4294967296L), new TextUnitKind(8589934592L)};
    public static final long UNSPECIFIED = MathUtils.pack(0L, Float.NaN);
    public final long packedValue;

    public TextUnitValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares packed bits, not floats, so 0.0 sp and -0.0 sp differ and two NaNs match only with
     * identical bits.
     */
    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    // The unit type is kept in bits 32-39, the float value in the low 32 bits
    public static final long getType(long value) {
        // A unit field of 3 or more indexes past TYPES and throws ArrayIndexOutOfBoundsException.
        return TYPES[(int) ((value & 0xff00000000L) >>> 32)].bits;
    }

    public static final float getValue(long value) {
        return Float.intBitsToFloat((int) (value & 0xffffffffL));
    }

    /**
     * E.g. the kind bits 1 << 32 combined with the float bits of 16.0 give "16.0.sp"; kind 0 gives
     * "Unspecified" whatever the low bits hold.
     */
    public static String describe(long value) {
        long type = getType(value);
        if (TextUnitKind.sameType(type, 0L)) {
            return "Unspecified";
        }
        if (TextUnitKind.sameType(type, 4294967296L)) {
            return getValue(value) + ".sp";
        }
        if (TextUnitKind.sameType(type, 8589934592L)) {
            return getValue(value) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TextUnitValue) {
            long other = ((TextUnitValue) o).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same packed long that equals compares, so equal values hash alike.
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return describe(packedValue);
    }
}

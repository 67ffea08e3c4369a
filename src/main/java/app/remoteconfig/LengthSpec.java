/*
 * Wraps a single long that is compared and hashed by value. toString maps 0 to "Unspecified",
 * gives two other fixed values their own labels, and reports every remaining value as "Invalid".
 */
package app.remoteconfig;

public final class LengthSpec {
    public final long value;

    public LengthSpec(long j) {
        this.value = j;
    }

    /**
     * Static comparison of raw longs, so callers holding the bare value can compare without
     * creating a wrapper.
     */
    public static final boolean equalsImpl0(long j, long other) {
        return j == other;
    }

    /**
     * Checks run in order against exact values; a value matching none of them, such as 1, returns
     * "Invalid".
     */
    public static String toStringImpl(long j) {
        if (equalsImpl0(j, 0L)) {
            return "Unspecified";
        }
        if (equalsImpl0(j, 4294967296L)) {
            return "";
        }
        if (equalsImpl0(j, 8589934592L)) {
            return "";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LengthSpec) {
            long other = ((LengthSpec) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }
}

/*
 * Immutable pair of long values with value-based equality, plus a shared ZERO instance for the
 * pair (0, 0).
 */
package app.remoteconfig;

public final class LongPair {
    public static final LongPair ZERO = new LongPair(0, 0);
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LongPair) {
            LongPair longPair = (LongPair) obj;
            // Both halves are compared as plain longs (the first is a packed value).
            return this.first == longPair.first && this.second == longPair.second;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the halves as 31 * hash(first) + hash(second), so equal pairs always give equal
        // hashes, as equals requires.
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}

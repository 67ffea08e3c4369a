/*
 * Closed integer range first..last built on IntProgression, where a range is empty whenever first
 * exceeds last. Equality and hashing treat every empty range as the same value.
 */
package app.remoteconfig;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression implements ClosedRange {
    /**
     * 1..0 serves as the empty range because its first is greater than its last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override // app.remoteconfig.ClosedRange
    public final Comparable getEndInclusive() {
        return Integer.valueOf(this.last);
    }

    @Override // app.remoteconfig.ClosedRange
    public final Comparable getStart() {
        return Integer.valueOf(this.first);
    }

    @Override // app.remoteconfig.IntProgression
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges compare equal whatever their bounds, so 5..3 equals 1..0. Otherwise
            // both bounds must match, and step is never compared.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // app.remoteconfig.IntProgression
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which keeps hashCode consistent with equals. For
            // 2..7 the result is 2*31+7 = 69.
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override // app.remoteconfig.ClosedRange
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override // app.remoteconfig.IntProgression
    public final String toString() {
        // Step is not printed, so ranges that differ only in step print alike.
        return this.first + ".." + this.last;
    }
}

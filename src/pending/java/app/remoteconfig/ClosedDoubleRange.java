/*
 * Fixed closed range of doubles from 0.7 to 2.5. Every instance equals every other, and
 * comparisons convert both operands through Number.
 */
package app.remoteconfig;

import kotlin.ranges.ComparableRange;

public final class ClosedDoubleRange implements ComparableRange {
    @Override
    public final boolean lessThanOrEquals(Comparable first, Comparable second) {
        // Both arguments must be Numbers; any other Comparable throws ClassCastException.
        return ((Number) first).doubleValue() <= ((Number) second).doubleValue();
    }

    @Override
    public final Comparable getStart() {
        return 0.7d;
    }

    @Override
    public final Comparable getEndInclusive() {
        return 2.5d;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClosedDoubleRange) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines only the two constant bounds, so all instances share one value,
        // consistent with equals.
        int startHash = Double.hashCode(0.7d) * 31;
        return Double.hashCode(2.5d) + startHash;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String toString() {
        return "0.7..2.5";
    }
}

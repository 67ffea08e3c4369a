/*
 * Immutable pair of a packed long offset and a Rounding. Equality compares the offset through
 * MapLocation.isEqual and the rounding through ObjectEquality, and the hash is 31 times the
 * offset's hash plus the rounding's hash.
 */
package app.remoteconfig;

/**
 * Pairs a packed offset with its corner rounding.
 */
public final class PointNRound {
    public final long offset;
    public final Rounding rounding;
    public PointNRound(long offset, Rounding rounding) {
        this.offset = offset;
        this.rounding = rounding;
    }
    @Override public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PointNRound) {
                PointNRound point = (PointNRound) other;
                if (MapLocation.isEqual(offset, point.offset) && ObjectEquality.areEqual(rounding, point.rounding)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override public final int hashCode() {
        int result = Long.hashCode(offset) * 31;
        // A null rounding throws NullPointerException here, although equals tolerates it.
        return rounding.hashCode() + result;
    }
    @Override public final String toString() {
        return "PointNRound(o=" + MapLocation.format(offset) + ", r=" + rounding + ")";
    }
    /**
     * Uses Rounding.DEFAULT when no rounding is given.
     */
    public PointNRound(long offset) {
       this(offset, Rounding.DEFAULT);
    }
}

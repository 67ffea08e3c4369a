/*
 * Immutable record of a finished transit leg with its start and end times and an optional boarding
 * time. equals compares all four fields, using a null-tolerant check for boardedMillis, and
 * hashCode combines the same four fields, so both methods change together if a field is added.
 */
package app.remoteconfig;

public final class TransitNavDone {
    public final NavStepState leg;
    public final long startMillis;
    public final long endMillis;
    /**
     * Nullable; null means no boarding time was recorded.
     */
    public final Long boardedMillis;

    public TransitNavDone(NavStepState leg, long startMillis, long endMillis,
                          Long boardedMillis) {
        this.leg = leg;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.boardedMillis = boardedMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitNavDone)) {
            return false;
        }
        TransitNavDone transitNavDone = (TransitNavDone) obj;
        // Assumes leg is non-null, since leg.equals is called directly here and leg.hashCode in
        // hashCode.
        return this.leg.equals(transitNavDone.leg) && this.startMillis == transitNavDone.startMillis && this.endMillis == transitNavDone.endMillis && EqualityUtils.areEqual(this.boardedMillis, transitNavDone.boardedMillis);
    }

    public final int hashCode() {
        int hashCode = this.leg.hashCode() * 31;
        long start = this.startMillis;
        // The running hash is mixed with startMillis first and then endMillis, each step using
        // multiplier 31 through LongHashing.combine.
        int f = LongHashing.combine(LongHashing.combine(hashCode, 31, start), 31, this.endMillis);
        Long boarded = this.boardedMillis;
        // A null boarding time adds 0, so it hashes the same as a boarding time whose Long hash is
        // 0.
        return f + (boarded == null ? 0 : boarded.hashCode());
    }

    public final String toString() {
        return "TransitNavDone(leg=" + this.leg + ", startMillis=" + this.startMillis + ", endMillis=" + this.endMillis + ", boardedMillis=" + this.boardedMillis + ')';
    }
}

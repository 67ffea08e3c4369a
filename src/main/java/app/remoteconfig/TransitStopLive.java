/*
 * Immutable value for one live update of a route at a stop, with equality, hashing and text form
 * covering all six fields. routeId must be non-null, because equals and hashCode dereference it
 * directly, while stopSequence may be null.
 */
package app.remoteconfig;

/**
 * Live arrival/departure update for one route at one stop.
 */
public final class TransitStopLive {

    public final String routeId;

    /**
     * Nullable; equals compares it through EqualityUtils.areEqual, and hashCode counts null as 0.
     */
    public final Integer stopSequence;

    /**
     * Scheduled arrival or departure time.
     */
    public final long scheduledEpoch;

    /**
     * Expected arrival or departure time after delay.
     */
    public final long expectedEpoch;

    /**
     * Stored as given; it is not derived from or checked against the difference between the two
     * epochs.
     */
    public final int delaySeconds;

    public final boolean cancelled;

    public TransitStopLive(String routeId, Integer stopSequence, long scheduledEpoch, long expectedEpoch, int delaySeconds, boolean cancelled) {
        this.routeId = routeId;
        this.stopSequence = stopSequence;
        this.scheduledEpoch = scheduledEpoch;
        this.expectedEpoch = expectedEpoch;
        this.delaySeconds = delaySeconds;
        this.cancelled = cancelled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransitStopLive)) return false;
        TransitStopLive that = (TransitStopLive) obj;
        // Two updates are equal only if every field matches, including the cancelled flag.
        return routeId.equals(that.routeId) && EqualityUtils.areEqual(stopSequence, that.stopSequence) && scheduledEpoch == that.scheduledEpoch && expectedEpoch == that.expectedEpoch && delaySeconds == that.delaySeconds && cancelled == that.cancelled;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so the hash stays consistent
        // with equals over the same six fields.
        int h = routeId.hashCode() * 31;
        h = (h + (stopSequence == null ? 0 : stopSequence.hashCode())) * 31;
        h = LongHashing.combine(h, 31, scheduledEpoch);
        h = LongHashing.combine(h, 31, expectedEpoch);
        h = IntHashing.combine(delaySeconds, h, 31);
        return Boolean.hashCode(cancelled) + h;
    }

    @Override
    public String toString() {
        return "TransitStopLive(routeId=" + routeId + ", stopSequence=" + stopSequence + ", scheduledEpoch=" + scheduledEpoch + ", expectedEpoch=" + expectedEpoch + ", delaySeconds=" + delaySeconds + ", cancelled=" + cancelled + ")";
    }
}

/*
 * Immutable Action22 variant that pairs a TransitLeg with the next departure time. hashCode is
 * ride.hashCode() * 31 plus the departure's hash, and equals compares both fields. ride is
 * dereferenced directly, so it must be non-null, while a null nextDeparture counts as hash 0.
 */
package app.remoteconfig;

import java.time.OffsetDateTime;

public final class TooSlow extends Action22 {
    public final TransitLeg ride;
    public final OffsetDateTime nextDeparture;

    public TooSlow(TransitLeg ride, OffsetDateTime nextDeparture) {
        this.ride = ride;
        this.nextDeparture = nextDeparture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TooSlow)) return false;
        TooSlow that = (TooSlow) other;
        return ride.equals(that.ride)
                && ObjectEquality.areEqual(nextDeparture, that.nextDeparture);
    }

    @Override
    public final int hashCode() {
        return ride.hashCode() * 31
                + (nextDeparture == null ? 0 : nextDeparture.hashCode());
    }

    @Override
    public final String toString() {
        return "TooSlow(ride=" + ride + ", nextDeparture=" + nextDeparture + ")";
    }
}

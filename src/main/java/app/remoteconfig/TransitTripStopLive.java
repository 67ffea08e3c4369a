/*
 * Immutable value for one stop of a trip: a stop id, an optional sequence number, optional arrival
 * and departure events and a relationship string. equals and hashCode dereference stopId and
 * relationship directly and treat the other three fields as nullable. The two methods agree field
 * by field, so equal instances hash alike and can serve as map or set keys.
 */
package app.remoteconfig;

public final class TransitTripStopLive {
    public final String stopId;
    public final Integer stopSequence;
    public final StopTimeEvent arrival;
    public final StopTimeEvent departure;
    public final String relationship;

    public TransitTripStopLive(String stopId, Integer stopSequence, StopTimeEvent arrival, StopTimeEvent departure, String relationship) {
        this.stopId = stopId;
        this.stopSequence = stopSequence;
        this.arrival = arrival;
        this.departure = departure;
        this.relationship = relationship;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitTripStopLive)) {
            return false;
        }
        TransitTripStopLive transitTripStopLive = (TransitTripStopLive) obj;
        // stopId and relationship are called directly, so both must be non-null; the other three
        // fields go through ObjectEquality.areEqual, matching the null checks in hashCode.
        if (!this.stopId.equals(transitTripStopLive.stopId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.stopSequence, transitTripStopLive.stopSequence)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.arrival, transitTripStopLive.arrival)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.departure, transitTripStopLive.departure)) {
            return false;
        }
        if (this.relationship.equals(transitTripStopLive.relationship)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A chain with multiplier 31 in field order, where a null optional field contributes 0.
        // Example: with all three optional fields null the result is h(stopId)*31^4 +
        // h(relationship), wrapping on int overflow.
        int hashCode = this.stopId.hashCode() * 31;
        Integer num = this.stopSequence;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        StopTimeEvent arrivalTime = this.arrival;
        int hashCode3 = (hashCode2 + (arrivalTime == null ? 0 : arrivalTime.hashCode())) * 31;
        StopTimeEvent departureTime = this.departure;
        int hashCode4 = (hashCode3 + (departureTime == null ? 0 : departureTime.hashCode())) * 31;
        return this.relationship.hashCode() + hashCode4;
    }

    @Override
    public final String toString() {
        // StringBuilder.append writes a null field as the text "null", so partially filled stops
        // still print.
        StringBuilder sb = new StringBuilder();
        sb.append("TransitTripStopLive(stopId=");
        sb.append(this.stopId);
        sb.append(", stopSequence=");
        sb.append(this.stopSequence);
        sb.append(", arrival=");
        sb.append(this.arrival);
        sb.append(", departure=");
        sb.append(this.departure);
        sb.append(", relationship=");
        sb.append(this.relationship);
        sb.append(")");
        return sb.toString();
    }
}

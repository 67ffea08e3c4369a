/*
 * Immutable snapshot of one live transit vehicle: trip and direction ids, map position, label,
 * status, an optional report timestamp, stop id, optional stop sequence, trip start time and date,
 * and the route it was requested for. Equality, hashing and the text form all read every field
 * except routeId. Two snapshots of the same vehicle therefore compare equal whatever route they
 * were fetched under.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

public final class TransitLiveVehicle {
    public final String tripId;
    public final String directionId;
    public final LngLat position;
    public final String label;
    public final String status;
    /**
     * Nullable; equals and hashCode handle it without dereferencing it directly.
     */
    public final Long timestampSeconds;
    public final String stopId;
    /**
     * Nullable like timestampSeconds; every other field except routeId is dereferenced directly in
     * equals and hashCode, so those fields must be non-null.
     */
    public final Integer stopSequence;
    public final String startTime;
    public final String startDate;

    /**
     * The route the vehicle was requested for (added from TransitExploreContent, which falls back
     * to a vehicle on the trip's route); "" when not known. Not part of equals/hashCode.
     */
    public final String routeId;

    /**
     * Used when the route is unknown; it delegates with routeId set to the empty string.
     */
    public TransitLiveVehicle(String tripId, String directionId, LngLat position, String label, String status, Long timestampSeconds, String stopId, Integer stopSequence, String startTime, String startDate) {
        this(tripId, directionId, position, label, status, timestampSeconds, stopId, stopSequence, startTime, startDate, "");
    }

    public TransitLiveVehicle(String tripId, String directionId, LngLat position, String label, String status, Long timestampSeconds, String stopId, Integer stopSequence, String startTime, String startDate, String routeId) {
        this.routeId = routeId;
        this.tripId = tripId;
        this.directionId = directionId;
        this.position = position;
        this.label = label;
        this.status = status;
        this.timestampSeconds = timestampSeconds;
        this.stopId = stopId;
        this.stopSequence = stopSequence;
        this.startTime = startTime;
        this.startDate = startDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitLiveVehicle)) {
            return false;
        }
        TransitLiveVehicle transitLiveVehicle = (TransitLiveVehicle) other;
        // Compares the ten fields in declaration order and stops at the first mismatch; the two
        // boxed numbers go through ObjectEquality.areEqual because they may be null.
        return this.tripId.equals(transitLiveVehicle.tripId) && this.directionId.equals(transitLiveVehicle.directionId) && this.position.equals(transitLiveVehicle.position) && this.label.equals(transitLiveVehicle.label) && this.status.equals(transitLiveVehicle.status) && ObjectEquality.areEqual(this.timestampSeconds, transitLiveVehicle.timestampSeconds) && this.stopId.equals(transitLiveVehicle.stopId) && ObjectEquality.areEqual(this.stopSequence, transitLiveVehicle.stopSequence) && this.startTime.equals(transitLiveVehicle.startTime) && this.startDate.equals(transitLiveVehicle.startDate);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them, so routeId,
        // which equals ignores, never affects the hash.
        int hash = CommonUtils.hashString(CommonUtils.hashString((this.position.hashCode() + CommonUtils.hashString(this.tripId.hashCode() * 31, 31, this.directionId)) * 31, 31, this.label), 31, this.status);
        Long timestamp = this.timestampSeconds;
        // A null timestamp contributes 0 instead of throwing; stopSequence gets the same treatment
        // below.
        int hash2 = CommonUtils.hashString((hash + (timestamp == null ? 0 : timestamp.hashCode())) * 31, 31, this.stopId);
        Integer sequence = this.stopSequence;
        // startDate is added last, with no further multiply by 31.
        return this.startDate.hashCode() + CommonUtils.hashString((hash2 + (sequence != null ? sequence.hashCode() : 0)) * 31, 31, this.startTime);
    }

    @Override
    public final String toString() {
        // Lists the same fields as equals, in the same order; routeId is left out of the text.
        StringBuilder builder = StringBuilderUtils.newBuilder("TransitLiveVehicle(tripId=", this.tripId, ", directionId=", this.directionId, ", position=");
        builder.append(this.position);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", timestampSeconds=");
        builder.append(this.timestampSeconds);
        builder.append(", stopId=");
        builder.append(this.stopId);
        builder.append(", stopSequence=");
        builder.append(this.stopSequence);
        builder.append(", startTime=");
        return StringBuilderUtils.appendAndBuild(builder, this.startTime, ", startDate=", this.startDate, ")");
    }
}

/*
 * Immutable stop on a route, made of a name, a map position, arrival and departure times and a
 * stop identifier. Equality and hashing cover all five fields.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.time.OffsetDateTime;

public final class RoutePoint2 {
    public final String name;
    public final LngLat position;
    public final OffsetDateTime arrivesAt;
    public final OffsetDateTime departsAt;
    public final String stopId;

    public RoutePoint2(String name, LngLat position, OffsetDateTime arrivesAt, OffsetDateTime departsAt, String stopId) {
        this.name = name;
        this.position = position;
        this.arrivesAt = arrivesAt;
        this.departsAt = departsAt;
        this.stopId = stopId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoutePoint2) {
                RoutePoint2 p = (RoutePoint2) other;
                // name, position and stopId are dereferenced directly and must be non-null. The
                // two times are compared through ObjectEquality.areEqual, and hashCode hashes a
                // null time as 0.
                return this.name.equals(p.name) && this.position.equals(p.position) &&
                        ObjectEquality.areEqual(this.arrivesAt, p.arrivesAt) &&
                        ObjectEquality.areEqual(this.departsAt, p.departsAt) &&
                        this.stopId.equals(p.stopId);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 at each step in field order. For example, field hashes 1, 2, 0, 0, 3
        // give (((1*31+2)*31+0)*31+0)*31+3 = 983106.
        int result = this.name.hashCode();
        result = result * 31 + this.position.hashCode();
        result = result * 31 + (this.arrivesAt == null ? 0 : this.arrivesAt.hashCode());
        result = result * 31 + (this.departsAt == null ? 0 : this.departsAt.hashCode());
        result = result * 31 + this.stopId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The output is labelled TransitStop rather than with the class name.
        return "TransitStop(name=" + this.name + ", position=" + this.position + ", arrivesAt=" + this.arrivesAt +
                ", departsAt=" + this.departsAt + ", stopId=" + this.stopId + ")";
    }
}

/*
 * Immutable value that pairs a list of points with a list of stops, with equality, hashing and
 * text all built from both lists.
 */
package app.remoteconfig;

import java.util.List;

public final class TransitApproach {
    public final List points;
    public final List stops;

    public TransitApproach(List points, List stops) {
        this.points = points;
        this.stops = stops;
    }

    /**
     * Only points are kept; stops are replaced with the empty list.
     */
    public static TransitApproach withoutStops(TransitApproach approach) {
        List points = approach.points;
        // The new instance holds the very same points list object, so a change made to that list
        // shows through both instances.
        return new TransitApproach(points, kotlin.collections.EmptyList.INSTANCE);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransitApproach)) return false;

        TransitApproach another = (TransitApproach) other;
        return points.equals(another.points) &&
                stops.equals(another.stops);
    }

    public final int hashCode() {
        // This is 31 times the points hash plus the stops hash; for example, a points hash of 2
        // and a stops hash of 5 give 67.
        return stops.hashCode() + (points.hashCode() * 31);
    }

    public final String toString() {
        return "TransitApproach(points=" + points + ", stops=" + stops + ")";
    }
}

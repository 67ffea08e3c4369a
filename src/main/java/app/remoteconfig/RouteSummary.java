/*
 * Immutable value pair of a duration and a distance, with equality, hashing and text all built
 * from both fields.
 */
package app.remoteconfig;

public final class RouteSummary {
    public final double duration;
    public final double distance;

    public RouteSummary(double duration, double distance) {
        this.duration = duration;
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSummary)) {
            return false;
        }
        RouteSummary routeSummary = (RouteSummary) obj;
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches
        // Double.hashCode, so equal summaries always hash alike.
        return Double.compare(this.duration, routeSummary.duration) == 0 && Double.compare(this.distance, routeSummary.distance) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.distance) + (Double.hashCode(this.duration) * 31);
    }

    @Override
    public final String toString() {
        return "RouteSummary(duration=" + this.duration + ", distance=" + this.distance + ")";
    }
}

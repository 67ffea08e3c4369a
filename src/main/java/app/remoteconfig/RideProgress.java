package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/**
 * Progress on a ride: the stop last passed (segmentIndex) and the fraction of the way to the next,
 * the stops left, where it comes from, the metres along the line shown, and the point and heading
 * on the line (null without a usable shape).
 */
public final class RideProgress {
    public final int segmentIndex;
    public final double segmentFraction;
    public final int stopsLeft;
    public final ProgressSource source;
    public final double alongMeters;
    public final LngLat point;
    public final Float heading;

    public RideProgress(int segmentIndex, double segmentFraction, int stopsLeft, ProgressSource source,
                        double alongMeters, LngLat point, Float heading) {
        this.segmentIndex = segmentIndex;
        this.segmentFraction = segmentFraction;
        this.stopsLeft = stopsLeft;
        this.source = source;
        this.alongMeters = alongMeters;
        this.point = point;
        this.heading = heading;
    }
}

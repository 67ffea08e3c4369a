package app.remoteconfig;

/**
 * Written from its caller (RouteMapOverlay.snapToRoute): where a point falls on a RoutePolyline,
 * its distance along the line (in the line's units) and how far the point lies from the line, in
 * metres.
 */
public final class LineProjection {
    public final double offsetMeters;
    public final double distanceAlong;

    public LineProjection(double offsetMeters, double distanceAlong) {
        this.offsetMeters = offsetMeters;
        this.distanceAlong = distanceAlong;
    }
}

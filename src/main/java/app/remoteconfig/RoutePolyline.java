package app.remoteconfig;

import java.util.List;

/**
 * A route's line: its points (LngLat) and, for each point, the distance along the route from the
 * start, in the route's own units.
 */
public final class RoutePolyline {
    public final List points;
    public final double[] distances;

    public RoutePolyline(List points, double[] distances) {
        this.points = points;
        this.distances = distances;
    }
}

package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.util.ArrayList;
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

    /** The line of the given points, its distances in metres along it (RouteMapOverlay). */
    public RoutePolyline(List points) {
        this(points, cumulativeMeters(points));
    }

    private static double[] cumulativeMeters(List points) {
        double[] result = new double[points.size()];
        for (int i = 1; i < result.length; i++) {
            result[i] = result[i - 1] + GeoUtils.distanceMeters((LngLat) points.get(i - 1), (LngLat) points.get(i));
        }
        return result;
    }

    /**
     * The point of the line nearest to the given point, at or after fromDistance along it (so points
     * snapped one after another never move backward): its distance along the line, and the point's
     * distance from it in metres. Each segment is taken as straight on a local flat plane.
     */
    public LineProjection project(LngLat point, double fromDistance) {
        int count = points.size();
        if (count == 0) {
            return new LineProjection(Double.POSITIVE_INFINITY, fromDistance);
        }
        double bestOffset = Double.POSITIVE_INFINITY;
        double bestAlong = Math.max(fromDistance, distances[0]);
        for (int i = 0; i + 1 < count; i++) {
            if (distances[i + 1] < fromDistance) {
                continue;
            }
            LngLat start = (LngLat) points.get(i);
            ValuePair end = GeoUtils.localOffset(start, (LngLat) points.get(i + 1));
            ValuePair target = GeoUtils.localOffset(start, point);
            double ex = (Double) end.first, ey = (Double) end.second;
            double tx = (Double) target.first, ty = (Double) target.second;
            double lengthSquared = ex * ex + ey * ey;
            double t = lengthSquared == 0.0 ? 0.0 : Math.max(0.0, Math.min(1.0, (tx * ex + ty * ey) / lengthSquared));
            double along = Math.max(fromDistance, distances[i] + t * (distances[i + 1] - distances[i]));
            double offset = GeoUtils.distanceMeters(point, pointAt(along));
            if (offset < bestOffset) {
                bestOffset = offset;
                bestAlong = along;
            }
        }
        if (count == 1) {
            bestOffset = GeoUtils.distanceMeters(point, (LngLat) points.get(0));
        }
        return new LineProjection(bestOffset, bestAlong);
    }

    /** The point at the given distance along the line, clamped to its ends. */
    public LngLat pointAt(double distance) {
        int count = points.size();
        if (distance <= distances[0] || count == 1) {
            return (LngLat) points.get(0);
        }
        for (int i = 0; i + 1 < count; i++) {
            if (distance <= distances[i + 1]) {
                double span = distances[i + 1] - distances[i];
                double t = span == 0.0 ? 0.0 : (distance - distances[i]) / span;
                LngLat a = (LngLat) points.get(i);
                LngLat b = (LngLat) points.get(i + 1);
                return new LngLat(a.longitude + t * (b.longitude - a.longitude), a.latitude + t * (b.latitude - a.latitude));
            }
        }
        return (LngLat) points.get(count - 1);
    }

    /** The rest of the line from the given distance along it: that point, then the points after it. */
    public List pointsFrom(Double distance) {
        ArrayList result = new ArrayList();
        result.add(pointAt(distance));
        for (int i = 0; i < points.size(); i++) {
            if (distances[i] > distance) {
                result.add(points.get(i));
            }
        }
        return result;
    }
}

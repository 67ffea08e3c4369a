package app.remoteconfig;

import android.os.SystemClock;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.Marker;

import java.util.List;

/**
 * Written from its callers (missing from the first commit): RouteMapOverlay's active route
 * indicator. It keeps the indicator's look (key), its route, its marker and the running move of the
 * marker from a start position to a target position between two times; with the route's line known,
 * the move follows the line by distance along it instead of a straight step.
 */
public final class ActiveRoute {
    public final String key;
    public final String routeId;
    public Marker marker;
    public Double progress;
    public long updatedAt;
    public LngLat startPosition;
    public long startTime;
    public LngLat targetPosition;
    public long targetTime;
    public RoutePolyline routeLine;
    public Double routeProgress;
    public Double targetProgress;

    public ActiveRoute(String key, String routeId) {
        this.key = key;
        this.routeId = routeId;
    }

    /** The part of the move done at the given time, 0 to 1. */
    private double fractionAt(long time) {
        if (targetTime <= startTime || time >= targetTime) {
            return 1.0;
        }
        if (time <= startTime) {
            return 0.0;
        }
        return (double) (time - startTime) / (double) (targetTime - startTime);
    }

    /** The distance along the route line at the given time, or null without a line or both ends on it. */
    public Double progressAt(long time) {
        if (routeLine == null || routeProgress == null) {
            return null;
        }
        if (targetProgress == null) {
            return routeProgress;
        }
        return routeProgress + (targetProgress - routeProgress) * fractionAt(time);
    }

    /** Where the indicator stands at the given time. */
    public LngLat positionAt(long time) {
        Double along = progressAt(time);
        if (along != null) {
            return routeLine.pointAt(along);
        }
        if (startPosition == null) {
            return targetPosition;
        }
        if (targetPosition == null) {
            return startPosition;
        }
        double f = fractionAt(time);
        return new LngLat(startPosition.longitude + (targetPosition.longitude - startPosition.longitude) * f,
                startPosition.latitude + (targetPosition.latitude - startPosition.latitude) * f);
    }

    /** Starts the move from the given position at the given time, keeping the progress reached. */
    public void setStart(LngLat position, long time) {
        Double along = startPosition != null ? progressAt(time) : null;
        startPosition = position;
        startTime = time;
        if (routeLine != null) {
            routeProgress = along != null ? along : projectOnRoute(position, null);
        }
    }

    /** The distance along the route line of the point nearest to the given one, at or after from. */
    public Double projectOnRoute(LngLat position, Double from) {
        if (routeLine == null || position == null || routeLine.points.isEmpty()) {
            return null;
        }
        return routeLine.project(position, from != null ? from : 0.0).distanceAlong;
    }

    /** Takes the route's points as the line to follow (none, or fewer than two: a straight move). */
    public void setRoutePoints(List points) {
        if (points == null || points.size() < 2) {
            routeLine = null;
            routeProgress = null;
            targetProgress = null;
            return;
        }
        if (routeLine != null && routeLine.points.equals(points)) {
            return;
        }
        routeLine = new RoutePolyline(points);
        routeProgress = startPosition != null ? projectOnRoute(startPosition, null) : null;
        targetProgress = targetPosition != null ? projectOnRoute(targetPosition, routeProgress) : null;
    }

    /** Moves the marker to where the indicator stands now. */
    public void applyPosition(Marker marker) {
        LngLat position = positionAt(SystemClock.elapsedRealtime());
        if (position != null) {
            marker.setPoint(position);
        }
    }
}

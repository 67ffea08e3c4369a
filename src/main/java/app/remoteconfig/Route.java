package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

import java.util.List;

/**
 * The whole trip of the line a ride leg takes: its shape (points), its stops in order (nodes) and
 * the ids of the leg's own stops, the boarding stop first (nodeIds), and the platform it leaves the
 * boarding stop from (null when unknown; the ride's status text shows it).
 */
public final class Route {
    public final String routeId;
    public final List points;
    public final List nodes;
    public final List nodeIds;
    public final String platform;

    public Route(String routeId, List points, List nodes, List nodeIds) {
        this(routeId, points, nodes, nodeIds, null);
    }

    public Route(String routeId, List points, List nodes, List nodeIds, String platform) {
        this.routeId = routeId;
        this.points = points;
        this.nodes = nodes;
        this.nodeIds = nodeIds;
        this.platform = platform;
    }

    /**
     * Places a live vehicle on this trip's shape: the point of the shape nearest to it, the stops
     * it still has to reach up to the leg's boarding stop (that one included), and the metres and
     * timetable seconds left to the boarding stop. Null when the shape is missing or the vehicle
     * is more than 300 m from it.
     */
    public final ProjectionResult project(TransitLeg leg, LngLat vehicle) {
        TransitStop2 boarding = (TransitStop2) ListUtils.firstOrNull(leg.stops);
        if (points.size() < 2 || boarding == null) {
            return null;
        }
        Polyline2 line = new Polyline2(points);
        Projection2 at = line.nearestPointTo(vehicle, 0.0);
        if (at.offset > 300.0) {
            return null;
        }
        Integer boardingId = (Integer) ListUtils.firstOrNull(nodeIds);
        int boardingIndex = -1;
        for (int i = 0; boardingId != null && i < nodes.size(); i++) {
            if (((PathNode) nodes.get(i)).id == boardingId) {
                boardingIndex = i;
                break;
            }
        }
        // Each stop is projected past the previous one, so a looping shape keeps its order.
        double[] along = new double[boardingIndex + 1];
        double cursor = 0.0;
        for (int i = 0; i <= boardingIndex; i++) {
            LngLat position = ((PathNode) nodes.get(i)).position;
            if (position != null) {
                cursor = line.nearestPointTo(position, cursor).along;
            }
            along[i] = cursor;
        }
        double boardAlong = boardingIndex >= 0 ? along[boardingIndex] : line.nearestPointTo(boarding.position, 0.0).along;
        double vehicleAlong = at.along;
        int stopsLeft = 0;
        for (int i = 0; i <= boardingIndex; i++) {
            if (along[i] > vehicleAlong) {
                stopsLeft++;
            }
        }
        if (boardingIndex < 0 && vehicleAlong < boardAlong) {
            stopsLeft = 1;
        }
        double remainingMeters = Math.max(0.0, boardAlong - vehicleAlong);
        double remainingSeconds = 0.0;
        Integer boardTime = boardingIndex >= 0 ? StringUtils.toIntOrNull(((PathNode) nodes.get(boardingIndex)).timeText) : null;
        if (boardTime != null) {
            // Timetable time at the vehicle: interpolated between the stops around it.
            double vehicleTime = Double.NaN;
            for (int i = 0; i < boardingIndex; i++) {
                Integer from = StringUtils.toIntOrNull(((PathNode) nodes.get(i)).timeText);
                Integer to = StringUtils.toIntOrNull(((PathNode) nodes.get(i + 1)).timeText);
                if (from != null && to != null && along[i] <= vehicleAlong && vehicleAlong <= along[i + 1]) {
                    double span = along[i + 1] - along[i];
                    double fraction = span > 0.0 ? (vehicleAlong - along[i]) / span : 1.0;
                    vehicleTime = from + (to - from) * fraction;
                }
            }
            if (!Double.isNaN(vehicleTime)) {
                remainingSeconds = Math.max(0.0, boardTime - vehicleTime);
            }
        }
        return new ProjectionResult(line.pointAt(vehicleAlong), stopsLeft, remainingMeters, remainingSeconds);
    }
}

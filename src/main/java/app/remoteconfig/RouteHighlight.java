package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A transit line drawn on the map (written from its callers: TransitExploreState builds it for the
 * line route page, the map's route drawing draws it): the line's path, its stops, its colour (null
 * for the default), the points to frame, its vehicle type, the other vehicles and the followed one.
 */
public final class RouteHighlight {
    public final List<LngLat> path;
    public final ArrayList<LngLat> stops;
    public final Integer color;
    public final List<LngLat> focus;
    public final TransportType mode;
    public final ArrayList<LngLat> vehicles;
    public final LngLat vehicle;

    public RouteHighlight(List<LngLat> path, ArrayList<LngLat> stops, Integer color, List<LngLat> focus,
            TransportType mode, ArrayList<LngLat> vehicles, LngLat vehicle) {
        this.path = path;
        this.stops = stops;
        this.color = color;
        this.focus = focus;
        this.mode = mode;
        this.vehicles = vehicles;
        this.vehicle = vehicle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteHighlight)) {
            return false;
        }
        RouteHighlight h = (RouteHighlight) other;
        return path.equals(h.path) && stops.equals(h.stops) && Objects.equals(color, h.color)
                && Objects.equals(focus, h.focus) && mode == h.mode && vehicles.equals(h.vehicles)
                && Objects.equals(vehicle, h.vehicle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, stops, color, focus, mode, vehicles, vehicle);
    }
}

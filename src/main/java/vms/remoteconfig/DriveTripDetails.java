package vms.remoteconfig;

import app.remoteconfig.RouteInstructionsState;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import java.util.List;

/**
 * Written from its reader (MainMapScreen.LocationOverlayContent): the route state of a driving
 * trip, its alternatives and the key, version, duration and distance of the geometry the map
 * draws. It is the route overview's ready state (RouteInstructionsState, as RouteOverviewComponents
 * and RouteContentComposable read it: the instructions, the alternatives as the route options, the
 * picked one) under the name the map screen reads.
 */
public final class DriveTripDetails extends RouteInstructionsState {
    public final List alternatives;
    public final String routeId;
    public final String geometryKey;
    public final int geometryVersion;
    public final int durationSeconds;
    public final double distanceMeters;

    public DriveTripDetails(RouteInstructionsDisplay display, int selectedIndex, List alternatives, String routeId,
            String geometryKey, int geometryVersion, int durationSeconds, double distanceMeters) {
        super(display, alternatives, selectedIndex, null);
        this.alternatives = alternatives;
        this.routeId = routeId;
        this.geometryKey = geometryKey;
        this.geometryVersion = geometryVersion;
        this.durationSeconds = durationSeconds;
        this.distanceMeters = distanceMeters;
    }
}

package vms.remoteconfig;

import app.remoteconfig.RouteState2;
import java.util.List;

/**
 * Written from its reader (MainMapScreen.LocationOverlayContent): the route state of a driving
 * trip, its alternatives and the key, version, duration and distance of the geometry the map
 * draws. Nothing in the tree makes one yet, so the branches keyed on it do not run.
 */
public final class DriveTripDetails extends RouteState2 {
    public final List alternatives;
    public final String routeId;
    public final String geometryKey;
    public final int geometryVersion;
    public final int durationSeconds;
    public final double distanceMeters;

    public DriveTripDetails(List alternatives, String routeId, String geometryKey, int geometryVersion,
            int durationSeconds, double distanceMeters) {
        this.alternatives = alternatives;
        this.routeId = routeId;
        this.geometryKey = geometryKey;
        this.geometryVersion = geometryVersion;
        this.durationSeconds = durationSeconds;
        this.distanceMeters = distanceMeters;
    }
}

/*
 * Groups a route-progress key, navigation launcher options and an origin location, plus a last
 * location that can change later.
 */
package app.remoteconfig;

import android.location.Location;

import com.gartelor.services.android.navigation.ui.v5.NavigationLauncherOptions;

public final class NavigationRouteState {
    public Location lastLocation;
    public final NavigationLauncherOptions launcherOptions;
    public final TransitSdkLegKey routeProgress;
    public final Location originLocation;

    public NavigationRouteState(TransitSdkLegKey routeProgress, NavigationLauncherOptions launcherOptions, Location originLocation) {
        // Throws NullPointerException for a null routeProgress; it is the only argument checked.
        routeProgress.getClass();
        this.routeProgress = routeProgress;
        this.launcherOptions = launcherOptions;
        this.originLocation = originLocation;
        // lastLocation starts equal to the origin and is the only field that can be reassigned
        // later.
        this.lastLocation = originLocation;
    }
}

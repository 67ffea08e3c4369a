package vms.remoteconfig;

import app.remoteconfig.LayerNode;
import app.remoteconfig.TransitMode;

/**
 * Written from its readers (MainMapScreen's route overlay, which draws no route under it; the route
 * sheet shows only for a RouteDetails layer): the layer of a plain navigation of the main map, over
 * the route layer it started from ({@link #previousState}, shown again at its end while the map keeps
 * its route: MapSearchViewModel's NavigationRouteFlag), with the mode
 * its route is travelled in ({@link #mode}: NavigationMapScreen keeps the speed shown on a drive, as
 * on a transit trip's drive leg). MapSearchViewModel makes it when a navigation starts.
 */
public final class NavigationLayer extends LayerNode {
    public final LayerNode previousState;
    public final TransitMode mode;

    public NavigationLayer(LayerNode previousState, TransitMode mode) {
        this.previousState = previousState;
        this.mode = mode;
    }
}

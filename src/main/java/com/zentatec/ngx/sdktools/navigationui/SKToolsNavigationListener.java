/*
 * Callbacks from the route screen and its route calculation to the map screen. They cover the
 * calculation's start, completion and cancellation, the route's POIs drawn or removed, the end of
 * navigation and a route request that arrives from a link.
 */
package com.zentatec.ngx.sdktools.navigationui;

import com.zentatec.ngx.sdktools.trackablepoi.VMTrackablePOI;
import java.util.List;

/*
 * Written from its caller: what the route and navigation screen (SKToolsNavigationManager) tells the map screen.
 */
public interface SKToolsNavigationListener {
    void onNavigationStarted();

    void onNavigationEnded();

    void onRouteCalculationStarted();

    void onRouteCalculationCompleted();

    /**
     * Fired both when a calculation fails and when the route screen is closed.
     */
    void onRouteCalculationCanceled();

    void onDestinationReached();

    void onNavigationLogEvents(String category, String action, String label);

    void onViewChanged(int viewType);

    void onSaveRouteCall();

    void onTaxiRouteClear();

    /**
     * Gets the completed route's ID, right after onRouteCalculationCompleted.
     */
    void onGetRoutePOIs(int routeID);

    void onRemoveTrackableRoutePOIs();

    void onDrawTrackableRoutePOIs(List<VMTrackablePOI> trackablePOIs);

    void onEnableDeepLinkRouting(String source, String[] locations);
}

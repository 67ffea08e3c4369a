/*
 * Builds route settings from a navigation configuration, makes itself the route manager's listener
 * and starts the calculation. The callbacks keep the route info, show it on the route screen and
 * tell the navigation listener. onAllRoutesCompleted reads the route info kept by
 * onRouteCalculationCompleted, so that callback has to come first for the info view to show a
 * route.
 */
package com.zentatec.ngx.sdktools.navigationui;

import com.zentatec.ngx.map.SKMapViewHolder;
import com.zentatec.ngx.routing.SKRouteInfo;
import com.zentatec.ngx.routing.SKRouteListener;
import com.zentatec.ngx.routing.SKRouteManager;
import com.zentatec.ngx.routing.SKRouteSettings;

/*
 * Written from its callers: runs a route request of the route screen on the route manager and hands the
 * answer to the route screen (its info view) and the route screen's listener.
 */
public class SKToolsLogicManager implements SKRouteListener {
    private final SKToolsNavigationListener navigationListener;
    private final SKToolsNavigationManager navigationManager;
    private SKRouteInfo routeInfo;
    private boolean navigationInProgress;

    public SKToolsLogicManager(SKToolsNavigationListener navigationListener, SKToolsNavigationManager navigationManager) {
        this.navigationListener = navigationListener;
        this.navigationManager = navigationManager;
    }

    public void calculateRoute(SKToolsNavigationConfiguration configuration, SKMapViewHolder mapHolder) {
        SKRouteSettings settings = new SKRouteSettings();
        settings.setStartCoordinate(configuration.getStartCoordinate());
        settings.setDestinationCoordinate(configuration.getDestinationCoordinate());
        settings.setViaPoints(configuration.getViaPointCoordinateList());
        settings.setRouteMode(configuration.getRouteType());
        settings.setRouteExposed(true);
        // Registered before the request starts, so the manager's callbacks for this request come
        // here.
        SKRouteManager.getInstance().setRouteListener(this);
        if (navigationListener != null) {
            navigationListener.onRouteCalculationStarted();
        }
        SKRouteManager.getInstance().calculateRoute(settings);
    }

    public SKRouteInfo getRouteInfo() {
        return routeInfo;
    }

    @Override
    public void onRouteCalculationCompleted(SKRouteInfo info) {
        // Only kept here; the screen is updated once onAllRoutesCompleted fires.
        routeInfo = info;
    }

    @Override
    public void onRouteCalculationFailed(SKRoutingErrorCode errorCode) {
        // Cleared so that getRouteInfo stops returning an earlier route after a failure; the
        // listener hears of the failure as a cancellation.
        routeInfo = null;
        if (navigationListener != null) {
            navigationListener.onRouteCalculationCanceled();
        }
    }

    @Override
    public void onAllRoutesCompleted() {
        // The map is zoomed to the route first, then the info view is filled; showRouteInfo does
        // nothing for a null route info.
        SKRouteManager.getInstance().zoomMapToCurrentRoute(0);
        navigationManager.showRouteInfo(routeInfo);
        if (navigationListener != null) {
            navigationListener.onRouteCalculationCompleted();
            navigationListener.onGetRoutePOIs(routeInfo.getRouteID());
        }
    }

    public boolean isNavigationInProgress() {
        return navigationInProgress;
    }

    /** Ends navigation; the listener hears of it when asked to. */
    public void stopNavigation(boolean notifyListener) {
        navigationInProgress = false;
        // Passing false ends navigation silently, as SKToolsNavigationManager.exitWearApp does
        // when the map screen closes.
        if (notifyListener && navigationListener != null) {
            navigationListener.onNavigationEnded();
        }
    }
}

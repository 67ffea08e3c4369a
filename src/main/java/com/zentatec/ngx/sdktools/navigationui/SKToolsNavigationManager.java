package com.zentatec.ngx.sdktools.navigationui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belrarix.gpsdrivingroute.activity.VMToolsUtils;
import com.zentatec.ngx.R;
import com.zentatec.ngx.map.SKMapViewHolder;
import com.zentatec.ngx.routing.SKRouteInfo;
import com.zentatec.ngx.routing.SKRouteManager;
import com.zentatec.ngx.sdktools.trackablepoi.VMTrackablePOI;
import java.util.ArrayList;
import java.util.List;

/*
 * Written from its callers: the route screen over the map. It calculates the route that the map screen asks
 * for (through SKToolsLogicManager), shows the calculated route's distance and time in its info view over
 * the map screen's root view, keeps the route POIs and the states of the map screen's panels, and clears the
 * route when the map screen closes it.
 */
public class SKToolsNavigationManager {
    /** The route screen shown last; the static calls act on it. */
    private static SKToolsNavigationManager current;
    private final Activity activity;
    private final int rootId;
    private SKToolsNavigationListener navigationListener;
    private SKToolsLogicManager logicManager;
    private SKToolsNavigationConfiguration configuration;
    private final List<VMTrackablePOI> routeTrackablePOIs = new ArrayList<>();
    private boolean routeScreenShown;
    private boolean routeActive;
    private boolean placeSelectionOpened;
    private boolean saveRouteViewShown;
    private boolean viewControlFABOpened;
    private View routeInfoView;

    public SKToolsNavigationManager(Activity activity, int rootId) {
        this.activity = activity;
        this.rootId = rootId;
        current = this;
    }

    public void setNavigationListener(SKToolsNavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public void launchRouteCalculation(SKToolsNavigationConfiguration configuration, SKMapViewHolder mapHolder) {
        this.configuration = configuration;
        routeScreenShown = true;
        routeActive = true;
        logicManager = new SKToolsLogicManager(navigationListener, this);
        logicManager.calculateRoute(configuration, mapHolder);
    }

    public SKToolsNavigationConfiguration getConfiguration() {
        return configuration;
    }

    public SKToolsLogicManager getLogicManager() {
        return logicManager;
    }

    /** The route's distance and time in the info view, added to the root view the first time. */
    void showRouteInfo(SKRouteInfo info) {
        ViewGroup root = activity.findViewById(rootId);
        if (root == null || info == null) {
            return;
        }
        if (routeInfoView == null) {
            routeInfoView = activity.getLayoutInflater().inflate(R.layout.element_navigation_route_info, root, false);
            root.addView(routeInfoView);
        }
        ((TextView) routeInfoView.findViewById(R.id.navigation_route_info_distance_text)).setText(
                VMToolsUtils.convertAndFormatDistance(info.getDistance(), configuration.getDistanceUnitType(), activity));
        ((TextView) routeInfoView.findViewById(R.id.navigation_route_info_time_text)).setText(
                VMToolsUtils.formatTime(info.getEstimatedTime()));
        routeInfoView.setVisibility(View.VISIBLE);
    }

    public boolean isRouteScreenShown() {
        return routeScreenShown;
    }

    /** Closes the route screen: the route leaves the map, its POIs are dropped, and the map screen hears it was cancelled. */
    public void removeRouteCalculationScreen() {
        if (!routeScreenShown) {
            return;
        }
        routeScreenShown = false;
        routeActive = false;
        if (routeInfoView != null) {
            routeInfoView.setVisibility(View.GONE);
        }
        SKRouteManager.getInstance().clearCurrentRoute();
        routeTrackablePOIs.clear();
        if (navigationListener != null) {
            navigationListener.onRemoveTrackableRoutePOIs();
            navigationListener.onRouteCalculationCanceled();
        }
    }

    /** Back closes the route screen (the map screen hears of it from the removal). */
    public void handleBackButtonPressed() {
        removeRouteCalculationScreen();
    }

    /** A route request from outside (a link) replaces the shown route. */
    public void handleExternalRouteRequest(String source, String[] locations) {
        removeRouteCalculationScreen();
        if (navigationListener != null) {
            navigationListener.onEnableDeepLinkRouting(source, locations);
        }
    }

    public void setRouteTrackablePOIs(List<VMTrackablePOI> pois) {
        routeTrackablePOIs.clear();
        routeTrackablePOIs.addAll(pois);
        if (navigationListener != null) {
            navigationListener.onDrawTrackableRoutePOIs(routeTrackablePOIs);
        }
    }

    public List<VMTrackablePOI> getRouteTrackablePOIs() {
        return routeTrackablePOIs;
    }

    public void notifyOrientationChanged() {
        if (routeScreenShown) {
            SKRouteManager.getInstance().zoomMapToCurrentRoute(0);
        }
    }

    /** The map screen tells whether it is in front; a route screen with a route stays shown only then. */
    public static void checkNavigationScreen(boolean shown) {
        if (current != null) {
            current.routeScreenShown = shown && current.routeActive && current.logicManager != null;
        }
    }

    public void setPlaceSelectionOpenedStatus(boolean opened) {
        placeSelectionOpened = opened;
    }

    public void setSaveRouteViewStatus(boolean shown) {
        saveRouteViewShown = shown;
    }

    public void setViewControlFABOpenedStatus(boolean opened) {
        viewControlFABOpened = opened;
    }

    /** Ends navigation, if one runs, when the map screen closes. */
    public static void exitWearApp(boolean exit, Activity caller) {
        if (exit && current != null && current.logicManager != null) {
            current.logicManager.stopNavigation(false);
        }
    }
}

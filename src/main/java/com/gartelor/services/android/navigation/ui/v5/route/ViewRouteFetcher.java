/*
 * Requests new routes for the navigation view and passes the results to a ViewRouteListener. The
 * constructor registers this object as its own RouteListener, so responses reach onRouteUpdate and
 * errors reach onRouteRequestError. updateLocation records the latest location, and each fetch
 * method uses it as the request's starting point. A fetch runs only when its event passes that
 * event type's isValid check.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import android.content.Context;
import android.location.Location;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.gartelor.services.android.navigation.v5.route.RouteFetcher;
import com.gartelor.services.android.navigation.v5.route.RouteListener;

public class ViewRouteFetcher extends RouteFetcher implements RouteListener {

    public final ViewRouteListener routeListener;
    /**
     * Null until updateLocation is first called; after that, latestLocation returns it in place of
     * the parent's location.
     */
    public Location lastLocation2 ;

    public ViewRouteFetcher(Context context, String accessToken,
                            ViewRouteListener fetcherCallback) {
        super(context, accessToken);
        this.routeListener = fetcherCallback;
        addRouteListener(this);
    }

    public void updateLocation(Location location) {
       lastLocation2 = location;
        // Records the location here before passing it to the parent, so the stored value is
        // already current when the parent handles the update.
        onLocationUpdate(location);
    }

    public void fetchRouteFromOffRouteEvent(OffRouteEvent offRouteEvent) {
        if (OffRouteEvent.isValid(offRouteEvent)) {
            NavigationStatus navigationStatus = offRouteEvent.getNavigationStatus();

            // The request starts from the last recorded location, not from the event's new origin,
            // which is only checked for null.
            findRouteFromRouteProgress(lastLocation2, navigationStatus);


        }
    }

    public void fetchRouteFromWayPointAddEvent(AddWayPointEvent mOffRouteEvent) {
        if (AddWayPointEvent.isValid(mOffRouteEvent)) {
            NavigationStatus navigationStatus = mOffRouteEvent.getNavigationStatus();
            findRouteFromRouteProgress(lastLocation2, navigationStatus,mOffRouteEvent.getNewWayPoint(),true);

        }
    }

    @Override
    public void onErrorReceived(Throwable throwable) {
        routeListener.onRouteRequestError(throwable);
    }

    public void fetchRouteFromUpdatePointAddEvent(UpdatePointsEvent mOffRouteEvent) {
        if (UpdatePointsEvent.isValid(mOffRouteEvent)) {
            NavigationStatus navigationStatus = mOffRouteEvent.getNavigationStatus();
            findRouteFromUpdatedPoints(lastLocation2, navigationStatus,mOffRouteEvent.getUpdatedPoint());


        }
    }

    @Override
    public void onResponseReceived(RouteInstructionsDisplay routeInstructionsDisplay, NavigationStatus navigationStatus) {
        // The navigation status in the response is dropped; the listener receives only the route
        // instructions.
        routeListener.onRouteUpdate(routeInstructionsDisplay);
    }

    @Override
    public Location latestLocation() {
        // Falls back to the parent's location while no location has been recorded here.
        if (lastLocation2 != null)
            return lastLocation2;
        return super.latestLocation();
    }

    public void onDestroy() {
        cancelRouteCall();
    }

}

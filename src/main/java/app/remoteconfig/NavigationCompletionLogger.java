/*
 * Listens to route progress and forwards each status to the avatar controller. The first time a
 * status reports COMPLETE with under 100 remaining distance, it logs one "navigation_completed"
 * analytics event. completionLogged then stops any further logging for the life of this listener.
 */
package app.remoteconfig;

import android.location.Location;

import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.RouteState;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener;

public final class NavigationCompletionLogger implements ProgressChangeListener {
    public boolean completionLogged;
    public final NavAvatarController progressDelegate;

    public NavigationCompletionLogger(NavAvatarController navAvatarController) {
        this.progressDelegate = navAvatarController;
    }

    @Override
    public final void onProgressChange(Location location, NavigationStatus navigationStatus) {
        RouteState routeState;
        // The delegate receives every update, including null statuses and those after completion
        // was logged.
        this.progressDelegate.onNavigationStatus(navigationStatus);
        if (!this.completionLogged) {
            if (navigationStatus != null) {
                routeState = navigationStatus.getRouteState();
            } else {
                routeState = null;
            }
            // A null status yields a null route state, so the && stops before
            // getRemainingRouteDistance is called; COMPLETE at 99.5 logs, while COMPLETE at
            // exactly 100.0 does not.
            if (routeState == RouteState.COMPLETE && navigationStatus.getRemainingRouteDistance() < 100.0f) {
                AnalyticsHelper.getInstance().logEvent("navigation_completed", AnalyticsConstants.getAnalyticsBundle("Navigation Completed(NC)", null, null));
                this.completionLogged = true;
            }
        }
    }
}

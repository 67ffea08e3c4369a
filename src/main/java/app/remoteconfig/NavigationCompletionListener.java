/*
 * Logs a navigation-completed analytics event once the route state is COMPLETE and the remaining
 * route distance is below 100.0. The shared DemoAppView flag keeps the event from repeating.
 */
package app.remoteconfig;

import android.location.Location;

import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.RouteState;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener;

public final class NavigationCompletionListener implements ProgressChangeListener
{
    public final DemoAppView view;

    public NavigationCompletionListener(final DemoAppView view) {
        this.view = view;
    }

    @Override
    public final void onProgressChange(final Location location, final NavigationStatus navigationStatus) {
        final DemoAppView view = this.view;
        // Setting navigationStarting to true after logging makes every later progress update on
        // the same view skip the event while the flag stays true.
        if (!view.navigationStarting && navigationStatus.getRouteState() == RouteState.COMPLETE && navigationStatus.getRemainingRouteDistance() < 100.0f) {
            DemoAppView.logAnalyticsEvent("navigation_completed", AnalyticsConstants.getAnalyticsBundle("Navigation Completed(NC)", null, null));
            view.navigationStarting = true;
        }
    }
}

/*
 * Handles the route overview button of a navigation view. Each click first sets the summary
 * behaviour state to 4. It then either recenters the map when the overview is already shown or
 * hands the click to the presenter's onRouteOverviewClick.
 */
package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.NavigationView;

public final class RouteOverviewClickListener implements View.OnClickListener {
    public final NavigationView navigationView;

    public RouteOverviewClickListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean useModernUi;
        useModernUi = NavigationView.useModernUi;
        // The state change happens before the branch, so it applies on both paths.
        this.navigationView.setSummaryBehaviorState(4);
        NavigationView navigationView = this.navigationView;
        // While the route overview is shown, the button brings the map back to the current position
        if (navigationView.isRouteOverviewShown) {
            navigationView.recenterMap();
        } else {
            navigationView.navigationPresenter.onRouteOverviewClick();
        }
    }
}

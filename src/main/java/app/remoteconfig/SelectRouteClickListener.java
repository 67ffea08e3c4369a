package app.remoteconfig;

import android.view.View;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomButtonsView;

/**
 * Written from its caller (RouteInfoBottomButtonsView): the route number button shows the primary
 * route's number (1-based, also its tag) and is visible only when there are alternatives; a click
 * selects the next route, wrapping round to the first.
 */
public final class SelectRouteClickListener implements View.OnClickListener {
    public final RouteInfoBottomButtonsView routeInfoButtons;

    public SelectRouteClickListener(RouteInfoBottomButtonsView routeInfoButtons) {
        this.routeInfoButtons = routeInfoButtons;
    }

    @Override
    public void onClick(View view) {
        RouteInstructionsDisplay route = (RouteInstructionsDisplay) routeInfoButtons.viewModel.directionRoute.getValue();
        if (route == null || route.getRouteCount() < 2) return;
        int next = (route.getPrimaryRouteIndex() + 1) % route.getRouteCount();
        routeInfoButtons.presenter.view.routeInfoAlternativeRouteSelected(next, route);
    }
}

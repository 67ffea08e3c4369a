/*
 * Click listener that calls isCheckRoutePoints on the held view's callback for every click,
 * whatever view was clicked.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.RouteFindingView;

public final class RouteCheckClickListener implements View.OnClickListener {
    public final RouteFindingView routeFindingView;

    public RouteCheckClickListener(RouteFindingView routeFindingView) {
        this.routeFindingView = routeFindingView;
    }

    @Override
    public void onClick(View it) {
        this.routeFindingView.callback.isCheckRoutePoints();
    }
}

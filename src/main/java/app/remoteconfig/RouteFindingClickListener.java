/*
 * Click listener bound to one RouteFindingView. Each click calls isCheckRoutePoints on that view's
 * viewModel and ignores the clicked view.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.RouteFindingView;

public final class RouteFindingClickListener implements View.OnClickListener {
    public final RouteFindingView routeView;

    public RouteFindingClickListener(RouteFindingView routeFindingView) {
        this.routeView = routeFindingView;
    }

    @Override
    public void onClick(View view) {
        routeView.viewModel.isCheckRoutePoints();
    }
}

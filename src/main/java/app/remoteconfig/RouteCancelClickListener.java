package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.RouteFindingView;

/**
 * Written from its caller (RouteFindingView.subscribe): the cancel button stops the route finding
 * through the presenter.
 */
public final class RouteCancelClickListener implements View.OnClickListener {
    public final RouteFindingView routeView;

    public RouteCancelClickListener(RouteFindingView routeView) {
        this.routeView = routeView;
    }

    @Override
    public void onClick(View view) {
        this.routeView.presenter.cancelRouteFinding();
    }
}

package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomButtonsView;

/**
 * Written from its caller (RouteInfoBottomButtonsView's compass button): opens the compass screen
 * for the selected route points, as the map view's own compass entry does.
 */
public final class CompassButtonClickListener implements View.OnClickListener {
    public final RouteInfoBottomButtonsView routeInfoButtons;

    public CompassButtonClickListener(RouteInfoBottomButtonsView routeInfoButtons) {
        this.routeInfoButtons = routeInfoButtons;
    }

    @Override
    public void onClick(View view) {
        routeInfoButtons.presenter.view.callCompassActivity();
    }
}

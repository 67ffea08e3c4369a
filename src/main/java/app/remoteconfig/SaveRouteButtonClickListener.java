package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomButtonsView;

/**
 * Written from its caller (RouteInfoBottomButtonsView's save button): opens the save-route dialog
 * for the route points currently selected.
 */
public final class SaveRouteButtonClickListener implements View.OnClickListener {
    public final RouteInfoBottomButtonsView routeInfoButtons;

    public SaveRouteButtonClickListener(RouteInfoBottomButtonsView routeInfoButtons) {
        this.routeInfoButtons = routeInfoButtons;
    }

    @Override
    public void onClick(View view) {
        routeInfoButtons.dialogShowSaveRoute(routeInfoButtons.viewModel.getSelectedRoutePointsList());
    }
}

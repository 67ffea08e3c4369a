/*
 * Click handler that, for a tap on whatever view it is attached to, asks the route-info buttons'
 * presenter to set its bottom sheet state to 3, regardless of the clicked view.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomButtonsView;

public final class RouteInfoButtonsClickListener implements View.OnClickListener {
    public final RouteInfoBottomButtonsView routeInfoButtons;

    public RouteInfoButtonsClickListener(RouteInfoBottomButtonsView routeInfoBottomButtonsView) {
        this.routeInfoButtons = routeInfoBottomButtonsView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.routeInfoButtons.presenter.setRouteInfoBottomSheetState(3);
    }
}

package app.remoteconfig;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomButtonsView;

/**
 * Written from its caller (RouteInfoBottomButtonsView) and its sibling
 * RouteInfoButtonsClickListener, which expands the route info sheet: the collapse button lowers
 * the sheet again.
 */
public final class CollapseButtonClickListener implements View.OnClickListener {
    public final RouteInfoBottomButtonsView routeInfoButtons;

    public CollapseButtonClickListener(RouteInfoBottomButtonsView routeInfoButtons) {
        this.routeInfoButtons = routeInfoButtons;
    }

    @Override
    public void onClick(View view) {
        routeInfoButtons.presenter.setRouteInfoBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}

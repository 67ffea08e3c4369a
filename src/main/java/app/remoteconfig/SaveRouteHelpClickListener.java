package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomButtonsView;

/**
 * Written from its caller (the help icon beside the route name in the save-route dialog): shows
 * what the name and the point names are for.
 */
public final class SaveRouteHelpClickListener implements View.OnClickListener {
    public final RouteInfoBottomButtonsView routeInfoButtons;

    public SaveRouteHelpClickListener(RouteInfoBottomButtonsView routeInfoButtons) {
        this.routeInfoButtons = routeInfoButtons;
    }

    @Override
    public void onClick(View view) {
        routeInfoButtons.alert(routeInfoButtons.getResources().getString(R.string.text_SaveRoute_Help));
    }
}

package app.remoteconfig;

import com.gartelor.services.android.navigation.ui.v5.route.OnRouteSelectionChangeListener;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its callers (DemoAppView: the navigation map's route selection listener and the map
 * controller's compassAreaListener): a route the user picks on the map becomes the shown route.
 */
public final class MapStateListener implements OnRouteSelectionChangeListener, RouteSelectionListener {
    public final DemoAppView view;

    public MapStateListener(DemoAppView view) {
        this.view = view;
    }

    @Override
    public void onNewPrimaryRouteSelected(RouteInstructionsDisplay route) {
        view.updateRoutes(route);
    }

    @Override
    public void onNewPrimaryRouteSelected(int routeIndex) {
        MapController controller = view.mapController;
        if (controller != null) {
            view.routeInfoAlternativeRouteSelected(routeIndex, controller.directions.getRouteInstructions(routeIndex));
        }
    }
}

/*
 * On a click, reads the selected route points from the button view's view model and treats the
 * first as source and the last as destination. It then walks every saved route from the database
 * handle and deletes each one whose stored ends match both points, then shows the delete message.
 */
package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomButtonsView;

import java.util.List;

/**
 * Written from its caller (RouteInfoBottomButtonsView's delete button, the counterpart of its save
 * button): deletes the saved routes that start and end at the selected route's source and
 * destination, and tells the user.
 */
public final class DeleteSavedRouteClickListener implements View.OnClickListener {
    public final RouteInfoBottomButtonsView routeInfoButtons;

    public DeleteSavedRouteClickListener(RouteInfoBottomButtonsView routeInfoButtons) {
        this.routeInfoButtons = routeInfoButtons;
    }

    @Override
    public void onClick(View view) {
        List<RoutePointData> points = routeInfoButtons.viewModel.getSelectedRoutePointsList();
        // With fewer than two points there is no separate source and destination, so nothing is
        // deleted and no message is shown; points between the ends never take part in the match.
        if (points == null || points.size() < 2) {
            return;
        }
        RoutePointData source = points.get(0);
        RoutePointData destination = points.get(points.size() - 1);
        if (source.getPlaceCoordinate() == null || destination.getPlaceCoordinate() == null) {
            return;
        }
        for (SaveRouteData route : routeInfoButtons.databaseHandle.getAllSavedRoutesData()) {
            // Saved coordinates are strings parsed back to doubles and compared with ==, so a
            // route matches only on exactly equal values, and a stored string that is not a number
            // makes parseDouble throw.
            if (Double.parseDouble(route.getSourceLat()) == source.getPlaceCoordinate().getLatitude()
                    && Double.parseDouble(route.getSourceLng()) == source.getPlaceCoordinate().getLongitude()
                    && Double.parseDouble(route.getDestLat()) == destination.getPlaceCoordinate().getLatitude()
                    && Double.parseDouble(route.getDestLng()) == destination.getPlaceCoordinate().getLongitude()) {
                routeInfoButtons.databaseHandle.deleteSingleSavedRouteData(route.getRouteId());
            }
        }
        // The message is shown whenever both ends have coordinates, whether or not any saved route
        // matched.
        routeInfoButtons.alert(routeInfoButtons.getResources().getString(R.string.text_SaveRoute_Delete));
    }
}

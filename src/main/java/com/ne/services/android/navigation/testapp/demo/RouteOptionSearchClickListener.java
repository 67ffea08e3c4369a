/*
 * Starts a place search for a route-option row by passing the row position and its place category
 * to the drag listener. This happens only when clicks are enabled and the position lies inside the
 * list.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.view.View;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;

import java.util.List;

public final class RouteOptionSearchClickListener implements View.OnClickListener {

    public final RouteOptionPlacesAdapter.ItemViewHolder itemViewHolder;
    public final RouteOptionPlacesAdapter routeOptionPlacesAdapter;

    public RouteOptionSearchClickListener(RouteOptionPlacesAdapter routeOptionPlacesAdapter, RouteOptionPlacesAdapter.ItemViewHolder itemViewHolder) {
        this.itemViewHolder = itemViewHolder;
        this.routeOptionPlacesAdapter = routeOptionPlacesAdapter;
    }

    @Override
    public void onClick(View view) {
        RouteOptionPlacesAdapter routeOptionPlacesAdapter1 = routeOptionPlacesAdapter;
        List<RoutePointData> routePointsList = routeOptionPlacesAdapter1.routePoints;
        if (routeOptionPlacesAdapter1.enableClick) {
            // Read at click time; an unbound holder gives -1, which fails the range check, so
            // nothing happens.
            int pos = itemViewHolder.getAdapterPosition();
            if (pos >= 0 && pos < routePointsList.size()) {
                if (routePointsList.get(pos).getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD) {
                    // Too many waypoints already: show the limit dialog instead of searching
                    if (routePointsList.size() > 10) {
                        AlertDialogManager.maxWayPointDialog(routeOptionPlacesAdapter.context);
                        return;
                    }
                }
                // Reached for every row except an add-waypoint row on a list of more than 10
                // points. For example, on an 11-point list the add-waypoint row shows the limit
                // dialog and returns, while on a 10-point list it opens the search.
                routeOptionPlacesAdapter.dragListener.onStartSearch(pos, routePointsList.get(pos).getPlaceCategory());
            }
        }
    }
}

/*
 * Handles the delete button on a route-option row. It edits the adapter's shared routePoints list
 * in place and then reports to the drag listener, which also redraws the annotations. Source and
 * destination rows stay in the list as empty placeholders with a hint name. Every other row is
 * removed, and the waypoint indexes are then reset.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.view.View;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.placeselectionhelper.OnStartDragListener;

import java.util.List;

public final class RouteOptionDeleteClickListener implements View.OnClickListener {

    public final RouteOptionPlacesAdapter.ItemViewHolder itemViewHolder;
    public final RouteOptionPlacesAdapter routeOptionPlacesAdapter;

    public RouteOptionDeleteClickListener(RouteOptionPlacesAdapter routeOptionPlacesAdapter, RouteOptionPlacesAdapter.ItemViewHolder itemViewHolder) {
        this.itemViewHolder = itemViewHolder;
        this.routeOptionPlacesAdapter = routeOptionPlacesAdapter;
    }

    @Override
    public void onClick(View view) {
        int pos = itemViewHolder.getAdapterPosition();
        RouteOptionPlacesAdapter routeOptionPlacesAdapter1 = routeOptionPlacesAdapter;
        Context context = routeOptionPlacesAdapter1.context;
        OnStartDragListener mDragStartListener = routeOptionPlacesAdapter1.dragListener;
        List<RoutePointData> routePointsList = routeOptionPlacesAdapter1.routePoints;
        // The position is read at click time and is -1 for an unbound holder. The click is ignored
        // when clicks are disabled or when the position falls outside the list, such as -1 or a
        // stale index after the list shrank.
        if (pos >= 0 && !routePointsList.isEmpty() && pos < routePointsList.size() && routeOptionPlacesAdapter1.enableClick) {
            // Taken before the edit, so the listener still receives the deleted point object after
            // it has left the list.
            RoutePointData pointDataDel = routePointsList.get(pos);
            // Source and destination are only cleared; waypoints are removed
            if (routePointsList.get(pos).getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
                routePointsList.get(pos).setPlaceName(context.getResources().getString(R.string.text_choose_starting_point_hint));
                routePointsList.get(pos).setPlaceType(RoutePointData.PlaceType.PLACE_EMPTY);
                routeOptionPlacesAdapter.notifyItemChanged(pos);
            } else if (routePointsList.get(pos).getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
                routePointsList.get(pos).setPlaceName(context.getResources().getString(R.string.text_choose_destination_hint));
                routePointsList.get(pos).setPlaceType(RoutePointData.PlaceType.PLACE_EMPTY);
                routeOptionPlacesAdapter.notifyItemChanged(pos);
            } else {
                routePointsList.remove(pos);
                // Runs after the removal, so the indexes are set from the shortened list.
                routeOptionPlacesAdapter.setItemWaypointIndex();
                routeOptionPlacesAdapter.notifyItemRemoved(pos);
                routeOptionPlacesAdapter.notifyDataSetChanged();
            }
            // The listener gets the affected point, then the updated list, then a redraw request,
            // in that order.
            mDragStartListener.onPlaceDeleted(pointDataDel);
            mDragStartListener.onPlaceDeleted(routePointsList);
            mDragStartListener.onReDrawAnnotation(routePointsList);
        }
    }
}

package com.ne.services.android.navigation.testapp.placeselectionhelper;

import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks from the place list back to its host screen for dragging, redrawing, deleting and
 * searching places.
 */
public interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
    /**
     * Called with the current point list so map annotations can be redrawn to match the list
     * order.
     */
    void onReDrawAnnotation(List<RoutePointData> routePointDataList);
    void onPlaceDeleted(List<RoutePointData> placeDeletedIndexList);
    void onPlaceDeleted(RoutePointData placeDeletedIndexList);
    /**
     * Asks the host to open a search for the row at currentPosition, for the given category.
     */
    void onStartSearch(int currentPosition, RoutePointData.PlaceCategory placeCategory);
}

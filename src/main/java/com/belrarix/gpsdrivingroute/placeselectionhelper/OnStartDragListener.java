package com.belrarix.gpsdrivingroute.placeselectionhelper;

import androidx.recyclerview.widget.RecyclerView;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import java.util.List;

/*
 * Written from its callers: what the place selection list (RecyclerListAdapter) tells its screen.
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    void onPlaceDeleted(RoutePointData deletedPlace);

    void onPlaceDeleted(List<RoutePointData> updatedPlaceList);

    void onReDrawAnnotation(List<RoutePointData> placeList);

    void onStartSearch(int index, RoutePointData.PlaceCategory placeCategory);
}

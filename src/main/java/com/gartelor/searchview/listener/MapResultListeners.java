/*
 * Callbacks a map screen implements so the search view can deliver paged results with the search
 * location, clear markers, read the visible bounding box and react to search-this-area clicks.
 */
package com.gartelor.searchview.listener;

import android.location.Location;

import org.mapsforge.core.model.BoundingBox;
import com.gartelor.searchview.models.NESearchData;

import java.util.List;

public interface MapResultListeners {
    void onMapViewSearchResult(List<NESearchData> neSearchData, Location location, boolean isSearchWithinBounds, int pageIndex, int total);

    void removeSearchMarkers();

    void onSearchTextChanged();

    BoundingBox getBoundingBox();

    void onSearchThisAreaClick();

    void onCloseSearchThisAreaClick();
}

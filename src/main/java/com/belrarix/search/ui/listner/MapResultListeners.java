/*
 * Callbacks a map view implements so search code can hand it results with the current location,
 * page size and radius, clear its markers, report search-area and text events, and read a bounding
 * box.
 */
package com.belrarix.search.ui.listner;

import android.location.Location;

import com.lanvenor.nenativemap.search.BoundingBox;
import com.belrarix.search.VMSearchData;

import java.util.List;

public interface MapResultListeners {
    void onMapViewSearchResult(List<VMSearchData> vmSearchDataList, Location currentLoc, boolean isGivenLocation, int itemsPerPage, int radius);
    void removeSearchMarkers();
    void onSearchThisAreaClick(); // Show search this area
    void onCloseSearchThisAreaClick();
    void onSearchTextChanged();
    BoundingBox getBoundingBox();

}

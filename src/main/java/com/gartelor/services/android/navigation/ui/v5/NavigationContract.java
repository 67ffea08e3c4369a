/*
 * Declares the view side of the navigation screen as a nested View interface. It lists the calls
 * other navigation code makes into it: show or clear search results, move or reset the camera,
 * toggle the recenter button and the summary bottom sheet, and update the way name. Further calls
 * draw locations, markers, tiles data, alert zones and junction views on the map, take a
 * screenshot, and handle map clicks, marker picks and place or POI selections. No behavior is
 * defined here, so each implementer decides what a call does.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.location.Location;

import androidx.annotation.StyleRes;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MarkerPickResult;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsData;
import com.lanvenor.nenativemap.search.FullSearch;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.lanvenor.nenativemap.tilesdata.TilesData;
import org.maplibre.geojson.Point;
import com.gartelor.services.android.navigation.v5.alertzone.JunctionViewData;

import java.util.List;

public interface NavigationContract {

    interface View {

        void onShowSearchResult(SearchResponse response);

        void onClearSearchResult();

        void checkAlertZone();

        boolean isRecenterButtonVisible();

        boolean isSummaryBottomSheetHidden();

        void updateCameraRouteOverview();

        void resetCameraPosition();

        void onSummaryBottomSheetSateChanged(int state);

        void setSummaryBehaviorState(int state);

        void setSummaryBehaviorHideable(boolean hideable);

        void hideRecenterBtn();

        void setReCenter();
        void updateWayNameView(String wayName);

        void updateNavigationMap(Location location);

        void addMarker(Point point);

        void showRecenterBtn();

        void updateTheme(@StyleRes int themeResId);

        void onUpdateTilesData(List<TilesData> tilesData);

        void onUpdateAlertZone(List<NERoadLiveAlertsData> alertZones);

        void loadJunctionView(JunctionViewData junctionViewData);

        void onMapPlaceSelected(LngLat position);

        void takeScreenshot();

        void loadTilesData();

        void onMapMarkerSelected(MarkerPickResult result);

        void onMapPOISelected(FullSearch result);

        void onMapClick(LngLat position);

        void updateWayNameVisibility(boolean show);
    }
}

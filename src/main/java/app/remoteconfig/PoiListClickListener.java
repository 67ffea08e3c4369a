/*
 * Handles a tap from the POI list view: it hides the searchAreaInfo view, reads the radius and map
 * center from the presenter, shows map progress, and then starts a POI search. Results go to a
 * PoiSearchCallback bound to the same list view.
 */
package app.remoteconfig;

import android.view.View;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.demo.POIListView;
import com.ne.services.android.navigation.testapp.demo.SearchHandler;

public final class PoiListClickListener implements View.OnClickListener {
    public final POIListView poiListView;

    public PoiListClickListener(POIListView poiListView) { this.poiListView = poiListView; }

    @Override
    public void onClick(View arg0) {
        poiListView.searchAreaInfo.setVisibility(View.GONE);
        int radiusBasedOnMapCenterPoint = poiListView.presenter.view.getRadiusBasedOnMapCenterPoint();
        LngLat mapCenterPoint = poiListView.presenter.getMapCenterPoint();
        poiListView.presenter.onShowMapPOIProgressView();
        // The search category comes from the statically held selectedITEM's id.
        new SearchHandler(poiListView.context, new PoiSearchCallback(poiListView)).callPOISearch(poiListView.search, POIListView.selectedITEM.getID(), mapCenterPoint, radiusBasedOnMapCenterPoint);
    }
}

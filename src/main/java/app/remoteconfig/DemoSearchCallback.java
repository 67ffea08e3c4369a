/*
 * Handles the result of a place search started from the demo app view. On failure it closes the
 * searching dialog, logs an analytics failure and shows a "place not available" error. On success
 * it takes the first result's coordinates, asks the demo view for a route there, then logs
 * success. The car-search flag given at construction is passed to routing unchanged.
 */
package app.remoteconfig;

import android.app.Dialog;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.belrarix.search.SearchResultCallback;
import com.belrarix.search.VMSearchData;

import java.util.List;

public final class DemoSearchCallback implements SearchResultCallback {
    public final boolean fromCarSearch;
    public final DemoAppView demoView;

    public DemoSearchCallback(DemoAppView demoAppView, boolean fromCarSearch) {
        this.fromCarSearch = fromCarSearch;
        demoView = demoAppView;
    }

    @Override
    public final void onFailed(SearchResponse searchResponse) {
        DemoAppView demoAppView = demoView;
        Dialog searchingDialog = demoAppView.searchingDialog;
        if (searchingDialog != null) {
            searchingDialog.dismiss();
        }
        // A null response gives an empty message, so the logged detail is just "AAS ".
        String displayMessage = searchResponse != null ? searchResponse.getDisplayMessage() : "";
        String failedDetail = "AAS " + displayMessage;
        DemoAppView.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("App Action Search(AAS)", "AAS Failed", failedDetail));
        demoAppView.showErrorDialog(demoAppView.getResources().getString(R.string.search_place_not_available));
    }

    @Override
    public final void onSuccess(List list, SearchResponse searchResponse, int i) {
        // Only the first result is used, and an empty list throws IndexOutOfBoundsException. Its
        // longitude and latitude are read into a new LngLat.
        LngLat saveLocation = new LngLat(((VMSearchData) list.get(0)).getLngLat().longitude,
                ((VMSearchData) list.get(0)).getLngLat().latitude);
        RouteResponse routeResponse = DemoAppView.routeResponse;
        demoView.findRouteToSavedPlace(saveLocation, fromCarSearch);
        DemoAppView.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("App Action Search(AAS)", "AAS Success", null));
    }
}

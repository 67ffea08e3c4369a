/*
 * Shows a list of search results as highlighted markers on the map, eases the camera so they all
 * fit, and maps a marker pick back to its search result. addSearch or addNewSearchResults replace
 * the current markers, and clearMarkers removes them. onMarkerSelected looks up a picked marker in
 * the markers list and hands its attached result to the selection listener, which must be set
 * through setSearchMarkerSelectionListener before any pick. The markers list is shared state: it
 * grows only as the map controller reports created markers, and every clear empties it.
 */
package com.gartelor.services.android.navigation.ui.v5.search;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.MarkerPickResult;
import com.lanvenor.nenativemap.search.FullSearch;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.FloatUtil;
import androidx.lifecycle.LifecycleObserver;
import app.remoteconfig.MarkerCallback;
import app.remoteconfig.MarkerOptions;

public class NavigationMapSearch implements LifecycleObserver {
    public final MapController mapController;
    private static final float SV_PADDING_DP = 80.0F;

    /**
     * Markers currently on the map, each carrying its FullSearch as user data; onMarkerSelected
     * searches this list by marker id.
     */
    public ArrayList markers = new ArrayList();

    public SearchMarkerSelectionListener selectionListener;
    public List searchResults = new ArrayList<FullSearch>();

    public NavigationMapSearch(MapView mapView, MapController mapController) {
        this.mapController = mapController;
    }

    /**
     * Replaces the shown results: it removes the old markers, requests one marker per result, then
     * eases the camera to the box around all result positions. An empty list only clears the
     * markers and leaves the camera where it is.
     */
    public void addNewSearchResults(final List<FullSearch> searchResults, Context context) {
        this.searchResults = searchResults;
        if (markers == null) markers = new ArrayList<Marker>();
        clearMarkers();


        // Positions are collected here rather than from created markers, so the camera fit covers
        // every result even if a marker is never created.
        List<LngLat> corrs = new ArrayList<LngLat>();
        for (final FullSearch search : searchResults) {
            // The first pos entry is read as longitude and the second as latitude, matching the
            // (longitude, latitude) order used for the bounds corners below.
            final com.lanvenor.nenativemap.LngLat position = new com.lanvenor.nenativemap.LngLat(
                    (Double) search.getPos().get(0),
                    (Double) search.getPos().get(1));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position = position;
            markerOptions.style = "poi_highlighted";
            markerOptions.setSize(24);
            markerOptions.drawOrder = 500;
            // The marker enters the markers list only in onMarkerCreated, with its search
            // attached. On onFailed the result gets no marker, so it can never be picked.
            mapController.addNEMarker(markerOptions, new MarkerCallback() {
                @Override
                public void onFailed(String errorMsg) {

                }

                @Override
                public void onMarkerCreated(Marker marker) {
                    marker.setUserData(search);
                    markers.add(marker);
                }
            });
            corrs.add(position);
        }

        // Example: results at (54.3, 24.4) and (54.5, 24.2) give west 54.3, east 54.5, south 24.2
        // and north 24.4.
        if (corrs.size() > 0){
            // calculate bounding box of markers - ne-map
            double minLatitude = corrs.get(0).latitude;
            double maxLatitude = corrs.get(0).latitude;
            double minLongitude = corrs.get(0).longitude;
            double maxLongitude = corrs.get(0).longitude;
            for (com.lanvenor.nenativemap.LngLat corr : corrs) {
                minLatitude = Math.min(minLatitude, corr.latitude);
                maxLatitude = Math.max(maxLatitude, corr.latitude);
                minLongitude = Math.min(minLongitude, corr.longitude);
                maxLongitude = Math.max(maxLongitude, corr.longitude);
            }

            double northLatitude = maxLatitude;
            double southLatitude = minLatitude;
            double eastLongitude = maxLongitude;
            double westLongitude = minLongitude;

            int paddingBottom = 0;
            int paddingTop = 10;
            int paddingLeft = 0;
            int paddingRight = 0;
            if (NavigationUIUtils.isLandscape(context)) {
                Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // Half the screen width in pixels, divided as ints before the float conversion, so
                // an odd width drops its half pixel.
                float widthCanvas = outMetrics.widthPixels / 2;
                paddingLeft = (int) (NavigationUIUtils.pxToDp((int) widthCanvas) / context.getResources().getDisplayMetrics().density);
                paddingRight = (int) (NavigationUIUtils.pxToDp((int) widthCanvas) / context.getResources().getDisplayMetrics().density);
                paddingBottom = (int) (context.getResources().getDimension(R.dimen.navigation_landscape_padding_bottom)
                        / context.getResources().getDisplayMetrics().density) + 30;
            } else {
                // With density 2.0 this is 80 / 2 + 30 = 70 on each side.
                paddingLeft = (int) (SV_PADDING_DP / context.getResources().getDisplayMetrics().density) + 30;
                paddingRight = (int) (SV_PADDING_DP / context.getResources().getDisplayMetrics().density) + 30;
                paddingBottom = (int) (context.getResources().getDimension(R.dimen.navigation_portrait_padding_bottom)
                        / context.getResources().getDisplayMetrics().density) + 30;
            }
            LngLat mapboxLngLatBounds = new LngLat(westLongitude, southLatitude);
            LngLat mapboxLngLatBounds2 = new LngLat(eastLongitude, northLatitude);
            // Left and right paddings are equal in both branches, so their order in the Rect does
            // not change the fitted camera.
            com.lanvenor.nenativemap.Camera camera = FloatUtil.cameraForBounds(mapboxLngLatBounds, mapboxLngLatBounds2,
                    new Rect(paddingRight, paddingTop, paddingLeft, paddingBottom));
            mapController.easeCamera(camera);
        }
    }

    /**
     * Copies the response's bboxSearch list before showing it; a null response or an empty list
     * only clears the markers.
     */
    public void addSearch(SearchResponse searchResponse, Context context) {
        if (searchResponse != null && !searchResponse.getSearchData().getBboxSearch().isEmpty()) {
            final List<FullSearch> searchList = new ArrayList<>(searchResponse.getSearchData().getBboxSearch());
            addNewSearchResults(searchList, context);
        } else {
            clearMarkers();
        }
    }

    /**
     * Removes every tracked marker from the map and empties the list; searchResults is left as it
     * is.
     */
    public final void clearMarkers() {
        if (markers != null && !markers.isEmpty()) {
            for (Object marker : markers) {
                mapController.removeMarker((Marker) marker);
            }
            markers.clear();
        }
    }

    public void setPickRadius(float pickRadius) {
        mapController.setPickRadius(pickRadius);
    }

    /**
     * Matches by marker id because the pick result carries its own Marker object. A pick of any
     * marker not in this list is ignored.
     */
    public void onMarkerSelected(MarkerPickResult markerPickResult) {
        if (markerPickResult != null && searchResults != null) {
            // Find the search marker that was picked
            Marker marker = null;
            for (int i = 0; i < markers.size(); i++) {
                if (((Marker) markers.get(i)).getMarkerId() == markerPickResult.getMarker().getMarkerId()) {
                    marker = (Marker) markers.get(i);
                    break;
                }
            }
            if (marker == null) {
                return;
            }
            final FullSearch search = (FullSearch) marker.getUserData();
            selectionListener.onSearchMarkerSelected(search);
        }
    }

    /**
     * Only the markers go; the stored searchResults list stays until the next addNewSearchResults.
     */
    public void removeSearchResults() {
        clearMarkers();
    }

    public void setSearchMarkerSelectionListener(SearchMarkerSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }
}

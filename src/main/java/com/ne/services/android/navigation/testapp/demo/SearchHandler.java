/*
 * Sends POI category searches through the native map Search object and turns its responses into
 * VMSearchData for the app. Each request is centred on a given point, else on
 * Utils.getMapCenterPoint, else on fixed default coordinates, and uses the app language. A
 * Listener5 built around this handler is passed as the request listener, and each request is then
 * logged as a server_call analytics event. getResults turns a SearchResponse's bbox results into
 * display rows with joined, capitalised text. Each constructor sets only one of the two callback
 * fields and leaves the other null.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.BoundingBox;
import com.lanvenor.nenativemap.search.FullSearch;
import com.lanvenor.nenativemap.search.Search;
import com.lanvenor.nenativemap.search.SearchData;
import com.lanvenor.nenativemap.search.SearchPOIConstant;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.remoteconfig.CodeUtils2;
import app.remoteconfig.Listener5;
import app.remoteconfig.MapCallback;

public class SearchHandler {

    public SearchResultCallback searchResultCallback;
    public final Context context;
    public ReverseGeoCodingCallback reverseGeoCodingCallback;

    public void setLocation(Location location) {
    }

    public SearchHandler(Context context,SearchResultCallback searchResultCallback) {
        this.context=context;
        this.searchResultCallback=searchResultCallback;
    }

    public SearchHandler(Context context,ReverseGeoCodingCallback reverseGeoCodingCallback) {
        this.context=context;
        this.reverseGeoCodingCallback=reverseGeoCodingCallback;
    }

    //search method
    public void callPOISearch(Search searchApplication, int category, BoundingBox bbox) {

        String language = Utils.getLanguage(context);
        double centreLat;
        double centreLong;
        // Until the map reports a centre point, the search centres on fixed default coordinates.
        if(Utils.getMapCenterPoint()!=null){
            centreLat=Utils.getMapCenterPoint().latitude;
            centreLong=Utils.getMapCenterPoint().longitude;
        }
        else{
            centreLat= 24.450288;
            centreLong= 54.381127;
        }

        // Asks for 50 results when category is -1 and 20 for any other category.
        int maxResult=50;
        if(category!=-1)
            maxResult=20;
        Listener5 listener=new Listener5(28, this);
        // The category's online filter list is turned into a JSON array string and logged under
        // the NESearch tag before the request is sent.
        String poi = toJsonArray(SearchPOIConstant.getOnlinePOIFilter(category)).toString();
        Log.d("NESearch",poi);
        searchApplication.handleSearchRequest("southern-zone",
                "", null, maxResult, language,
                centreLat, centreLong, false, false, false,
                true, false, 5000.0, poi, 15000L, listener);

        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("POI Search(POIS)","POIS Called(C)","POIS_C - mode : hybrid");
        AnalyticsHelper.getInstance().logEvent("server_call", bundle);

    }

    public void callReverse(Context context,LngLat point){

    }

    /**
     * Sends the same request as the overload above but centres it on center when that is non-null,
     * and passes the caller's maxResult along.
     */
    public void callPOISearch(Search searchApplication, int category, LngLat center, int maxResult) {

        String language = Utils.getLanguage(context);
        BoundingBox bbox=new BoundingBox(22.14587,51.224828, 26.208666, 57.216631);
        double centreLat;
        double centreLong;
        // Centre priority: the given point, then the current map centre, then the default
        // coordinates below.
        if(center!=null){
            centreLat=center.latitude;
            centreLong=center.longitude;
        }
        else if(Utils.getMapCenterPoint()!=null){
            centreLat=Utils.getMapCenterPoint().latitude;
            centreLong=Utils.getMapCenterPoint().longitude;
        }
        else{
            //abu dhabi
            centreLat= 24.450288;
            centreLong= 54.381127;
        }


        Listener5 mapCallback=new Listener5(28, this);
        searchApplication.handleSearchRequest("southern-zone",
                "", null, 15, language,
                centreLat, centreLong, false, false, false,
                true, false, maxResult, toJsonArray(SearchPOIConstant.getOnlinePOIFilter(category)).toString(), 15000L, mapCallback);

        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("POI Search(POIS)","POIS Called(C)","POIS_C - mode : hybrid");
        AnalyticsHelper.getInstance().logEvent("server_call", bundle);

    }

    /**
     * Builds one TYPE_POI VMSearchData per bbox result; a missing or empty bbox list gives an
     * empty list, not null.
     */
    public List<VMSearchData> getResults(SearchResponse response) {
        ArrayList<VMSearchData> resultsData = new ArrayList<>();

        SearchData data = response.getSearchData();
        if (data.getBboxSearch() == null || data.getBboxSearch().isEmpty()) {
            return resultsData;
        }

        for (FullSearch fullSearch : data.getBboxSearch()) {
            // Empty address components are skipped; the first non-empty one starts the text, and
            // each later one is combined with the text so far and ", " through concatThree, so no
            // separator comes before the first component.
            String addressFormatted = "";
            for (String comp : fullSearch.getAddress()) {
                if (comp.isEmpty()) {
                    continue;
                }
                if (addressFormatted.isEmpty()) {
                    addressFormatted = comp;
                    continue;
                }
                addressFormatted = CodeUtils2.concatThree(addressFormatted, ", ", comp);
            }
            // Prefers the last place name entry and falls back to the first when that is empty,
            // e.g. ["Mall", ""] gives "Mall"; the list must not be empty.
            String placeName = (String) fullSearch.getPlaceName().get(fullSearch.getPlaceName().size() - 1);
            if (placeName.isEmpty()) {
                placeName = (String) fullSearch.getPlaceName().get(0);
            }

            // The first two pos entries must be Double objects or the casts fail; they go to
            // LngLat in the order stored.
            LngLat loc = new LngLat(((Double) fullSearch.getPos().get(0)).doubleValue(),
                    ((Double) fullSearch.getPos().get(1)).doubleValue());
            placeName = capitalizeFirstLetter(placeName);
            addressFormatted = capitalizeFirstLetter(addressFormatted);
            resultsData.add(new VMSearchData(placeName, addressFormatted, AutocompleteResultType.TYPE_POI, loc, "", "", ""));
        }
        return resultsData;

    }

    /**
     * Uppercases only the first character and leaves the rest as it is, so "city centre" becomes
     * "City centre"; null and empty input are returned unchanged.
     */
    public static String capitalizeFirstLetter(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        return input.substring(0, 1).toUpperCase() + input.substring(1);
    }

    /**
     * Copies the elements in order into a new JSONArray; a null or empty list gives null rather
     * than an empty array.
     */
    public static JSONArray toJsonArray(List list) {
        if (list == null || list.size() <= 0) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            jsonArray.put(list.get(i));
        }
        return jsonArray;
    }

}

/*
 * Facade that routes every search and setting call to a single VMSearch created in the
 * constructor. The overloads that take a provider type accept GOOGLE_SEARCH or HUAWEI_SEARCH but
 * only log a warning, and they still send the request to VMSearch. The overloads without a type
 * pass VMS_SEARCH. Results reach the caller only through the supplied callbacks, since each search
 * method returns void.
 */
package com.belrarix.search;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.belrarix.search.vms.VMSearch;

import java.util.List;
import java.util.Map;

public class SearchManager {

    /**
     * This field is public and reassignable, and every method dereferences it, so setting it to
     * null makes later calls throw NullPointerException.
     */
    public VMSearch vmSearch = null;

    public SearchManager(Context context, String publicKey, String language) {
        // The field initializer has already run, so vmSearch is null here and a VMSearch is always
        // created with the context and language.
        if(vmSearch==null){
            vmSearch = new VMSearch(context, language);
        }
    }

    public void callPOISearch(SearchProviderType searchProviderType, int category, LngLat displayLocation, int searchRadius, final POISearchResultCallback callback) {
        switch (searchProviderType){
            // There is no break after this case, so HUAWEI_SEARCH logs both the Huawei and the
            // Google warning before leaving the switch.
            case HUAWEI_SEARCH:
                Log.w("Search Manager","Huawei search not available, Redirected to VMS search");
            case GOOGLE_SEARCH:
                Log.w("Search Manager","Google search not available, Redirected to VMS search");
                break;
            default:
                break;
        }
        // Runs for every provider type, including VMS_SEARCH, which takes the default branch.
        vmSearch.callPOISearch(category,displayLocation,searchRadius,callback);
    }

    public void callPOISearch(int category, LngLat displayLocation, int searchRadius, final POISearchResultCallback callback){
        callPOISearch(SearchProviderType.VMS_SEARCH, category, displayLocation,  searchRadius, callback);
    }

    public void callAutoCompleteSearch(String query, SearchProviderType searchProviderType,int Level, int resultLimit, boolean includeLocation, Map<String, List<Object>> mData, boolean isIncludePOI, SearchResultCallback searchResultCallback) {
        switch (searchProviderType){
            // Same fall-through as in callPOISearch: HUAWEI_SEARCH logs two warnings.
            case HUAWEI_SEARCH:
                Log.w("Search Manager","Huawei search not available, Redirected to VMS search");
            case GOOGLE_SEARCH:
                Log.w("Search Manager","Google search not available, Redirected to VMS search");
                break;
            default:
                break;
        }
        vmSearch.callAutoCompleteSearch(query,Level, resultLimit,includeLocation,mData,isIncludePOI,searchResultCallback);
    }

    public void callAutoCompleteSearch(String query, int Level, int resultLimit, boolean includeLocation, Map<String, List<Object>> mData, boolean isIncludePOI, SearchResultCallback searchResultCallback) {
            callAutoCompleteSearch(query, SearchProviderType.VMS_SEARCH, Level, resultLimit, includeLocation, mData, isIncludePOI, searchResultCallback);
    }

    /**
     * clearStateVector, isSearchInitRunning and removeStateVector pass straight through to
     * VMSearch, with no checks here.
     */
    public void clearStateVector() {
        vmSearch.clearStateVector();
    }

    public boolean isSearchInitRunning() {
        return vmSearch.isSearchInitRunning();
    }


    public void removeStateVector(String lang, long timestamp) {
        vmSearch.removeStateVector(lang,timestamp);
    }

    /**
     * Only vmPrivateKey is forwarded as the access token.
     */
    public void setAccessToken(String vmPublicKey, String vmPrivateKey) {
        vmSearch.setAccessToken(vmPrivateKey);
    }

    /**
     * Arguments go to setBoundingBox in the same top, left, bottom, right order.
     */
    public void setBoundingBoxValue(double top, double left, double bottom, double right) {
        vmSearch.setBoundingBox(top, left, bottom, right);
    }

    public void setCategorized(boolean categorizedSearch) {
        vmSearch.setCategorized(categorizedSearch);
    }

    public void setCountry(String country) {
        vmSearch.setCountry(country);
    }

    public void setLanguage(String SearchLanguage) {
        vmSearch.setLanguage(SearchLanguage);
    }

    public void setLocation(Location location) {
        vmSearch.setLocation(location);
    }

    public void setMapDisplayLocation(LngLat displayLoc) {
        vmSearch.setMapDisplayLocation(displayLoc);
    }

    public void setRadius(int radius) {
        vmSearch.setRadius(radius);
    }

    public void setSearchInstanceListener(SearchInstanceListener searchInstanceListener) {
        vmSearch.setSearchInstanceListener(searchInstanceListener);
    }

    public void setURListener(OnURLListener onSendURLListener) {
        vmSearch.setURListener(onSendURLListener);
    }

}

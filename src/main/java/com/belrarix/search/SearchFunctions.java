/*
 * Contract for a search backend: configuration setters, an initializer, and two searches that
 * deliver results through callbacks rather than return values. GmsSearch implements it, and
 * SearchManager forwards calls with the same names to a VMSearch instance.
 */
package com.belrarix.search;

import android.content.Context;
import android.location.Location;

import java.util.List;
import java.util.Map;

public interface SearchFunctions {

void initializeSearch(Context mContext, String mMapKEY);

void callPOISearch(int categoryID, LngLat searchCenter,int searchRadius, POISearchResultCallback callback);

void callAutoCompleteSearch(String response_query, int Level, int resultLimit, boolean includeLocation, Map<String, List<Object>> filterMap, boolean isIncludePOI, SearchResultCallback searchResultCallback);

void setSearchInstanceListener(SearchInstanceListener searchInstanceListener);

void reverseGeocodeSearch();

void setAccessToken(String accessToken);

/**
 * The four bounds are positional, and callers pass them in top, left, bottom, right order, as
 * SearchManager.setBoundingBoxValue does.
 */
void setBoundingBox(double top, double left, double bottom, double right);

void setCountry(String country);

void setLanguage(String language);

void setLocation(Location location);

void setMapDisplayLocation(LngLat displayLoc);

void setRadius(int radius);

void setURListener(OnURLListener onSendURLListener);

void setCategorized(boolean isDisplayCategories);
}

/*
 * Runs place searches against a remote geocoding service and turns its responses into VMSearchData
 * lists delivered through callbacks. The context and access token stored at construction, plus the
 * language and current location set through setters, feed a search option object. callAutocomplete
 * or callPOISearch builds this object, keeps it in a shared field and runs it with a Retrofit
 * callback. Both search paths pass the returned features through getResults, which derives a
 * title, an address line and a result type for each feature.
 */
package com.belrarix.search;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.gartelor.geocoding.GarteLorSearchOption;
import com.gartelor.geocoding.models.GeocoderFeature;
import com.gartelor.geocoding.models.GeocoderResponse;
import org.mapsforge.core.model.BoundingBox;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VMSearch implements SearchFunctions {
    Context context;
    String accessToken;
    /**
     * Holds the option object of the most recent search. Each search call replaces it, and
     * cancelAutoComplete acts on it.
     */
    private GarteLorSearchOption gartelorSearchOption;
    /**
     * Set only by setLocation. When non-null, the autocomplete request carries this position and
     * uses hybrid mode. Otherwise it uses online mode and sends no position.
     */
    private Location currentLocation;
    Location location;
    int radius=5000;
    /**
     * Language code put into every request that either search method builds.
     */
    String langCode="en";
    String countryCode="IN";

    /**
     * Only stores the context and token through initializeSearch. No request is made until a
     * search method runs.
     */
    public VMSearch(Context context, String acessToken) {
        this.initializeSearch(context, acessToken);

    }


    @Override
    public void initializeSearch(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }


    /**
     * Delegates to the private overload with the stored context, passing option on as the
     * request's from value.
     */
    @Override
    public void callAutoCompleteSearch(String searchQuery, int resultCount, int option, SearchResultCallback searchResultCallback) {
        callAutocomplete(context, searchQuery, option, searchResultCallback);
    }


    @Override
    public void reverseGeocodeSearch() {

    }

    /**
     * Forwards to the private overload of the same name with the stored context. The radius given
     * here is the one placed in the request.
     */
    @Override
    public void callPOISearch(int poi_category_id, LngLat location, int radius, POISearchResultCallback poiSearchResultCallback) {
        callPOISearch(context, poi_category_id, location, radius, poiSearchResultCallback);
    }

    @Override
    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public void setLanguage(String lang) {
        this.langCode = lang;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void setCountry(String country) {
        this.countryCode = country;
    }

    /**
     * Affects only later autocomplete calls. Passing null switches them back to online mode
     * without a position.
     */
    @Override
    public void setLocation(Location location) {
        this.currentLocation = location;
    }


    /**
     * Builds a request option from the query and current settings, then starts a search. The
     * outcome goes to searchResultCallback: onSuccess receives the converted list and the value 1,
     * and onFailed receives a message.
     */
    private void callAutocomplete(Context context, String searchQuery, int from, SearchResultCallback searchResultCallback) {
        // Both search methods use the same fixed box to limit results.
        final BoundingBox boundingBox = new BoundingBox(22.14587, 51.224828, 26.208666, 57.216631);
        // With a known position, the builder receives longitude before latitude.
        if (currentLocation != null) {
            double currentLatitude = currentLocation.getLatitude();
            double currentLongitude = currentLocation.getLongitude();
            gartelorSearchOption = new GarteLorSearchOption
                    .Builder()
                    .setClientAppName(context.getPackageName())
                    .setPackageManager(context.getPackageManager())
                    .setAccessToken(accessToken)
                    .setQuery(searchQuery)
                    .setType("autocomplete")
                    .setLanguage(langCode)
                    .setCurrentLonLat(currentLongitude, currentLatitude)
                    .setRadius(30.0)
                    .setLimit(50)
                    .setPOICategoryId(-1)
                    .setGeocoderMode("hybrid")
                    .setBaseURL("https://203.0.113.10:2322")
                    .setFrom(from)
                    .setBoundingBox(boundingBox)
                    .build();
        } else {
            gartelorSearchOption = new GarteLorSearchOption
                    .Builder()
                    .setClientAppName(context.getPackageName())
                    .setPackageManager(context.getPackageManager())
                    .setAccessToken(accessToken)
                    .setQuery(searchQuery)
                    .setType("autocomplete")
                    .setLanguage(langCode)
                    .setRadius(30.0)
                    .setLimit(50)
                    .setPOICategoryId(-1)
                    .setGeocoderMode("online")
                    .setFrom(from)
                    .setBaseURL("https://203.0.113.10:2322")
                    .setBoundingBox(boundingBox)
                    .build();
        }
        cancelAutoComplete();
        Callback<GeocoderResponse> geocoderCallback = new Callback<GeocoderResponse>() {
            @Override
            public void onResponse(Call<GeocoderResponse> call, Response<GeocoderResponse> response) {
                // Only an HTTP 200 with a body counts as success. Any other code, or a missing
                // body, goes to onFailed with the code and the body text.
                if (response.code() == 200 && response.body() != null) {
                    // An exception during conversion, for example from a null feature list,
                    // becomes an onFailed message instead of escaping the callback.
                    try {
                        GeocoderResponse geocoderResponse = response.body();
                        List<GeocoderFeature> geocoderFeatureList = geocoderResponse.getFeatures();
                        searchResultCallback.onSuccess(getResults(geocoderFeatureList), 1);
                    } catch (Exception ex) {
                        Log.e("Parsing Exception ", ex.toString());
                        searchResultCallback.onFailed("Parsing Exception: " + ex.toString());

                    }
                } else {
                    Log.e("Search Response error: ", response.code() + "/" + response.body());
                    searchResultCallback.onFailed("Response code: " + response.code() + "/" + response.body());
                }
            }

            @Override
            public void onFailure(Call<GeocoderResponse> call, Throwable t) {
                // Only the throwable's message is passed on, and it may be null.
                searchResultCallback.onFailed(t.getMessage());
            }
        };
        // Results are reported only through geocoderCallback, not returned from this method.
        gartelorSearchOption.getSearch(this.context, geocoderCallback);
    }


    /**
     * Converts geocoder features into search results, skipping features that yield no title.
     */
    private List<VMSearchData> getResults(List<GeocoderFeature> geocoderFeatureList) {
        List<VMSearchData> autocompleteResultList = new ArrayList<>();
        for (GeocoderFeature geocoderFeature : geocoderFeatureList) {
            // Features whose geometry has no coordinates are skipped.
            if (geocoderFeature.getGeometry().getCoordinates() != null) {
                // Type rules apply in order: a key of highway gives street; otherwise a value of
                // street gives address; any other non-null value gives POI; with no value the type
                // stays address. For example, key highway with value primary yields street, and
                // key amenity with value cafe yields POI.
                AutocompleteResultType resultType = AutocompleteResultType.TYPE_ADDRESS;
                String osmKey = geocoderFeature.getProperties().getOsm_key();
                String osmValue = geocoderFeature.getProperties().getOsm_value();
                if (osmKey != null && osmKey.equalsIgnoreCase("highway")) {
                    resultType = AutocompleteResultType.TYPE_STREET;
                } else if (osmValue != null && osmValue.equalsIgnoreCase("street")) {
                    resultType = AutocompleteResultType.TYPE_ADDRESS;
                } else if (osmValue != null) {
                    resultType = AutocompleteResultType.TYPE_POI;
                }
                String title, address, city;
                String f_area = "";
                String f_line = "";
                String f_parking = "";
                title = "";
                address = "";
                city = "";
                LngLat lngLat = null;
                // The title is the house number followed by the name, joined by a comma with no
                // space. Number 12 and name Main Rd give 12,Main Rd, and the name alone gives Main
                // Rd.
                if (geocoderFeature.getProperties().getHousenumber() != null && !geocoderFeature.getProperties().getHousenumber().isEmpty()) {
                    title += geocoderFeature.getProperties().getHousenumber();
                }
                if (geocoderFeature.getProperties().getName() != null && !geocoderFeature.getProperties().getName().isEmpty()) {
                    title += title.isEmpty() ? geocoderFeature.getProperties().getName() : "," + geocoderFeature.getProperties().getName();
                }
                List<Double> coordinateList = geocoderFeature.getGeometry().getCoordinates();
                // The first two coordinates go to LngLat in list order. A list shorter than two
                // throws, and the caller's catch reports the failure.
                lngLat = new LngLat(coordinateList.get(0), coordinateList.get(1));
                // Street text goes into the address only for POI results, so street and address
                // results rely on city and state alone.
                if (geocoderFeature.getProperties().getStreet() != null && !geocoderFeature.getProperties().getStreet().isEmpty() &&
                        resultType == AutocompleteResultType.TYPE_POI) {
                    address += geocoderFeature.getProperties().getStreet();
                }
                if (geocoderFeature.getProperties().getCity() != null && !geocoderFeature.getProperties().getCity().isEmpty()) {
                    city += geocoderFeature.getProperties().getCity();
                }
                if (geocoderFeature.getProperties().getState() != null && !geocoderFeature.getProperties().getState().isEmpty()) {
                    // City and state are joined by a comma with no space, so A and B give A,B.
                    city += city.isEmpty() ? geocoderFeature.getProperties().getState() : "," + geocoderFeature.getProperties().getState();
                }
                if (geocoderFeature.getProperties().getArea_hl() != null && !geocoderFeature.getProperties().getArea_hl().isEmpty()) {
                    f_area = geocoderFeature.getProperties().getArea_hl();
                }
                if (geocoderFeature.getProperties().getLine() != null && !geocoderFeature.getProperties().getLine().isEmpty()) {
                    f_line = geocoderFeature.getProperties().getLine();
                }
                if (geocoderFeature.getProperties().getParking() != null && !geocoderFeature.getProperties().getParking().isEmpty()) {
                    f_parking = geocoderFeature.getProperties().getParking();
                }
                // A POI with a street but no number or name uses the street as its title.
                if (title.isEmpty() && !address.isEmpty()) {
                    title = address;
                }
                if (title.isEmpty()) continue;
                // A separate address line gets ", " plus the city text. When the address is empty
                // or was used as the title, the city text alone becomes the address. For example,
                // title Cafe, street High St and city X give High St, X, while a title taken from
                // the street gives just X.
                if (!address.isEmpty() && !title.equals(address)) {
                    if (!city.isEmpty()) {
                        address += ", " + city;
                    }
                } else {
                    address = city;
                }
                // An empty address is passed on as null rather than as an empty string.
                address = address.isEmpty() ? null : address;
                VMSearchData vmSearchData = new VMSearchData(title, address, resultType, lngLat, f_line, f_parking, f_area);
                autocompleteResultList.add(vmSearchData);
            }

        }
        return autocompleteResultList;
    }

    /**
     * Cancels the searches of the option object currently in the field. Before the first search
     * the field is null, so nothing happens.
     */
    public void cancelAutoComplete() {
        if (gartelorSearchOption != null) {
            gartelorSearchOption.cancelAllSearch();
        }
    }

    /**
     * Runs a POI search for the category and radius around location, limited to 30 results. On
     * success it reports the converted list, the value 1 and the first feature's osm_value.
     */
    private void callPOISearch(Context context, int poi_category_id, final LngLat location, int radius, final POISearchResultCallback searchResultCallback) {
        final BoundingBox boundingBox = new BoundingBox(22.14587, 51.224828, 26.208666, 57.216631);
        // Fallback coordinates used when location is null.
        double latitude = 24.450288;
        double longitude = 54.381127;
        if (location != null) {
            latitude = location.latitude;
            longitude = location.longitude;
        }
        // Cancellation runs here before the field is replaced, so it stops searches made through
        // the previous option object.
        cancelAutoComplete();
        gartelorSearchOption = new GarteLorSearchOption
                .Builder()
                .setClientAppName(context.getPackageName())
                .setPackageManager(context.getPackageManager())
                .setAccessToken(accessToken)
                .setType("poi")
                .setLanguage(langCode)
                .setBoundingBox(boundingBox)
                .setCurrentLonLat(longitude, latitude)
                .setRadius(radius)
                .setLimit(30)
                .setPOICategoryId(poi_category_id)
                .setGeocoderMode("online")
                .setBaseURL("https://203.0.113.10:2322")
                .build();
        Callback<GeocoderResponse> geocoderCallback = new Callback<GeocoderResponse>() {
            @Override
            public void onResponse(Call<GeocoderResponse> call, Response<GeocoderResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    try {
                        GeocoderResponse geocoderResponse = response.body();
                        List<GeocoderFeature> geocoderFeatureList = geocoderResponse.getFeatures();
                        // Stays empty for a null or empty list. Otherwise it takes the first
                        // feature's value, which may itself be null.
                        String osm_value = "";
                        if (geocoderFeatureList != null && geocoderFeatureList.size() != 0) {
                            osm_value = geocoderFeatureList.get(0).getProperties().getOsm_value();
                        }

                        // A null list passes the check above but makes getResults throw, and the
                        // catch then reports the failure through onFailed.
                        searchResultCallback.onSuccess(getResults(geocoderFeatureList), 1, osm_value);
                    } catch (Exception ex) {
                        Log.e("Parsing Exception ", ex.toString());
                        searchResultCallback.onFailed("Parsing Exception: " + ex.toString());

                    }

                } else {
                    Log.e("Search Response error: ", response.code() + "/" + response.body());
                    searchResultCallback.onFailed("Response code: " + response.code() + "/" + response.body());
                }
            }

            @Override
            public void onFailure(Call<GeocoderResponse> call, Throwable t) {
                // Only the throwable's message is passed on, and it may be null.
                searchResultCallback.onFailed(t.getMessage());
            }
        };
        gartelorSearchOption.getSearch(this.context, geocoderCallback);
    }


}

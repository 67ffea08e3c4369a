/*
 * Builds autocomplete geocoding requests from the ViewUtils settings and converts geocoder
 * responses into NESearchData rows. callAutocompleteSearch records whether the request is a first
 * page or a follow-up in loadType, cancels the previous search and sends a new one with the Mj0
 * listener built around this handler. The static converters map either categorized groups or a
 * flat feature list to typed results, and both go through toSearchData, which builds the display
 * name and a joined address line.
 */
package com.gartelor.searchview.utils;

import android.content.Context;
import android.location.Location;

import com.gartelor.geocoding.GarteLorSearchOption;
import com.gartelor.geocoding.models.GeocoderActions;
import com.gartelor.geocoding.models.GeocoderCategories;
import com.gartelor.geocoding.models.GeocoderFeature;
import com.gartelor.searchview.listener.SearchResultCallback;
import com.gartelor.searchview.models.NEAutocompleteResultType;
import com.gartelor.searchview.models.NESearchData;

import java.util.ArrayList;
import java.util.List;

import vms.remoteconfig.Mj0;
import vms.remoteconfig.W70;

public class NESearchHandler {
    /**
     * Refreshed from ViewUtils on every autocomplete call.
     */
    public Location currentLocation;
    /**
     * The most recently built request, kept so cancelAutoComplete can cancel it.
     */
    public GarteLorSearchOption searchOption;
    public final Context context;
    public SearchResultCallback resultCallback;
    /**
     * Created with a reference to this handler and passed as the listener for every search.
     */
    public final Mj0 searchListener = new Mj0(this);
    /**
     * Set before each request from its offset.
     */
    public int loadType = ViewUtils.LOAD_INITIAL; // 0 - first load | 1 - more result load

    public NESearchHandler(Context c, SearchResultCallback resultCallback) {
        this.context = c;
        this.resultCallback = resultCallback;
        currentLocation = ViewUtils.getCurrentLocation();
    }

    /**
     * Leaves resultCallback null; currentLocation is only read from ViewUtils once
     * callAutocompleteSearch runs.
     */
    public NESearchHandler(Context c) {
        this.context = c;
    }

    /**
     * This method use for call Autocomplete API & get result with callback
     *
     * @param query  search text
     * @param offset index of the first result to load; greater than 0 loads more results
     */
    public void callAutocompleteSearch(String query, int offset) {
        // An offset of 0 or below counts as an initial load.
        if (offset > 0) {
            loadType = ViewUtils.LOAD_MORE;
        } else {
            loadType = ViewUtils.LOAD_INITIAL;
        }
        // Must run before searchOption is overwritten below, since only the stored option can be
        // cancelled.
        cancelAutoComplete();
        currentLocation = ViewUtils.getCurrentLocation();
        // Without a known location the request carries 0.0, 0.0.
        double lat = currentLocation != null ? currentLocation.getLatitude() : 0.0;
        double lon = currentLocation != null ? currentLocation.getLongitude() : 0.0;
        // setCurrentLonLat takes longitude first; setFrom sends the offset so a follow-up page
        // starts after the rows already loaded.
        searchOption = new GarteLorSearchOption.Builder().setClientAppName(context.getPackageName()).setPackageManager(context.getPackageManager()).setQuery(query).setType("autocomplete").setLanguage(ViewUtils.language).setBoundingBox(ViewUtils.getBoundingBox()).setCurrentLonLat(lon, lat).setLimit(ViewUtils.getLimit()).setFrom(offset).setGeocoderMode(ViewUtils.searchMode).setCategorized(ViewUtils.isApiCategoryEnabled()).build();
        searchOption.getSearch(context, searchListener);
    }

    /**
     * This method use for cancel AutoComplete API call
     */
    public void cancelAutoComplete() {
        if (searchOption != null) {
            searchOption.cancelAllSearch();
        }
    }

    /**
     * Name rule: house number "12" with name "Main Hall" gives "12, Main Hall", a house number
     * alone gives "12", and neither gives "Unknown". The address joins street, locality, city,
     * district, county, state and country with ", ", skipping null or empty parts, then adds the
     * postcode with " - ", e.g. "Oak St, Springfield - 12345"; a postcode alone stays "12345". A
     * null distance becomes 0.
     */
    public static NESearchData toSearchData(GeocoderFeature feature, NEAutocompleteResultType type) {
        String osmId = feature.getProperties().getOsmId() == null ? null : feature.getProperties().getOsmId().toString();
        String name = feature.getProperties().getName();
        String houseNumber = feature.getProperties().getHouseNumber();
        String street = feature.getProperties().getStreet();
        String locality = feature.getProperties().getLocality();
        String city = feature.getProperties().getCity();
        String district = feature.getProperties().getDistrict();
        String state = feature.getProperties().getState();
        String country = feature.getProperties().getCountry();
        String country_code = feature.getProperties().getCountryCode();
        String county = feature.getProperties().getCounty();
        String postcode = feature.getProperties().getPostcode();
        String osmKey = feature.getProperties().getOsmKey();
        String osmValue = feature.getProperties().getOsmValue();
        String line = feature.getProperties().getLine();
        String area_hl = feature.getProperties().getArea_hl();
        String parking = feature.getProperties().getParking();
        String phone = feature.getProperties().getPhone();
        String email = feature.getProperties().getEmail();
        String website = feature.getProperties().getWebsite();
        String openingHours = feature.getProperties().getOpeningHours();
        double distanceMeter = feature.getDistance() == null ? 0d : feature.getDistance();
        String address = "";
        if (houseNumber != null && !houseNumber.isEmpty())
            name = houseNumber + (name != null && !name.isEmpty() ? ", " + name : "");
        if (name == null || name.isEmpty()) name = "Unknown";
        if (street != null && !street.isEmpty()) address = address + street;
        if (locality != null && !locality.isEmpty())
            address = address + (address.isEmpty() ? locality : ", " + locality);
        if (city != null && !city.isEmpty())
            address = address + (address.isEmpty() ? city : ", " + city);
        if (district != null && !district.isEmpty())
            address = address + (address.isEmpty() ? district : ", " + district);
        if (county != null && !county.isEmpty())
            address = address + (address.isEmpty() ? county : ", " + county);
        if (state != null && !state.isEmpty())
            address = address + (address.isEmpty() ? state : ", " + state);
        if (country != null && !country.isEmpty())
            address = address + (address.isEmpty() ? country : ", " + country);
        if (postcode != null && !postcode.isEmpty())
            address = address + (address.isEmpty() ? postcode : " - " + postcode);
        // Coordinates are handed over as the geometry returns them.
        List<Double> coordinates = feature.getGeometry().getCoordinates();
        return new NESearchData(osmId, name, address, houseNumber, street, locality, city, district, state, country, country_code, county, postcode, osmValue, osmKey, line, area_hl, parking, phone, email, website, openingHours, coordinates, distanceMeter, type);
    }

    /**
     * Category names are matched ignoring case, and unmatched names give TYPE_UN_CATEGORY;
     * features whose coordinates are null are skipped. A null or empty category list gives an
     * empty result.
     */
    public static ArrayList < NESearchData > toCategorizedResults(NESearchHandler nptk, List < GeocoderCategories > categories) {
        ArrayList < NESearchData > results = new ArrayList < > ();
        if (categories != null && !categories.isEmpty())
            for (GeocoderCategories category: categories) {
                NEAutocompleteResultType category_type = NEAutocompleteResultType.TYPE_UN_CATEGORY;
                if (category.getCategory().equalsIgnoreCase("locations")) {
                    category_type = NEAutocompleteResultType.TYPE_LOCATIONS;
                } else if (category.getCategory().equalsIgnoreCase("streets")) {
                    category_type = NEAutocompleteResultType.TYPE_STREET;
                } else if (category.getCategory().equalsIgnoreCase("addresses")) {
                    category_type = NEAutocompleteResultType.TYPE_ADDRESS;
                } else if (category.getCategory().equalsIgnoreCase("pois")) {
                    category_type = NEAutocompleteResultType.TYPE_POI;
                } else if (category.getCategory().equalsIgnoreCase("actions")) {
                    category_type = NEAutocompleteResultType.TYPE_ACTIONS;
                }
                // A category's actions are only looked at when its results list is null or empty.
                if (category.getResults() != null && !category.getResults().isEmpty()) {
                    for (GeocoderFeature location: category.getResults()) {
                        if (location.getGeometry().getCoordinates() != null) {
                            results.add(toSearchData(location, category_type));
                        }
                    }
                } else if (category.getActions() != null && !category.getActions().isEmpty()) {
                    for (GeocoderActions location: category.getActions()) {
                        if (location.getGeometry().getCoordinates() != null) {
                            location.getName();
                            location.getGeometry().getCoordinates();
                        }
                    }
                }
            }
        return results;
    }

    /**
     * Type rule per feature: osmKey "highway" gives STREET; otherwise osmValue "street" gives
     * ADDRESS, any other non-null osmValue gives POI, and a null osmValue keeps ADDRESS. Features
     * without coordinates are skipped.
     */
    public static ArrayList < NESearchData > toFeatureResults(NESearchHandler nptk, List < GeocoderFeature > items) {
        ArrayList < NESearchData > results = new ArrayList < > ();
        for (GeocoderFeature location: items) {
            if (location.getGeometry().getCoordinates() != null) {
                NEAutocompleteResultType category_type = NEAutocompleteResultType.TYPE_ADDRESS;
                String oType = location.getProperties().getOsmKey();
                String oValue = location.getProperties().getOsmValue();
                if (oType != null && oType.equalsIgnoreCase("highway"))
                    category_type = NEAutocompleteResultType.TYPE_STREET;
                else if (oValue != null && oValue.equalsIgnoreCase("street"))
                    category_type = NEAutocompleteResultType.TYPE_ADDRESS;
                else if (oValue != null) category_type = NEAutocompleteResultType.TYPE_POI;
                results.add(toSearchData(location, category_type));
            }
        }
        return results;
    }
}

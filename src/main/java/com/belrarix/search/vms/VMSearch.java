/*
 * Implements the app's search functions on top of the map library's Search instance, which is
 * fetched from the SearchInstanceListener on every call and never cached. Setters store the
 * language, device location and map display location that later requests read.
 * callAutoCompleteSearch and callPOISearch build requests and hand them to the instance with
 * AutoCompleteCallback or PoiCallback, which call back into parseResponse or getPOIResults to turn
 * responses into VMSearchData lists. The listener must be set before searching; without an
 * instance, requests are skipped with a warning and the result callback is never called.
 */
package com.belrarix.search.vms;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.lanvenor.nenativemap.search.Area;
import com.lanvenor.nenativemap.search.BoundingBox;
import com.lanvenor.nenativemap.search.Coordinates;
import com.lanvenor.nenativemap.search.FullSearch;
import com.lanvenor.nenativemap.search.Search;
import com.lanvenor.nenativemap.search.SearchData;
import com.lanvenor.nenativemap.search.SearchPOIConstant;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.lanvenor.nenativemap.search.Street;
import com.lanvenor.nenativemap.search.UnifiedSearchData;
import com.belrarix.search.AutocompleteResultType;
import com.belrarix.search.LngLat;
import com.belrarix.search.OnURLListener;
import com.belrarix.search.POISearchResultCallback;
import com.belrarix.search.SearchFunctions;
import com.belrarix.search.SearchInstanceListener;
import com.belrarix.search.SearchResultCallback;
import com.belrarix.search.VMSearchData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import app.remoteconfig.AnchorTypes;

public class VMSearch implements SearchFunctions {
    /**
     * Sent with every autocomplete and POI request; defaults to English until setLanguage is
     * called.
     */
    public String language = "en";
    /**
     * Normalized to 1 for any positive mode and 0 otherwise, and read by both callbacks when they
     * deliver results.
     */
    public int searchMode;
    public Location location;
    /**
     * Takes precedence over location when choosing the autocomplete search point.
     */
    public LngLat mapDisplayLocation;
    public SearchInstanceListener instanceListener;
    public OnURLListener urlListener;

    /**
     * The constructor always applies the same fixed bounds, in minLon, minLat, maxLon, maxLat
     * order.
     */
    public VMSearch(Context context, String accessToken) {
        initializeSearch(context, accessToken);
        setBoundingBox(22.14587, 51.224828, 26.208666, 57.216631);

    }

    @Override
    public void setRadius(int radius) {

    }

    @Override
    public void setCategorized(boolean value) {

    }

    /**
     * Converts a search response into a list of autocomplete result items.
     */
    public static ArrayList parseResponse(SearchResponse response) {
        // The unified branch returns early only when its list is non-empty; a unified response
        // with a null or empty list falls through to the categorized path below.
        ArrayList<VMSearchData> autocompleteList = new ArrayList<>();

        if (response.isUnifiedSearch()) {
            ArrayList<UnifiedSearchData> unifiedSearchDataList = response.getUnifiedSearchData();
            if (unifiedSearchDataList != null && !unifiedSearchDataList.isEmpty()) {
                for (UnifiedSearchData data : unifiedSearchDataList) {
                    // Entries without a position keep (0, 0).
                    LngLat lngLat = new LngLat(0, 0);
                    if (data.getPos() != null) {
                        lngLat = new LngLat((double) data.getPos().get(0), (double) data.getPos().get(1));
                    }
                    // The first name entry is the starting label, but any non-null placeName list
                    // replaces it with its last entry, falling back to its first non-empty entry.
                    // Example: placeName ["Mall", ""] gives "Mall".
                    String stop = "";
                    if (data.getName() != null) {
                        stop = data.getName().get(0);
                    }

                    if (data.getPlaceName() != null) {
                        stop = data.getPlaceName().get(data.getPlaceName().size() - 1);
                        for (String pName : data.getPlaceName()) {
                            if (stop.isEmpty() && !pName.isEmpty()) {
                                stop = pName;
                                break;
                            }
                        }
                    }

                    String address = "";
                    if (data.getAddress() != null) {
                        // While the label is still empty, the first non-empty address item becomes
                        // the label; the other non-empty items are capitalized and joined with ",
                        // ". Example: label "" and address ["", "main st", "springfield"] give
                        // label "main st" and address "Springfield".
                        for (int i = 0; i < data.getAddress().size(); i++)
                        {
                            String item = data.getAddress().get(i);
                            if (stop.isEmpty() && !item.isEmpty()) {
                                stop = item;
                            } else {
                                String temp = capitalizeFirstLetter(item);
                                if (!temp.isEmpty()) {
                                    if (address.isEmpty()) {
                                        address = temp;
                                    } else
                                        address = address + ", " + temp;
                                }

                            }
                        }
                    }
                    // Capitalization runs before the house number is prefixed, so "12" and "main
                    // st" become "12, Main st".
                    stop = capitalizeFirstLetter(stop);
                    address = capitalizeFirstLetter(address);
                    if ((data.getHouseNumber() != null) && (!data.getHouseNumber().isEmpty())) {

                        stop = data.getHouseNumber() + ", " + stop;
                    }
                    // Defaults to an empty list so the result never carries a null category list
                    // from this path.
                    List<String> categories = new ArrayList<>();
                    if ((data.getCategory() != null) && (!data.getCategory().isEmpty()))
                        categories = data.getCategory();

                    // A missing or unparseable distance leaves 0.0; parse errors are only logged.
                    double distance = 0.0;
                    if (data.getDistance() != null) {
                        try {
                            distance = Double.parseDouble(data.getDistance());
                        } catch (NumberFormatException e) {
                            Log.e("NumberFormatException", e.toString());
                        }
                    }

                    String sectionType = "";
                    if (data.getSectionType() != null) {
                        sectionType = data.getSectionType();
                        // A coordinate section with no label is labelled from its position, with
                        // index 1 before index 0, the reverse of the order passed to LngLat.
                        if (sectionType.equals("coords") && stop.isEmpty()) {
                            stop = data.getPos().get(1) + ", " + data.getPos().get(0);
                        }
                    }


                    // Unified entries also carry the section type, nearby streets and the match
                    // state vector, which the categorized path does not pass.
                    autocompleteList.add(new VMSearchData(stop, address, "", AutocompleteResultType.TYPE_UNIFIED_SEARCH, lngLat, "", "", "", categories, distance, true,sectionType,data.getNearbyStreets(),data.getStateVectorForMatches()));
                }
                return autocompleteList;
            }

        }

        // Each category list below is appended in a fixed order (full search, street, area, city,
        // district, state, country, coordinates, postcode), so the result is grouped by category
        // in that order rather than by relevance across categories.
        SearchData searchData = response.getSearchData();

        if (searchData != null) {
            List<String> cityNameList = new ArrayList<>();
            if (searchData.getFullSearch() != null && !searchData.getFullSearch().isEmpty()) {
                for (FullSearch data : searchData.getFullSearch()) {
                    // Unlike the unified path, full-search entries are read without null checks,
                    // so pos, placeName, address and houseNumber must all be present.
                    LngLat lngLat = new LngLat(data.getPos().get(0), data.getPos().get(1));
                    // Same label and address rules as the unified path, except there is no name
                    // list to start from.
                    String stop = data.getPlaceName().get(data.getPlaceName().size() - 1);
                    for (String pName : data.getPlaceName()) {
                        if (stop.isEmpty() && !pName.isEmpty()) {
                            stop = pName;
                            break;
                        }
                    }
                    String address = "";
                    for (int i = 0; i < data.getAddress().size(); i++)
                    {
                        String item = data.getAddress().get(i);
                        if (stop.isEmpty() && !item.isEmpty()) {
                            stop = item;
                        } else {
                            String temp = capitalizeFirstLetter(item);
                            if (!temp.isEmpty()) {
                                if (address.isEmpty()) {
                                    address = temp;
                                } else
                                    address = address + ", " + temp;
                            }

                        }
                    }
                    stop = capitalizeFirstLetter(stop);
                    address = capitalizeFirstLetter(address);
                    if ((!data.getHouseNumber().isEmpty()))
                        stop = data.getHouseNumber() + ", " + stop;

                    List<String> categories = data.getCategory();
                    // Distance is passed through as the library provides it, with no parsing.
                    autocompleteList.add(new VMSearchData(stop, address, "", AutocompleteResultType.TYPE_ADDRESS, lngLat, "", "", "", categories, data.getDistance()));

                }
            }

            if (searchData.getStreet() != null && !searchData.getStreet().isEmpty()) {
                for (Street data : searchData.getStreet()) {
                    // Uses the last name entry, falling back to the first when the last is empty.
                    // Example: ["Main", ""] gives "Main".
                    String stop = data.getName().get(data.getName().size() - 1);
                    if (stop.isEmpty())
                        stop = data.getName().get(0);
                    LngLat lngLat = new LngLat(data.getPos().get(0), data.getPos().get(1));
                    stop = capitalizeFirstLetter(stop);
                    // capitalizeFirstLetter returns an empty input unchanged, so street, area,
                    // city, district, state and country results always have an empty address.
                    String address = capitalizeFirstLetter("");
                    // Categories come from AnchorTypes by a fixed label per result kind rather
                    // than from the response.
                    List<String> categories = AnchorTypes.categoryList("Street");

                    autocompleteList.add(new VMSearchData(stop, address, "", AutocompleteResultType.TYPE_STREET, lngLat, "", "", "", categories, data.getDistance()));
                }
            }

            if (searchData.getArea() != null && !searchData.getArea().isEmpty()) {
                // Areas, cities, districts, states and countries share the street naming rule and
                // differ only in result type and category label.
                for (Area data : searchData.getArea()) {
                    String stop = data.getName().get(data.getName().size() - 1);
                    if (stop.isEmpty()) stop = data.getName().get(0);
                    LngLat lngLat = new LngLat(data.getPos().get(0), data.getPos().get(1));
                    stop = capitalizeFirstLetter(stop);
                    String address = capitalizeFirstLetter("");
                    List<String> categories = AnchorTypes.categoryList("Area");

                    autocompleteList.add(new VMSearchData(stop, address, "", AutocompleteResultType.TYPE_AREA, lngLat, "", "", "", categories, data.getDistance()));
                }
            }

            if (searchData.getCity() != null && !searchData.getCity().isEmpty()) {
                for (Area data : searchData.getCity()) {
                    String stop = data.getName().get(data.getName().size() - 1);
                    if (stop.isEmpty()) stop = data.getName().get(0);
                    // The raw name is recorded before capitalization.
                    cityNameList.add(stop);
                    LngLat lngLat = new LngLat(data.getPos().get(0), data.getPos().get(1));
                    stop = capitalizeFirstLetter(stop);
                    String address = capitalizeFirstLetter("");
                    List<String> categories = AnchorTypes.categoryList("City");

                    autocompleteList.add(new VMSearchData(stop, address, "", AutocompleteResultType.TYPE_CITY, lngLat, "", "", "", categories, data.getDistance()));
                }
            }

            if (searchData.getDistrict() != null && !searchData.getDistrict().isEmpty()) {
                for (Area data : searchData.getDistrict()) {
                    String stop = data.getName().get(data.getName().size() - 1);
                    if (stop.isEmpty()) stop = data.getName().get(0);
                    LngLat lngLat = new LngLat(data.getPos().get(0), data.getPos().get(1));
                    stop = capitalizeFirstLetter(stop);
                    String address = capitalizeFirstLetter("");
                    List<String> categories = AnchorTypes.categoryList("District");

                    autocompleteList.add(new VMSearchData(stop, address, "", AutocompleteResultType.TYPE_DISTRICT, lngLat, "", "", "", categories, data.getDistance()));
                }
            }

            if (searchData.getState() != null && !searchData.getState().isEmpty()) {
                for (Area data : searchData.getState()) {
                    String stop = data.getName().get(data.getName().size() - 1);
                    if (stop.isEmpty()) stop = data.getName().get(0);
                    LngLat lngLat = new LngLat(data.getPos().get(0), data.getPos().get(1));
                    stop = capitalizeFirstLetter(stop);
                    String address = capitalizeFirstLetter("");
                    List<String> categories = AnchorTypes.categoryList("State");

                    autocompleteList.add(new VMSearchData(stop, address, "", AutocompleteResultType.TYPE_STATE, lngLat, "", "", "", categories, data.getDistance()));
                }
            }

            if (searchData.getCountry() != null && !searchData.getCountry().isEmpty()) {
                for (Area data : searchData.getCountry()) {
                    String stop = data.getName().get(data.getName().size() - 1);
                    if (stop.isEmpty()) stop = data.getName().get(0);
                    LngLat lngLat = new LngLat(data.getPos().get(0), data.getPos().get(1));
                    stop = capitalizeFirstLetter(stop);
                    String address = capitalizeFirstLetter("");
                    List<String> categories = AnchorTypes.categoryList("Country");

                    autocompleteList.add(new VMSearchData(stop, address, "", AutocompleteResultType.TYPE_COUNTRY, lngLat, "", "", "", categories, data.getDistance()));
                }
            }

            if (searchData.getCoordinates() != null && !searchData.getCoordinates().isEmpty()) {
                for (Coordinates data : searchData.getCoordinates()) {
                    // Coordinate labels list position index 1 before index 0, the same ordering as
                    // the unified coordinate fallback.
                    String stop = data.getPos().get(1) + ", " + data.getPos().get(0);
                    LngLat lngLat = new LngLat(data.getPos().get(0), data.getPos().get(1));
                    List<String> categories = AnchorTypes.categoryList("Coordinates");
                    autocompleteList.add(new VMSearchData(stop, "", "", AutocompleteResultType.TYPE_LOCATIONS, lngLat, "", "", "", categories, data.getDistance()));
                }
            }

            if (searchData.getPostcode() != null && !searchData.getPostcode().isEmpty()) {
                for (Area data : searchData.getPostcode()) {
                    // Postcodes use only the first name entry, with no fallback, and share
                    // TYPE_LOCATIONS with coordinates; only their category label tells them apart.
                    String stop = data.getName().get(0);
                    LngLat lngLat = new LngLat(data.getPos().get(0), data.getPos().get(1));
                    stop = capitalizeFirstLetter(stop);
                    List<String> categories = AnchorTypes.categoryList("Postcode");
                    autocompleteList.add(new VMSearchData(stop, "", "", AutocompleteResultType.TYPE_LOCATIONS, lngLat, "", "", "", categories, data.getDistance()));
                }
            }


        }
        return autocompleteList;
    }

    /**
     * Uppercases only the first character with the default locale and leaves the rest unchanged,
     * so "main ST" becomes "Main ST"; null and empty inputs are returned unchanged.
     */
    public static String capitalizeFirstLetter(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        return input.substring(0, 1).toUpperCase() + input.substring(1);
    }

    /**
     * Until this is set, getSearchInstance returns null and every request method does nothing.
     */
    @Override
    public void setSearchInstanceListener(SearchInstanceListener listener) {
        this.instanceListener = listener;
    }

    @Override
    public void setURListener(OnURLListener listener) {
        this.urlListener = listener;
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Used only by autocomplete; POI searches take their point from the caller.
     */
    @Override
    public void setMapDisplayLocation(LngLat location) {
        this.mapDisplayLocation = location;
    }

    @Override
    public void setCountry(String country) {

    }


    @Override
    public void initializeSearch(Context context, String accessToken) {

    }

    @Override
    public void callAutoCompleteSearch(String query, int count, int mode, boolean isReverseGeocode, Map<String, List<Object>> filters, boolean isCallFromMapCenter, SearchResultCallback resultCallback) {
        if (mode > 0) searchMode = 1;
        else searchMode = 0;
        double lat = 0.0, lng = 0.0;

        // With neither location set, the search point stays at (0, 0).
        if (mapDisplayLocation != null) {
            lat = mapDisplayLocation.latitude;
            lng = mapDisplayLocation.longitude;

        } else if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }

        // The callback keeps the raw query so it can discard responses for earlier queries.
        AutoCompleteCallback autoCompleteCallback = new AutoCompleteCallback(this, resultCallback, query);
        // Length counts raw characters, including spaces. Example: "caf" gives false, while "cafe"
        // with no filters and not from the map center gives true and forces reverse geocoding off.
        boolean isBoundingBoxApply = query.length() >= 4 && (filters == null || filters.isEmpty()) && !isCallFromMapCenter;
        //Bounding box apply when there is no filter and query char is more than or equal to 4 and call is not from map center
        if (isBoundingBoxApply) isReverseGeocode = false;

        Search sInstance = getSearchInstance();
        if (sInstance != null) {
            // Filters are passed through unchanged, and the search point is the one chosen above.
            sInstance.handleSearchRequest("southern-zone", query, filters, 20, language, lat, lng, false, false, isReverseGeocode, false, isBoundingBoxApply, 0, "[]", 15000, autoCompleteCallback);
        }

    }


    @Override
    public void reverseGeocodeSearch() {

    }

    @Override
    public void callPOISearch(int poiCategory, LngLat lngLat, int radius, POISearchResultCallback poiSearchResultCallback) {
        // The POI category number is mapped to the library's online filter names before being sent
        // as a JSON array string.
        PoiCallback poiCallback = new PoiCallback(this, poiSearchResultCallback);
        List<String> categories = SearchPOIConstant.getOnlinePOIFilter(poiCategory);

        JSONArray categoryArray = null;
        if (categories != null && !categories.isEmpty()) {
            categoryArray = new JSONArray();
            for (int i = 0; i < categories.size(); i++) {
                categoryArray.put(categories.get(i));
            }
        }
        // categoryArray stays null when the mapped category list is null or empty, so an empty
        // array string is sent in that case.
        String json = categoryArray != null ? categoryArray.toString() : "[]";

        Search sInstance = getSearchInstance();
        if (sInstance != null) {
            // POI requests send an empty query and no filters, take their point from lngLat (which
            // must be non-null), and pass the caller's radius.
            sInstance.handleSearchRequest("southern-zone", "", null, 15, language, lngLat.latitude, lngLat.longitude, false, false, false, true, false, radius, json, 15000, poiCallback);
        }
    }


    @Override
    public void setAccessToken(String accessToken) {

    }


    /**
     * Reads only the bounding-box results, so the response's search data must be non-null. Empty
     * address items are skipped and the joined address is capitalized as a whole. Example: ["",
     * "main st", "city"] gives "Main st, city".
     */
    public List<VMSearchData> getPOIResults(SearchResponse response) {
        List<VMSearchData> searchData = new ArrayList<>();
        SearchData data = response.getSearchData();
        if (data.getBboxSearch() != null && !data.getBboxSearch().isEmpty()) {
            for (FullSearch fullSearchData : data.getBboxSearch()) {
                String address = "";
                for (String item : fullSearchData.getAddress()) {
                    if (item.isEmpty()) continue;
                    if (address.isEmpty()) {
                        address = item;
                    } else
                        address = address + ", " + item;

                }
                // Same naming rule as streets: last placeName entry, falling back to the first
                // when it is empty.
                String stop = fullSearchData.getPlaceName().get(fullSearchData.getPlaceName().size() - 1);
                if (stop.isEmpty()) stop = fullSearchData.getPlaceName().get(0);
                LngLat lngLat = new LngLat(fullSearchData.getPos().get(0), fullSearchData.getPos().get(1));
                stop = capitalizeFirstLetter(stop);
                address = capitalizeFirstLetter(address);
                List<String> categories = fullSearchData.getCategory();
                searchData.add(new VMSearchData(stop, address, "", AutocompleteResultType.TYPE_POI, lngLat, "", "", "", categories, fullSearchData.getDistance()));

            }
        }

        return searchData;
    }

    /**
     * Reports true when no search instance is available.
     */
    public boolean isSearchInitRunning() {
        Search sInstance = getSearchInstance();
        if (sInstance != null) {
            return sInstance.isSearchInitRunning();
        }
        return true;
    }

    /**
     * Asks the listener each time, so a replaced instance is picked up on the next call; the two
     * warnings tell a missing listener from a listener that returned null.
     */
    public final Search getSearchInstance() {
        Search sInstance = null;
        if (instanceListener != null) {
            sInstance = instanceListener.getSearchInstance();
            if (sInstance == null)
                Log.w("VMSearch", "Search instance is null");
        } else Log.w("VMSearch", "Search instance listener is null");
        return sInstance;
    }

    /**
     * Delegates to the instance's state vector and does nothing when no instance is available.
     */
    public void clearStateVector() {
        Search sInstance = getSearchInstance();
        if (sInstance != null) {
            sInstance.clearStateVector();
        }
    }

    /**
     * Passes the address and match id through unchanged; does nothing when no instance is
     * available.
     */
    public void removeStateVector(String address, long matchesId) {
        Search sInstance = getSearchInstance();
        if (sInstance != null) {
            sInstance.removeStateVector(address, matchesId);
        }

    }

    /**
     * Arguments are in minLon, minLat, maxLon, maxLat order, the same order given to the
     * BoundingBox constructor.
     */
    @Override
    public void setBoundingBox(double minLon, double minLat, double maxLon, double maxLat) {
        BoundingBox boundingBox = new BoundingBox(minLon, minLat, maxLon, maxLat);
    }

}

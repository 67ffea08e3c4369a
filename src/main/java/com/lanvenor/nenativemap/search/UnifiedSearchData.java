/*
 * A Gson model for one entry of a unified search result, kept in SearchResponse's
 * unifiedSearchData list. It holds name, address, category and place name lists, a position, and a
 * house number. It also holds nearby streets as NearbyStreet elements and match details as a raw
 * map. distance, score and tsrwscore are Strings, not numbers, so callers parse them themselves.
 * Every field has an explicit key and @Expose, so the class deserializes the same way whether or
 * not Gson drops unexposed fields.
 */
package com.lanvenor.nenativemap.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class UnifiedSearchData {

    @SerializedName("address")
    @Expose
    private List<String> address;
    @SerializedName("addressID")
    @Expose
    private String addressID;
    @SerializedName("category")
    @Expose
    private List<String> category;
    /**
     * A String. Double.parseDouble on it throws NumberFormatException for non-numeric text and
     * NullPointerException when the key is absent.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("houseNumber")
    @Expose
    private String houseNumber;
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("name")
    @Expose
    private List<String> name;
    /**
     * Elements are NearbyStreet, a different class from Street in this package.
     */
    @SerializedName("nearbyStreets")
    @Expose
    private List<NearbyStreet> nearbyStreets;
    /**
     * Maps the snake_case key place_name, as StateVectorForMatches does.
     */
    @SerializedName("place_name")
    @Expose
    private List<String> placeName;
    @SerializedName("pos")
    @Expose
    private List<Double> pos;
    /**
     * A boxed Boolean, so it can be null. Use Boolean.TRUE.equals(...) instead of unboxing.
     */
    @SerializedName("refineSearch")
    @Expose
    private Boolean refineSearch;
    /**
     * A String like distance. It must be parsed before it can be used for sorting by value.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("sectionType")
    @Expose
    private String sectionType;
    /**
     * Maps the snake_case key shortcut_name to this camelCase field.
     */
    @SerializedName("shortcut_name")
    @Expose
    private String shortcutName;
    /**
     * The values are untyped. Gson fills List<Object> with Double for JSON numbers, String for
     * strings and LinkedTreeMap for objects, so elements must be checked before being cast. The
     * keys are not limited to the four that StateVectorForMatches names.
     */
    @SerializedName("stateVectorForMatches")
    @Expose
    private Map<String, List<Object>> stateVectorForMatches;

    /**
     * A third score-like value, also kept as a String.
     */
    @SerializedName("tsrwscore")
    @Expose
    private String tsrwscore;

    public List<String> getAddress() {
        return address;
    }

    public String getAddressID() {
        return addressID;
    }

    public List<String> getCategory() {
        return category;
    }

    public String getDistance() {
        return distance;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getInfo() {
        return info;
    }

    public List<String> getName() {
        return name;
    }

    public List<NearbyStreet> getNearbyStreets() {
        return nearbyStreets;
    }

    public List<String> getPlaceName() {
        return placeName;
    }

    public List<Double> getPos() {
        return pos;
    }

    public Boolean getRefineSearch() {
        return refineSearch;
    }

    public String getScore() {
        return score;
    }

    public String getSectionType() {
        return sectionType;
    }

    public String getShortcutName() {
        return shortcutName;
    }

    public Map<String, List<Object>> getStateVectorForMatches() {
        return stateVectorForMatches;
    }

    public String getTsrwscore() {
        return tsrwscore;
    }

    public void setAddress(List<String> address) {
        this.address = address;
    }

    public void setAddressID(String addressID) {
        this.addressID = addressID;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public void setNearbyStreets(List<NearbyStreet> nearbyStreets) {
        this.nearbyStreets = nearbyStreets;
    }

    public void setPlaceName(List<String> placeName) {
        this.placeName = placeName;
    }

    public void setPos(List<Double> pos) {
        this.pos = pos;
    }

    public void setRefineSearch(Boolean refineSearch) {
        this.refineSearch = refineSearch;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public void setShortcutName(String shortcutName) {
        this.shortcutName = shortcutName;
    }

    public void setStateVectorForMatches(Map<String, List<Object>> stateVectorForMatches) {
        this.stateVectorForMatches = stateVectorForMatches;
    }

    public void setTsrwscore(String tsrwscore) {
        this.tsrwscore = tsrwscore;
    }
}

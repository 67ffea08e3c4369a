/*
 * Gson model of the "response" object in a non-unified search result, filled by
 * `Search.onProcessSearchResult` when that member is a JSON object. Each list is bound to a JSON
 * key through `@SerializedName`. Area is shared by area, city, district, country, postcode and
 * state, and FullSearch by full_search and bboxSearch. `responseOrderList` has no annotation and
 * is set after parsing from the response object's key order.
 */
package com.lanvenor.nenativemap.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Any list whose key is absent from the JSON stays null, so callers must null-check each getter.
 */
public class SearchData {
    @SerializedName("street")
    @Expose
    private List<Street> street;
    @SerializedName("area")
    @Expose
    private List<Area> area;
    @SerializedName("city")
    @Expose
    private List<Area> city;
    /**
     * The JSON key is "coords" even though the Java field is named `coordinates`.
     */
    @SerializedName("coords")
    @Expose
    private List<Coordinates> coordinates;
    @SerializedName("district")
    @Expose
    private List<Area> district;
    @SerializedName("country")
    @Expose
    private List<Area> country;
    @SerializedName("postcode")
    @Expose
    private List<Area> postcode;
    @SerializedName("state")
    @Expose
    private List<Area> state;
    /**
     * Maps the snake_case key "fast_match"; "full_search" below follows the same pattern.
     */
    @SerializedName("fast_match")
    @Expose
    private List<FastMatch> fastMatch;
    @SerializedName("full_search")
    @Expose
    private List<FullSearch> fullSearch;
    /**
     * Reuses the FullSearch element type for the "bboxSearch" key.
     */
    @SerializedName("bboxSearch")
    @Expose
    private List<FullSearch> bboxSearch;
    @SerializedName("matchedStrings")
    @Expose
    private List<MatchedString> matchedStrings;
    /**
     * Lists every key of the response object in JSON order, including keys that no field here
     * maps.
     */
    private List<String> responseOrderList;

    public List<Area> getArea() {
        return area;
    }

    public List<FullSearch> getBboxSearch() {
        return bboxSearch;
    }

    public List<Area> getCity() {
        return city;
    }

    public List<Coordinates> getCoordinates() {
        return coordinates;
    }

    public List<Area> getCountry() {
        return country;
    }

    public List<Area> getDistrict() {
        return district;
    }

    public List<FastMatch> getFastMatch() {
        return fastMatch;
    }

    public List<FullSearch> getFullSearch() {
        return fullSearch;
    }

    public List<MatchedString> getMatchedStrings() {
        return matchedStrings;
    }

    public List<Area> getPostcode() {
        return postcode;
    }

    /**
     * Null unless the status was "success" and the response was a JSON object.
     */
    public List<String> getResponseOrderList() {
        return responseOrderList;
    }

    public List<Area> getState() {
        return state;
    }

    public List<Street> getStreet() {
        return street;
    }

    public void setArea(List<Area> area) {
        this.area = area;
    }

    public void setBboxSearch(List<FullSearch> bboxSearch) {
        this.bboxSearch = bboxSearch;
    }

    public void setCity(List<Area> city) {
        this.city = city;
    }

    public void setCoordinates(List<Coordinates> coordinates) {
        this.coordinates = coordinates;
    }

    public void setCountry(List<Area> country) {
        this.country = country;
    }

    public void setDistrict(List<Area> district) {
        this.district = district;
    }

    public void setFastMatch(List<FastMatch> fastMatch) {
        this.fastMatch = fastMatch;
    }

    public void setFullSearch(List<FullSearch> fullSearch) {
        this.fullSearch = fullSearch;
    }

    public void setMatchedStrings(List<MatchedString> matchedStrings) {
        this.matchedStrings = matchedStrings;
    }

    public void setPostcode(List<Area> postcode) {
        this.postcode = postcode;
    }

    public void setResponseOrderList(List<String> responseOrderList) {
        this.responseOrderList = responseOrderList;
    }

    public void setState(List<Area> state) {
        this.state = state;
    }

    public void setStreet(List<Street> street) {
        this.street = street;
    }
}

/*
 * A Gson model holding four string lists under the JSON keys category, place_name, street and
 * unknown. The snake_case key place_name is mapped to placeName by @SerializedName.
 * UnifiedSearchData declares its stateVectorForMatches as a raw Map<String, List<Object>>, not as
 * this type, so that field does not produce instances of this class.
 */
package com.lanvenor.nenativemap.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateVectorForMatches {

    @SerializedName("category")
    @Expose
    private List<String> category;
    @SerializedName("place_name")
    @Expose
    private List<String> placeName;
    @SerializedName("street")
    @Expose
    private List<String> street;
    @SerializedName("unknown")
    @Expose
    private List<String> unknown;

    public List<String> getCategory() {
        return category;
    }

    public List<String> getPlaceName() {
        return placeName;
    }

    public List<String> getStreet() {
        return street;
    }

    public List<String> getUnknown() {
        return unknown;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setPlaceName(List<String> placeName) {
        this.placeName = placeName;
    }

    public void setStreet(List<String> street) {
        this.street = street;
    }

    public void setUnknown(List<String> unknown) {
        this.unknown = unknown;
    }
}

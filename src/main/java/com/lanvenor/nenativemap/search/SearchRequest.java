/*
 * A Gson-mapped search request carrying the query input, language, result limit, map unit,
 * sections, user position and category keywords. Each field is marked @Expose and given an
 * explicit JSON key, so it serializes under that key even with Gson set to drop unexposed fields.
 * The setters store the caller's lists directly, without copying them.
 */
package com.lanvenor.nenativemap.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchRequest {

    @SerializedName("category")
    @Expose
    private List<String> category;

    @SerializedName("input")
    @Expose
    private String input;
    @SerializedName("language")

    @Expose
    private String language;
    /**
     * Boxed Integer, so it can stay null. Gson's default serializer then leaves the key out rather
     * than writing 0.
     */
    @SerializedName("limitResults")

    @Expose
    private Integer limitResults;

    @SerializedName("mapunit")
    @Expose
    private String mapunit;
    @SerializedName("sections")

    @Expose
    private List<String> sections;

    /**
     * Stored as given: no length or ordering of the coordinates is checked here.
     */
    @SerializedName("userPos")
    @Expose
    private List<Double> userPos;

    public List<String> getCategory() {
        return category;
    }

    public String getInput() {
        return input;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getLimitResults() {
        return limitResults;
    }

    public String getMapunit() {
        return mapunit;
    }

    public List<String> getSections() {
        return sections;
    }

    public List<Double> getUserPos() {
        return userPos;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLimitResults(Integer limitResults) {
        this.limitResults = limitResults;
    }

    public void setMapunit(String mapunit) {
        this.mapunit = mapunit;
    }

    public void setSections(List<String> sections) {
        this.sections = sections;
    }

    public void setUserPos(List<Double> userPos) {
        this.userPos = userPos;
    }
}

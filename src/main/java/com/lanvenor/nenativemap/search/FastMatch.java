/*
 * Represents one quick-match suggestion decoded by Gson from a search response. It pairs primary
 * and secondary text and category with a score and a per-key match map, and its accessors pass
 * values through unchanged.
 */
package com.lanvenor.nenativemap.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public class FastMatch {
    @SerializedName("primaryCategory") @Expose private String primaryCategory;
    @SerializedName("primaryText") @Expose private String primaryText;
    // Boxed so that an absent score stays null rather than defaulting to 0.0.
    @SerializedName("score") @Expose private Double score;
    @SerializedName("secondaryCategory") @Expose private String secondaryCategory;
    @SerializedName("secondaryText") @Expose private String secondaryText;
    // Gson fills List<Object> elements with its default types, so JSON numbers arrive as Double
    // and nested objects as maps, and readers must cast after inspecting each element.
    @SerializedName("stateVectorForMatches") @Expose private Map<String, List<Object>> stateVectorForMatches;

    public String getPrimaryCategory() {
        return primaryCategory;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public Double getScore() {
        return score;
    }

    public String getSecondaryCategory() {
        return secondaryCategory;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    // Returns the live map, so edits by the caller change this object's state.
    public Map<String, List<Object>> getStateVectorForMatches() {
        return stateVectorForMatches;
    }

    // Setters.
    public void setPrimaryCategory(String primaryCategory) {
        this.primaryCategory = primaryCategory;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setSecondaryCategory(String secondaryCategory) {
        this.secondaryCategory = secondaryCategory;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setStateVectorForMatches(Map<String, List<Object>> stateVectorForMatches) {
        this.stateVectorForMatches = stateVectorForMatches;
    }
}

/*
 * Holds one area result from a search response as a plain Gson-mapped bean. Each field is filled
 * from the JSON key named in its @SerializedName, and the getters and setters read and replace
 * those fields with no checks or copying.
 */
package com.lanvenor.nenativemap.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Area {
    // Lists and boxed Doubles stay null when their key is missing from the JSON, so callers must
    // null-check them before use.
    @SerializedName("address") @Expose private List<String> address;
    @SerializedName("distance") @Expose private Double distance;
    @SerializedName("info") @Expose private String info;
    @SerializedName("name") @Expose private List<String> name;
    @SerializedName("pos") @Expose private List<Double> pos;
    @SerializedName("score") @Expose private Double score;

    public List<String> getAddress() {
        return address;
    }

    public Double getDistance() {
        return distance;
    }

    public String getInfo() {
        return info;
    }

    public List<String> getName() {
        return name;
    }

    public List<Double> getPos() {
        return pos;
    }

    public Double getScore() {
        return score;
    }

    // Setters.
    public void setAddress(List<String> address) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // getAddress.
        this.address = address;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public void setPos(List<Double> pos) {
        this.pos = pos;
    }

    public void setScore(Double score) {
        this.score = score;
    }
}

/*
 * Carries one coordinate-lookup result from a search response as a Gson-mapped bean, with one
 * field per JSON key and plain accessors that neither validate nor copy.
 */
package com.lanvenor.nenativemap.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Coordinates {
    // @Expose only matters when Gson is built to exclude fields without it; otherwise the
    // @SerializedName key alone drives the mapping.
    @SerializedName("coordType") @Expose private String coordType;
    @SerializedName("distance") @Expose private Double distance;
    @SerializedName("input") @Expose private String input;
    @SerializedName("pos") @Expose private List<Double> pos;

    public String getCoordType() {
        return coordType;
    }

    public Double getDistance() {
        return distance;
    }

    public String getInput() {
        return input;
    }

    public List<Double> getPos() {
        return pos;
    }

    // Setters.
    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setPos(List<Double> pos) {
        this.pos = pos;
    }
}

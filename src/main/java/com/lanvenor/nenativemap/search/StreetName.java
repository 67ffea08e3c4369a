/*
 * Gson data holder with the same four keys and accessor behaviour as AreaName: address and name
 * are string lists, distance is a number and pos is a list of numbers. Each field is bound to its
 * JSON key by SerializedName and kept under exposed-only serialization by Expose.
 */
package com.lanvenor.nenativemap.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreetName {

    @SerializedName("address")
    @Expose
    private List<String> address;
    /**
     * A boxed Double, so a missing distance key leaves null rather than 0.0.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("name")
    @Expose
    private List<String> name;
    @SerializedName("pos")
    @Expose
    private List<Double> pos;

    public List<String> getAddress() {
        return address;
    }

    public Double getDistance() {
        return distance;
    }

    public List<String> getName() {
        return name;
    }

    public List<Double> getPos() {
        return pos;
    }

    public void setAddress(List<String> address) {
        this.address = address;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public void setPos(List<Double> pos) {
        this.pos = pos;
    }

}

/*
 * Gson-mapped record for one live road alert: each field is filled from the JSON key named in its
 * annotation and stays null when that key is absent, since every field has an object type.
 */
package com.lanvenor.nenativemap.livealerts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NERoadLiveAlertsData {

    @SerializedName("_id")
    public String id;

    /**
     * Boxed, so a missing distance stays null; unboxing getDistance() into a double without a
     * check throws NullPointerException.
     */
    @SerializedName("distance")
    private Double distance;

    @SerializedName("routeline")
    private String routeLine;

    @SerializedName("type")
    public String type;

    @SerializedName("closed")
    public String closed;

    @SerializedName("active")
    public String active;

    @SerializedName("untill")
    public String untill;

    @SerializedName("maxspeed")
    public String maxspeed;

    /**
     * The Java names differ from the keys here and below: lanes comes from lanesInfo and date from
     * markedOn, so getLanes and getDate read those keys.
     */
    @SerializedName("lanesInfo")
    public String lanes;

    @SerializedName("description")
    public String description;

    @SerializedName("noOfLanes")
    public String noOfLanes;

    @SerializedName("markedOn")
    public String date;

    @SerializedName("location")
    public Location location = null;

    public String getActive() {
        return active;
    }

    public String getClosed() {
        return closed;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public Double getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getLanes() {
        return lanes;
    }

    public Location getLocation() {
        return location;
    }

    public String getMaxSpeed() {
        return maxspeed;
    }

    public String getNoOfLanes() {
        return noOfLanes;
    }

    public String getRouteLine() {
        return routeLine;
    }

    public String getType() {
        return type;
    }

    public String getUntill() {
        return untill;
    }

    public class Location {

        @SerializedName("type")
        public String type;

        /**
         * Nested lists as sent in the payload, one inner list per element of the JSON array; the
         * outer list is null when the key is missing.
         */
        @SerializedName("coordinates")
        public List<List<Double>> coordinates;

        public List<List<Double>> getCoordinates() {
            return coordinates;
        }

        public String getType() {
            return type;
        }
    }
}

/*
 * Latitude/longitude pair that Gson fills from the JSON keys "lat" and "lon". Both are boxed
 * Doubles, so a missing key leaves the value null.
 */
package com.ne.services.android.navigation.testapp.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Point {

    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

}

/*
 * Gson-mapped traffic record for a route: an id, a numeric value with its value type, a mode, and
 * the list of Points it covers.
 */
package com.ne.services.android.navigation.testapp.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrafficRouteResponse {
    @SerializedName("id")
    private String id;
    /**
     * The Java field is named value but is filled from the JSON key "weightSpeed".
     */
    @SerializedName("weightSpeed")
    private Double value;
    @SerializedName("valueType")
    private String valueType;

    @SerializedName("mode")
    private String mode;

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    @SerializedName("points")
    private List<Point> points = null;

    public List<Point> getPoints() {
        return points;
    }

    public Double getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }
}

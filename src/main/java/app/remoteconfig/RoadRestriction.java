/*
 * Gson data holder for one road restriction, with each field bound to its JSON key by
 * @SerializedName. Only type, distance and maxSpeed have getters.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;

public class RoadRestriction {

    @SerializedName(value = "type")
    String type;
    /**
     * Distance is boxed, so it stays null when the JSON has no distance, while the int maxSpeed
     * falls back to 0.
     */
    @SerializedName(value = "distance")
    Double distance;
    @SerializedName(value = "maxspeed")
    int maxSpeed;
    @SerializedName(value = "slope")
    String slope;
    @SerializedName(value = "starttime")
    String startTime;
    @SerializedName(value = "endtime")
    String endTime;
    @SerializedName(value = "workingdays")
    String workingDays;

    public final Double getDistance() {
        return distance;
    }

    public final int getMaxSpeed() {
        return maxSpeed;
    }

    public final String getType() {
        return type;
    }
}

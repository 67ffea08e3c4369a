/*
 * Serves as both the JSON request body and the parsed response of the snap feed POST. Gson fills
 * photosbaseurl, error and the data list of SnapFeedData entries from the response.
 */
package com.ne.services.android.navigation.testapp.activity.snapfeed.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SnapFeedModel {

    @SerializedName("photosbaseurl")
    private String photosbaseurl;
    @SerializedName("error")
    private String error;
    /**
     * Stays null when the response omits the data key.
     */
    @SerializedName("data")
    private List<SnapFeedData> data = null;

    public SnapFeedModel(String photosbaseurl, int size, String error) {
    }

    public List<SnapFeedData> getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getPhotosbaseurl() {
        return photosbaseurl;
    }

    public SnapFeedModel(String photosbaseurl, int size, String error, String extra) {
    }

}

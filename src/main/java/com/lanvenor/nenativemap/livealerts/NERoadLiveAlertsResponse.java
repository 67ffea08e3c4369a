/*
 * Top-level alerts payload: success and the data list are both object types, so either getter
 * returns null when its key is missing.
 */
package com.lanvenor.nenativemap.livealerts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NERoadLiveAlertsResponse {

    @SerializedName("success")
    private Boolean success;

    @SerializedName("data")
    private List<NERoadLiveAlertsData> liveAlertsDataList;

    public List<NERoadLiveAlertsData> getData() {
        return liveAlertsDataList;
    }

    public Boolean getSuccess() {
        return success;
    }
}

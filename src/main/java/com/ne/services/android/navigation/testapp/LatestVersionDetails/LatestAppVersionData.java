/*
 * Top level of the app-version JSON as read by Gson: a success string and the "android" object.
 * The release details sit two levels down, reached by calling getAndroidVersionDetails on this
 * object and again on its result.
 */
package com.ne.services.android.navigation.testapp.LatestVersionDetails;

import com.google.gson.annotations.SerializedName;

public class LatestAppVersionData {


    @SerializedName("success")
    String success;

    @SerializedName("android")
    LatestAppStoreData androidVersion;

    public LatestAppVersionData(String success, LatestAppStoreData androidVersion) {
        this.success = success;
        this.androidVersion = androidVersion;
    }

    public LatestAppStoreData getAndroidVersionDetails() {
        return androidVersion;
    }

    public String getSuccess() {
        return success;
    }

}

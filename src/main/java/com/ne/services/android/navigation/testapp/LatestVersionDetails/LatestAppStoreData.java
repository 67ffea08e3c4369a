/*
 * Middle layer of the app-version JSON: Gson maps the "gms" object into androidVersion, and
 * getAndroidVersionDetails returns it unchanged.
 */
package com.ne.services.android.navigation.testapp.LatestVersionDetails;

import com.google.gson.annotations.SerializedName;

public class LatestAppStoreData {

    @SerializedName("gms")
    LatestAndroidVersionData androidVersion;
    final String storeName = "gms";

    public LatestAppStoreData(LatestAndroidVersionData androidVersion) {
        this.androidVersion = androidVersion;
    }

    public LatestAndroidVersionData getAndroidVersionDetails() {
        return androidVersion;
    }
}

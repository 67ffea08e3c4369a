/*
 * Holds one platform's release details that Gson parses from the "gms" object of the app-version
 * response: version code, version name and a mandatory flag. The constructor never sets mandatory,
 * so it stays null unless Gson fills it from the JSON.
 */
package com.ne.services.android.navigation.testapp.LatestVersionDetails;

import com.google.gson.annotations.SerializedName;

public class LatestAndroidVersionData {

    @SerializedName("versionCode")
    int versionCode;

    @SerializedName("versionName")
    String versionName;

    @SerializedName("mandatory")
    Boolean mandatory;


    public LatestAndroidVersionData(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}

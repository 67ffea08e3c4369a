/*
 * Builds version-check calls: the constructor creates the Retrofit implementation of the API
 * interface once, and each call passes on the caller's headers and token with fixed platform,
 * build and version-code values.
 */
package com.ne.services.android.navigation.testapp.LatestVersionDetails;

import retrofit2.Call;

public class LatestAppVersionGetData {

    LatestAppVersionApiInterface latestAppVersionClient;

    public LatestAppVersionGetData() {
        latestAppVersionClient = LatestAppVersionClient.getClient().create(LatestAppVersionApiInterface.class);
    }

    public Call<LatestAppVersionData> getLatestAppVersionData(String strPackageName,String strPackageName2, String strSHA_1,
                                                              String accessToken){
        // Returns the Call without sending it; the caller must execute or enqueue it.
        return latestAppVersionClient.getLatestAppVersionData(strPackageName,strPackageName2,strSHA_1,accessToken,"android",
                "gms",5146);
    }
}

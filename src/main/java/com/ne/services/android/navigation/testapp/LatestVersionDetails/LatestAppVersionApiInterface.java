/*
 * Retrofit declaration of the version-check request: a GET to app/version, resolved against the
 * base URL of whichever Retrofit instance creates it. It sends package and certificate headers
 * plus token, platform, build and version-code query parameters, and returns a Call that has not
 * run yet.
 */
package com.ne.services.android.navigation.testapp.LatestVersionDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LatestAppVersionApiInterface {

    @GET("app/version")
    Call<LatestAppVersionData> getLatestAppVersionData(
            @Header("User-Agent") String strPackageName,
            @Header("X-Android-Package") String strPackageName1,
            @Header("X-Android-Cert") String strSHA_1,
            @Query("access_token") String accessToken,
            @Query("platform") String strPlatform,
            @Query("build") String strBuild,
            @Query("version_code") int versionCode
    );
}

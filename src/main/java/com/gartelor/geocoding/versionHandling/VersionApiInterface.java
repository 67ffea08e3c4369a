/*
 * Retrofit contract for one GET to the versioning endpoint: app identity travels in headers, while
 * the access token and the SDK and dependency version strings travel as query parameters.
 */
package com.gartelor.geocoding.versionHandling;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface VersionApiInterface {

    @GET("versioning/android/")
    Call<VersionParserClass> versionWithStaticUrl(
            @Header("User-Agent") String userAgent,
            @Header("X-Android-Package") String packageName,
            @Header("X-Android-Cert") String signature,
            @Query("access_token") String accessToken,
            @Query("main") String mainSdkVersion,
            @Query("deps") String dependency
    );
}

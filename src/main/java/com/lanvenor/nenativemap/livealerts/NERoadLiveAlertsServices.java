/*
 * Retrofit declaration of the alerts endpoint: the relative path resolves against the client's
 * base URL, the three identifiers travel as headers, and the token and expired flag as query
 * parameters, which Retrofit omits when null.
 */
package com.lanvenor.nenativemap.livealerts;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface NERoadLiveAlertsServices {

    @GET("getapi/closures/get")
    Call<NERoadLiveAlertsResponse> getRoadLiveAlerts(@Header("User-Agent") String userAgent,
                                                     @Header("X-Android-Package") String m_packageName,
                                                     @Header("X-Android-Cert") String androidCert,
                                                     @Query("access_token") String accessToken,
                                                     @Query("expired") Boolean expired);
}

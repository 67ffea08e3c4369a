/*
 * Declares the Retrofit GET call for announcements. Identity values go as headers, and the token,
 * position and expired flag go as query parameters. The JSON body is mapped to
 * PublicAnnouncementData.
 */
package com.lanvenor.nenativemap.publicAnnouncement.DatabaseApi;

import com.lanvenor.nenativemap.publicAnnouncement.model.PublicAnnouncementData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface PublicAnnouncementApiInterface {
    @GET("getapi/announcements/get")
    Call<PublicAnnouncementData> getPublicAnnouncementData(@Header("User-Agent") String userAgent, @Header("X-Android-Package") String packageName, @Header("X-Android-Cert") String sha1, @Query("access_token") String access_token, @Query("lat") String lat, @Query("long") String lng, @Query("expired") Boolean expired);
}

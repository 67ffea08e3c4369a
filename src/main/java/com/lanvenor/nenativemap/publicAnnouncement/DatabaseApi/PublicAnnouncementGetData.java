/*
 * Turns the interface into a live Retrofit service and forwards the seven arguments unchanged. It
 * returns an unstarted Call that the caller must enqueue or execute.
 */
package com.lanvenor.nenativemap.publicAnnouncement.DatabaseApi;

import com.lanvenor.nenativemap.publicAnnouncement.model.PublicAnnouncementData;

import retrofit2.Call;

public class PublicAnnouncementGetData {
    PublicAnnouncementApiInterface publicAnnouncementClient = PublicAnnouncementClient.getClient().create(PublicAnnouncementApiInterface.class);
    public Call<PublicAnnouncementData> getPublicAnnouncementData (String userAgent,String packageName,String sha1,String access_token,String lat,String lng,Boolean expired){
        return publicAnnouncementClient.getPublicAnnouncementData(userAgent,packageName,sha1,access_token, lat, lng, expired);
    }
}

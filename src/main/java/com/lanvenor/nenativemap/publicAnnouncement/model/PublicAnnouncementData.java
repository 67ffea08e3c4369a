/*
 * Gson envelope for the announcement response. success is kept as a string and compared with
 * "true" by the service, and data holds the announcements it iterates.
 */
package com.lanvenor.nenativemap.publicAnnouncement.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublicAnnouncementData {

    @SerializedName("success")
    String success;

    @SerializedName("data")
    List<AnnouncementData> data;

    public PublicAnnouncementData(String success,  List<AnnouncementData> data) {
        this.success = success;
        this.data = data;
    }

    public List<AnnouncementData> getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }
}

/*
 * Gson target for one entry of the snap feed's data array. Gson fills each field by reflection
 * from the JSON key named in its SerializedName annotation. The values are read back through
 * getters only, since the class has no setters.
 */
package com.ne.services.android.navigation.testapp.activity.snapfeed.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SnapFeedData {
    @SerializedName("authorid")
    private String authorid;
    /**
     * Primitive fields such as liked, elapsedtime, didilike and lastupdated read as 0 when their
     * key is missing from the response, while the String and Double fields read as null.
     */
    @SerializedName("liked")
    private long liked;
    @SerializedName("authorname")
    private String authorname;
    @SerializedName("lon")
    private Double lon;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("elapsedtime")
    private long elapsedtime;
    /**
     * Stays null when the response has no photos key, so callers must check it before iterating.
     */
    @SerializedName("photos")
    private ArrayList<String> photos = null;
    @SerializedName("didilike")
    private int didilike;
    @SerializedName("place")
    private String place;
    @SerializedName("lat")
    private Double lat;
    @SerializedName("acctype")
    private String acctype;
    @SerializedName("feedid")
    private String feedid;
    @SerializedName("lastupdated")
    private long lastupdated;

    public String getAcctype() {
        return acctype;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getAuthorname() {
        return authorname;
    }

    public String getDesc() {
        return desc;
    }

    public int getDidilike() {
        return didilike;
    }

    public long getElapsedtime() {
        return elapsedtime;
    }

    public String getFeedid() {
        return feedid;
    }

    public long getLastupdated() {
        return lastupdated;
    }

    public Double getLat() {
        return lat;
    }

    public long getLiked() {
        return liked;
    }

    public Double getLon() {
        return lon;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public String getPlace() {
        return place;
    }

    public String getTitle() {
        return title;
    }

}

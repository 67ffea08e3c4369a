/*
 * Gson model for one announcement. Every field except location arrives as a string, and _id is the
 * key the service and PublicAnnouncementDB use to detect announcements already delivered. The
 * constructor sets every field, while Gson fills them from the JSON keys named in the annotations.
 */
package com.lanvenor.nenativemap.publicAnnouncement.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnnouncementData {

@SerializedName("_id")
 String _id;
@SerializedName("title")
 String title;
/**
 * The JSON key is spelled "untill"; this value is what PublicAnnouncementDB stores as expire_date.
 */
@SerializedName("untill")
 String expiry;
 @SerializedName("radius")
 String radius;
 @SerializedName("description")
 String description;
 @SerializedName("location")
 Location location;
 @SerializedName("priority")
 String priority;
 @SerializedName("announcedOn")
 String date;
 @SerializedName("active")
 String active;

    public AnnouncementData(String _id, String title, String expiry, String radius, String description, Location location, String priority, String date, String active) {
        this._id = _id;
        this.title = title;
        this.expiry = expiry;
        this.radius = radius;
        this.description = description;
        this.location = location;
        this.priority = priority;
        this.date = date;
        this.active = active;
    }

    /**
     * Inner class mapped from the nested "location" object: a type string and a list of doubles
     * kept in the JSON's order.
     */
    public class Location {
    @SerializedName("type")
    String type;
    @SerializedName("coordinates")
    List<Double> coordinates;

        public Location(String type, List<Double> coordinates) {
            this.type = type;
            this.coordinates = coordinates;
        }

        public List<Double> getCoordinates() {
            return coordinates;
        }

        public String getType() {
            return type;
        }
    }

    public String getActive() {
        return active;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiry() {
        return expiry;
    }

    public Location getLocation() {
        return location;
    }

    public String getPriority() {
        return priority;
    }

    public String getRadius() {
        return radius;
    }

    public String getTitle() {
        return title;
    }

    public String get_id() {
        return _id;
    }
}

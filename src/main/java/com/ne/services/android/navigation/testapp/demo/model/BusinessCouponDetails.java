/*
 * Holds one coupon's details together with its store's details, every value kept as a String with
 * no parsing or checks. The full constructor fills fifteen fields, while storeName, storeLat,
 * storeLng, storeCity, storeState, iLiked, iUsed and timezone are reached only through setters or
 * the public fields. The empty constructor leaves everything null for callers that fill the object
 * field by field.
 */
package com.ne.services.android.navigation.testapp.demo.model;

public class BusinessCouponDetails {

    /**
     * All fields are public and mutable, so the getters and setters are only one way in; values
     * such as storeLat, storeLng, startsAt and endsAt stay text here and callers must convert
     * them.
     */
    public String description, timings, liked, used, flagged, iLiked, iUsed,
            storeName, storeId, storeLat, storeLng, storeCity, storeState,
            couponId, title, subtitle, startsAt, endsAt, timezone, templateId, color, approved, status;

    public BusinessCouponDetails() {
    }

    /**
     * Parameters are all Strings, in an order unlike the field list (couponId, templateId, title,
     * subtitle, storeId, description, and so on), so a swapped argument compiles and lands in the
     * wrong field.
     */
    public BusinessCouponDetails(String couponId, String templateId, String title, String subtitle, String storeId, String description, String startsAt,
                                 String endsAt, String color, String approved, String status, String timings, String liked, String used, String flagged) {
        this.couponId = couponId;
        this.title = title;
        this.subtitle = subtitle;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.templateId = templateId;
        this.color = color;
        this.approved = approved;
        this.status = status;

        // Store details other than storeId are not set here and stay null until their setters run.
        this.description = description;
        this.timings = timings;
        this.liked = liked;
        this.used = used;
        this.flagged = flagged;
        this.storeId = storeId;

    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    /**
     * approved and status are separate strings, and this class neither relates nor validates them.
     */
    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Latitude and longitude come back as text exactly as stored, and parsing them to numbers is
     * left to callers.
     */
    public String getStoreLat() {
        return storeLat;
    }

    public void setStoreLat(String storeLat) {
        this.storeLat = storeLat;
    }

    public String getStoreLng() {
        return storeLng;
    }

    public void setStoreLng(String storeLng) {
        this.storeLng = storeLng;
    }

    public String getStoreCity() {
        return storeCity;
    }

    public void setStoreCity(String storeCity) {
        this.storeCity = storeCity;
    }

    public String getStoreState() {
        return storeState;
    }

    public void setStoreState(String storeState) {
        this.storeState = storeState;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTimings() {
        return timings;
    }

    public void setTimings(String timings) {
        this.timings = timings;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    /**
     * flagged, like liked and used, is returned as the raw string given, or null when it was never
     * set.
     */
    public String getFlagged() {
        return flagged;
    }

    public void setFlagged(String flagged) {
        this.flagged = flagged;
    }

    public String getILiked() {
        return iLiked;
    }

    public void setILiked(String iLiked) {
        this.iLiked = iLiked;
    }

    public String getIUsed() {
        return iUsed;
    }

    public void setIUsed(String iUsed) {
        this.iUsed = iUsed;
    }

    /**
     * timezone is stored with no link to startsAt or endsAt, so any time conversion happens
     * outside this class.
     */
    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}

/*
 * Carries one coupon's values between whatever fills it and whatever reads it, with no logic
 * beyond storing and returning them. Every field is a String, including the coordinates and the
 * liked, used and flagged values, so callers must do any numeric or yes/no reading themselves. An
 * instance is either built empty and filled with setters, or built with the 15-argument
 * constructor. The second route still needs setters for the store name, city, state, timezone,
 * coordinates, iLiked and iUsed, because that constructor does not take them.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.data;

public class BusinessCouponDetails {

    //Variables
    private String couponId;
    private String templateId;
    private String title;
    private String subtitle;
    private String storeId;
    private String storeName;
    private String storeCity;
    private String storeState;
    private String description;
    private String startsAt;
    private String endsAt;
    private String color;
    private String approved;
    private String status;
    private String timings;
    private String timezone;
    /**
     * Latitude and longitude are kept as text. Neither constructor sets them, so code that does
     * map or distance work must parse them and handle null when the setters were never called.
     */
    private String storeLat;
    private String storeLng;
    /**
     * These three are stored exactly as given, with no check on format. Any numeric use needs
     * parsing by the caller.
     */
    private String liked;
    private String used;
    private String flagged;
    private String iLiked;
    private String iUsed;

    /**
     * Leaves every field null, so each getter returns null until its matching setter has been
     * called.
     */
    public BusinessCouponDetails(){

    }

    /**
     * Every parameter is a String. Swapping two arguments still compiles and silently puts values
     * in the wrong fields, so the order must match the field list. Store name, city, state,
     * timezone, coordinates, iLiked and iUsed stay null.
     */
    public BusinessCouponDetails(String couponId, String templateId, String title, String subtitle, String storeId, String description, String startsAt, String endsAt, String mColor, String approved, String status, String timings, String liked, String used, String flagged) {
        this.couponId = couponId;
        this.templateId = templateId;
        this.title = title;
        this.subtitle = subtitle;
        this.storeId = storeId;
        this.description = description;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        // The parameter named mColor is stored in the color field and read back with getColor.
        this.color = mColor;
        this.approved = approved;
        this.status = status;
        this.timings = timings;
        this.liked = liked;
        this.used = used;
        this.flagged = flagged;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * The store name, city and state can only be set through these setters; no constructor fills
     * them.
     */
    public void setStoreName(String storeName){this.storeName = storeName;}
    public void setStoreCity(String storeCity) { this.storeCity = storeCity; }
    public void setStoreState(String storeState) { this.storeState = storeState; }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimings(String timings) {
        this.timings = timings;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setStoreLat(String storeLat) { this.storeLat = storeLat; }

    public void setStoreLng(String storeLng) {
        this.storeLng = storeLng;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public void setFlagged(String flagged) {
        this.flagged = flagged;
    }

    public void setILiked(String iLiked) {
        this.iLiked = iLiked;
    }

    public void setIUsed(String iUsed) {
        this.iUsed = iUsed;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreCity() { return storeCity; }
    public String getStoreState() { return storeState; }

    public String getDescription() {
        return description;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public String getColor() {
        return color;
    }

    public String getApproved() {
        return approved;
    }

    public String getStatus() {
        return status;
    }

    public String getTimings() {
        return timings;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getStoreLat() {
        return storeLat;
    }

    public String getStoreLng() { return storeLng; }

    public String getLiked() {
        return liked;
    }

    public String getUsed() {
        return used;
    }

    public String getFlagged() {
        return flagged;
    }

    /**
     * Returns null unless setILiked was called, since neither constructor sets this field.
     */
    public String getILiked() {
        return iLiked;
    }

    public String getIUsed() {
        return iUsed;
    }
}

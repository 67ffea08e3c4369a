package com.belrarix.gpsdrivingroute.business.model;

import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCouponDetails;

/*
 * Written from its caller (the older shell's business list): a place's coupon, the shell's BusinessCouponDetails
 * under its older member names.
 */
public class BusinessCoupon extends BusinessCouponDetails {
    public BusinessCoupon(String couponId, String templateId, String title, String subtitle, String storeId,
                          String description, String startsAt, String endsAt, String color, String approved,
                          String status, String timings, String liked, String used, String flagged) {
        super(couponId, templateId, title, subtitle, storeId, description, startsAt, endsAt, color, approved,
                status, timings, liked, used, flagged);
    }

    public String getStoreLatitude() {
        return getStoreLat();
    }

    public void setStoreLatitude(String latitude) {
        setStoreLat(latitude);
    }

    public String getStoreLongitude() {
        return getStoreLng();
    }

    public void setStoreLongitude(String longitude) {
        setStoreLng(longitude);
    }

    public String getLikedCount() {
        return getLiked();
    }

    public void setLikedCount(String count) {
        setLiked(count);
    }

    public String getUsedCount() {
        return getUsed();
    }

    public void setUsedCount(String count) {
        setUsed(count);
    }

    public String getFlaggedCount() {
        return getFlagged();
    }
}

package com.belrarix.gpsdrivingroute.business.model;

import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;

import java.util.ArrayList;

/*
 * Written from its caller (the older shell's business list): a place's details as the server sends them, the
 * shell's BusinessPlacesData under its older member names, with its coupons.
 */
public class BusinessPlace extends BusinessPlacesData {
    private ArrayList<BusinessCoupon> coupons = new ArrayList<>();

    public BusinessPlace(String storeUniqueId, String storeName, String street, String landmark, String city,
                         String state, String country, String typeOfBusiness, String workTime, String startYear,
                         String phone, String website, String fbLink, String storeEmail, String specializedIn,
                         String ownerName, String ownerEmail, String star1, String star2, String star3, String star4,
                         String star5, String users, String average, String lat, String lon, String approved,
                         String verified, String subscribed, String timezone, String viewed) {
        super(storeUniqueId, storeName, street, landmark, city, state, country, typeOfBusiness, workTime, startYear,
                phone, website, fbLink, storeEmail, specializedIn, ownerName, ownerEmail, star1, star2, star3, star4,
                star5, users, average, lat, lon, approved, verified, subscribed, timezone, viewed);
    }

    public ArrayList<BusinessCoupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(ArrayList<BusinessCoupon> coupons) {
        this.coupons = coupons;
        setCouponDetails(new ArrayList<>(coupons));
    }

    public ArrayList<String> getPhotos() {
        return getPlaceImagesURL();
    }

    public void setPhotos(ArrayList<String> photos) {
        setPlaceImagesURL(photos);
    }

    public String getLogoUrl() {
        return getLogoURL();
    }

    public void setLogoUrl(String logoUrl) {
        setLogoURL(logoUrl);
    }

    public String getStoreUniqueId() {
        return getStoreUniqueID();
    }

    public String getTypeOfBusiness() {
        return getBusinessType();
    }

    public String getStreet() {
        return getAddress();
    }

    public String getWorkTime() {
        return getWorkingHours();
    }

    public String getPhone() {
        return getStorePhone();
    }

    public String getWebsite() {
        return getStoreWebsite();
    }

    public String getSpecializedIn() {
        return getMoreDetails();
    }

    public String getAverageRating() {
        return getAverage();
    }

    public String getUsersCount() {
        return getUsers();
    }

    public String getStar1Count() {
        return getStar1();
    }

    public String getStar2Count() {
        return getStar2();
    }

    public String getStar3Count() {
        return getStar3();
    }

    public String getStar4Count() {
        return getStar4();
    }

    public String getStar5Count() {
        return getStar5();
    }

    public String getLatitude() {
        return getStoreLat();
    }

    public String getLongitude() {
        return getStoreLng();
    }
}

/*
 * Holds everything known about one business place: identity, address, contact details, owner, star
 * values, coordinates, review state, logo, coupons and image links, all plain fields with getters
 * and setters. Three constructors cover three shapes of input. The 31-argument one fills the full
 * profile, the 32-argument one adds subscribedCount, and the 18-argument one fills a shorter
 * listing form with logoURL and a coupon count. Fields a constructor does not take stay null, or 0
 * for the count, until a setter fills them. So a getter's result depends on which constructor
 * built the object and which setters ran afterwards.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.data;

import java.util.ArrayList;

public class BusinessPlacesData {

    //Variables
    private String storeUniqueID;
    /**
     * Kept apart from storeUniqueID. No constructor sets it, so getStoreID returns null unless
     * setStoreID has been called.
     */
    private String storeID;
    private String storeName;
    private String address;
    private String landmark;
    private String city;
    private String state;
    private String country;
    private String businessType;
    private String workingHours;
    private String startingYear;
    private String storePhone;
    private String storeWebsite;
    private String fbLink;
    private String storeEmail;
    private String moreDetails;
    private String ownerName;
    private String ownerEmail;
    /**
     * The star values, users and average are held as text with no parsing here. The 18-argument
     * constructor leaves the five star fields null, so any numeric use must parse them and handle
     * null.
     */
    private String star1;
    private String star2;
    private String star3;
    private String star4;
    private String star5;
    private String users;
    private String average;
    private String storeLat;
    private String storeLng;
    private String approved;
    private String verified;
    private String subscribed;
    private String timezone;

    private String viewed;
    private String subscribedCount;
    private String logoURL;
    private String addedBy;
    /**
     * A plain int that defaults to 0. Only the 18-argument constructor and setNoofcoupons change
     * it, and it is not tied to the size of couponDetails.
     */
    private int noofcoupons;
    /**
     * Both lists are null until their setters run, because no constructor takes them. Callers must
     * check for null before iterating.
     */
    private ArrayList<BusinessCouponDetails> couponDetails;
    private ArrayList<String> placeImagesURL;

    /**
     * These constants are strings, so comparing one with a String field needs equals rather than
     * ==. STORE_UNDER_REVIEW and ADDED_BY_OWNER share the same text, so a check must use the
     * constant that belongs to the field it reads.
     */
    public static final String STORE_APPROVED = "1";
    public static final String STORE_REJECTED = "2";
    public static final String STORE_UNDER_REVIEW = "0";
    public static final String ADDED_BY_OWNER = "0";
    public static final String ADDED_BY_ANONYMOUS = "1";

    public BusinessPlacesData(){

    }

    /**
     * Fills every field from storeUniqueID through viewed. It leaves storeID, subscribedCount,
     * logoURL, addedBy and both lists null, and noofcoupons at 0.
     */
    public BusinessPlacesData(String storeUniqueID, String storeName, String address, String landmark, String city, String state, String country, String businessType, String workingHours, String startingYear, String storePhone, String storeWebsite, String fbLink, String storeEmail, String moreDetails, String ownerName, String ownerEmail, String star1, String star2, String star3, String star4, String star5, String users, String average, String storeLat, String storeLng, String approved, String verified, String subscribed, String timezone, String viewed) {

        this.storeUniqueID = storeUniqueID;
        this.storeName = storeName;
        this.address = address;
        this.landmark = landmark;
        this.city = city;
        this.state = state;
        this.country = country;
        this.businessType = businessType;
        this.workingHours = workingHours;
        this.startingYear = startingYear;
        this.storePhone = storePhone;
        this.storeWebsite = storeWebsite;
        this.fbLink = fbLink;
        this.storeEmail = storeEmail;
        this.moreDetails = moreDetails;
        this.ownerName = ownerName;
        this.ownerEmail = ownerEmail;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.users = users;
        this.average = average;
        this.storeLat = storeLat;
        this.storeLng = storeLng;
        this.approved = approved;
        this.verified = verified;
        this.subscribed = subscribed;
        this.timezone = timezone;
        this.viewed = viewed;
    }

    /**
     * Takes the same leading 31 strings as the constructor above plus a trailing subscribedCount.
     * The extra 32nd argument is what selects this overload.
     */
    public BusinessPlacesData(String storeUniqueID, String storeName, String address, String landmark, String city, String state, String country, String businessType, String workingHours, String startingYear, String storePhone, String storeWebsite, String fbLink, String storeEmail, String moreDetails, String ownerName, String ownerEmail, String star1, String star2, String star3, String star4, String star5, String users, String average, String storeLat, String storeLng, String approved, String verified, String subscribed, String timezone, String viewed, String subscribedCount) {

        this.storeUniqueID = storeUniqueID;
        this.storeName = storeName;
        this.address = address;
        this.landmark = landmark;
        this.city = city;
        this.state = state;
        this.country = country;
        this.businessType = businessType;
        this.workingHours = workingHours;
        this.startingYear = startingYear;
        this.storePhone = storePhone;
        this.storeWebsite = storeWebsite;
        this.fbLink = fbLink;
        this.storeEmail = storeEmail;
        this.moreDetails = moreDetails;
        this.ownerName = ownerName;
        this.ownerEmail = ownerEmail;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.users = users;
        this.average = average;
        this.storeLat = storeLat;
        this.storeLng = storeLng;
        this.approved = approved;
        this.verified = verified;
        this.subscribed = subscribed;
        this.timezone = timezone;
        this.viewed = viewed;
        this.subscribedCount = subscribedCount;
    }

    /**
     * Fills a shorter set and ends with logoURL and an int count; that trailing int is what
     * separates it from the other two overloads. It leaves these null: storeID, workingHours,
     * startingYear, storeWebsite, fbLink, storeEmail, moreDetails, ownerName, ownerEmail, the five
     * star fields, subscribed, timezone, subscribedCount, addedBy and both lists. Like the others,
     * its String arguments are easy to misorder without a compile error.
     */
    public BusinessPlacesData(String storeUniqueID, String storeName, String address, String landmark, String city, String state, String country, String businessType, String storePhone, String users, String average, String storeLat, String storeLng, String approved, String verified,String viewed, String logoURL, int noofcoupons){

        this.storeUniqueID = storeUniqueID;
        this.storeName = storeName;
        this.address = address;
        this.landmark = landmark;
        this.city = city;
        this.state = state;
        this.country = country;
        this.businessType = businessType;
        this.storePhone = storePhone;
        this.users = users;
        this.average = average;
        this.storeLat = storeLat;
        this.storeLng = storeLng;
        this.approved = approved;
        this.verified = verified;
        this.viewed = viewed;
        this.logoURL = logoURL;
        this.noofcoupons = noofcoupons;
    }

    public void setStoreUniqueID(String storeUniqueID){
        this.storeUniqueID = storeUniqueID;
    }

    public void setStoreID(String id){
        this.storeID = id;
    }

    public void setStoreName(String storeName){
        this.storeName = storeName;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public void setLandmark(String landmark){
        this.landmark = landmark;
    }

    public void setCity(String city){
        this.city = city;
    }

    public void setState(String state){
        this.state = state;
    }

    public void setCountry(String country){
        this.country = country;
    }

    public void setBusinessType(String businessType){
        this.businessType = businessType;
    }

    public void setWorkingHours(String workingHours){
        this.workingHours = workingHours;
    }

    public void setStartingYear(String startingYear){
        this.startingYear = startingYear;
    }

    public void setStorePhone(String storePhone){
        this.storePhone = storePhone;
    }

    public void setStoreWebsite(String storeWebsite){
        this.storeWebsite = storeWebsite;
    }

    public void setFbLink(String fbLink){
        this.fbLink = fbLink;
    }

    public void setStoreEmail(String storeEmail){
        this.storeEmail = storeEmail;
    }

    public void setMoreDetails(String moreDetails){
        this.moreDetails = moreDetails;
    }

    public void setOwnerName(String ownerName){
        this.ownerName = ownerName;
    }

    public void setOwnerEmail(String ownerEmail){
        this.ownerEmail = ownerEmail;
    }

    public void setStar1(String star1){
        this.star1 = star1;
    }

    public void setStar2(String star2){
        this.star2 = star2;
    }

    public void setStar3(String star3){
        this.star3 = star3;
    }

    public void setStar4(String star4){
        this.star4 = star4;
    }

    public void setStar5(String star5){
        this.star5 = star5;
    }

    public void setUsers(String users){
        this.users = users;
    }

    public void setAverage(String average){
        this.average = average;
    }

    public void setStoreLat(String storeLat){
        this.storeLat = storeLat;
    }

    public void setStoreLng(String storeLng){
        this.storeLng = storeLng;
    }

    public void setApproved(String approved){ this.approved = approved;}

    public void setVerified(String verified){ this.verified = verified;}

    /**
     * Stores the list it is given, not a copy, so later changes to that list show through
     * getCouponDetails. It does not update noofcoupons; a count of 0 can sit beside a non-empty
     * list until setNoofcoupons is also called.
     */
    public void setCouponDetails(ArrayList<BusinessCouponDetails> couponDetails){
        this.couponDetails = couponDetails;
    }

    public void setSubscribed(String subscribed){
        this.subscribed = subscribed;
    }

    public void setTimezone(String timezone){
        this.timezone = timezone;
    }

    public void setViewed(String viewed){
        this.viewed = viewed;
    }

    public void setSubscribedCount(String subscribedCount){
        this.subscribedCount = subscribedCount;
    }

    public void setLogoURL(String logoURL){
        this.logoURL = logoURL;
    }

    /**
     * The only way addedBy gets a value, since no constructor takes it.
     */
    public void setAddedBy(String addedBy){
        this.addedBy = addedBy;
    }

    public void setNoofcoupons(int noofcoupons){
        this.noofcoupons = noofcoupons;
    }

    /**
     * Like setCouponDetails, this stores the given list itself, so adding to or clearing that list
     * later changes what getPlaceImagesURL returns.
     */
    public void setPlaceImagesURL(ArrayList<String> placeImagesURL){
        this.placeImagesURL =  placeImagesURL;
    }

    public String getStoreUniqueID(){
        return storeUniqueID;
    }

    /**
     * Returns null unless setStoreID has run. It is a different value from getStoreUniqueID.
     */
    public String getStoreID() { return storeID; }

    public String getStoreName(){
        return storeName;
    }

    public String getAddress(){
        return address;
    }

    public String getLandmark(){
        return landmark;
    }

    public String getCity(){
        return city;
    }

    public String getState(){
        return state;
    }

    public String getCountry(){
        return country;
    }

    public String getBusinessType(){
        return businessType;
    }

    public String getWorkingHours(){
        return workingHours;
    }

    public String getStartingYear(){
        return startingYear;
    }

    public String getStorePhone(){
        return storePhone;
    }

    public String getStoreWebsite(){
        return storeWebsite;
    }

    public String getFbLink(){
        return fbLink;
    }

    public String getStoreEmail(){
        return storeEmail;
    }

    public String getMoreDetails(){
        return moreDetails;
    }

    public String getOwnerName(){
        return ownerName;
    }

    public String getOwnerEmail(){
        return ownerEmail;
    }

    public String getStar1(){
        return star1;
    }

    public String getStar2(){
        return star2;
    }

    public String getStar3(){
        return star3;
    }

    public String getStar4(){
        return star4;
    }

    public String getStar5(){
        return star5;
    }

    public String getUsers(){
        return users;
    }

    public String getAverage(){
        return average;
    }

    public String getStoreLat(){
        return storeLat;
    }

    public String getStoreLng(){
        return storeLng;
    }

    public String getApproved(){
        return approved;
    }

    public String getVerified(){
        return verified;
    }

    /**
     * Null for objects built by the 18-argument constructor unless setSubscribed is called
     * afterwards; the same holds for getTimezone.
     */
    public String getSubscribed() {
        return subscribed;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getViewed() {
        return viewed;
    }

    /**
     * Set only by the 32-argument constructor or the setter, so objects from the other two
     * constructors return null here until the setter runs.
     */
    public String getSubscribedCount(){
        return subscribedCount;
    }

    /**
     * Only the 18-argument constructor or setLogoURL fills this, so objects from the other
     * constructors return null until the setter runs.
     */
    public String getLogoURL(){
        return logoURL;
    }

    public String getAddedBy(){
        return addedBy;
    }

    /**
     * Returns 0 both when there are no coupons and when no count was ever supplied. Those two
     * cases cannot be told apart from this value alone.
     */
    public int getNoofcoupons() {
        return noofcoupons;
    }

    /**
     * Returns the stored list itself, or null if setCouponDetails was never called. Changes made
     * to the returned list affect this object.
     */
    public ArrayList<BusinessCouponDetails> getCouponDetails(){
        return couponDetails;
    }

    /**
     * Returns the stored list itself, or null if no list was set. Edits to the result change this
     * object's data.
     */
    public ArrayList<String> getPlaceImagesURL(){
        return placeImagesURL;
    }
}

/*
 * A plain mutable holder for one result's address and contact fields: each field is written only
 * by its setter and read only by its getter, with no checks or conversion, so any string field is
 * null until it is set.
 */
package com.gartelor.geocoding.models;

/** A result's address and contact details (the offline search fills them from the POI's tags). */
public class FeatureProperties {
    private String name;
    private String houseNumber;
    /**
     * Street and house number are kept apart; nothing here joins them into one address line.
     */
    private String street;
    private String city;
    private String state;
    private String postcode;
    private String countryCode;
    private String county;
    /**
     * The underscore is kept in the accessor names getAlt_Name and setAlt_Name.
     */
    private String alt_Name;
    private String district;
    /**
     * Phone, email, website and opening hours are free text, stored exactly as set.
     */
    private String phone;
    private String email;
    private String website;
    private String openingHours;
    /**
     * A primitive, so unlike the string fields it cannot mark an unknown value: false and never
     * set look the same.
     */
    private boolean isPOI;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAlt_Name() {
        return alt_Name;
    }

    public void setAlt_Name(String alt_Name) {
        this.alt_Name = alt_Name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public boolean getIsPOI() {
        return isPOI;
    }

    public void setIsPOI(boolean isPOI) {
        this.isPOI = isPOI;
    }
}

/*
 * Mutable record for one search result: a place's identifiers, address parts, contact details,
 * geometry strings, coordinates, distance to the user and result category. It can be built empty
 * and filled through setters or public fields, or built in one step through the full constructor.
 * Instances are what SearchResultCallback and MapResultListeners pass around as result lists, and
 * the item-select listener receives one when the user picks a result.
 */
package com.gartelor.searchview.models;

import java.util.List;

public class NESearchData {
    /**
     * All fields are public, so code may bypass the setters. No setter validates or transforms its
     * value, so writing the field directly has the same effect.
     */
    public String placeId;
    public String name;
    public String address;
    public String houseNumber;
    public String street;
    public String locality;
    public String city;
    public String district;
    public String state;
    public String country;
    public String countryCode;
    public String county;
    public String postcode;
    public String osmValue;
    public String osmKey;
    public String encodedPolyline;
    public String encodedPolygon;
    public String parking;
    public String phone;
    public String email;
    public String website;
    public String openingHours;
    /**
     * Declared as a raw List while the accessors use List<Double>; the getter hands back this same
     * reference through an unchecked conversion.
     */
    public List coordinatesList;
    /**
     * Primitive, so it reads 0.0 until set and cannot mark an unknown distance with null.
     */
    public double distanceToUser;
    /**
     * Category of the result; it is null when the object is built with the no-argument constructor
     * and the type is never set.
     */
    public NEAutocompleteResultType type;

    /**
     * Leaves every String, the list and the type null, and the distance 0.0; callers fill the
     * fields afterwards.
     */
    public NESearchData() {
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<Double> getCoordinatesList() {
        return coordinatesList;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCounty() {
        return county;
    }

    public double getDistanceToUser() {
        return distanceToUser;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getEncodedPolygon() {
        return encodedPolygon;
    }

    public String getEncodedPolyline() {
        return encodedPolyline;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getLocality() {
        return locality;
    }

    public String getName() {
        return name;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getOsmKey() {
        return osmKey;
    }

    public String getOsmValue() {
        return osmValue;
    }

    public String getParking() {
        return parking;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public NEAutocompleteResultType getType() {
        return type;
    }

    public String getWebsite() {
        return website;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Stores the caller's list reference, so later edits to that list are seen here.
     */
    public void setCoordinatesList(List<Double> coordinatesList) {
        this.coordinatesList = coordinatesList;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * No range check is made; any double, including a negative value or NaN, is kept as given.
     */
    public void setDistanceToUser(double distanceToUser) {
        this.distanceToUser = distanceToUser;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEncodedPolygon(String encodedPolygon) {
        this.encodedPolygon = encodedPolygon;
    }

    public void setEncodedPolyline(String encodedPolyline) {
        this.encodedPolyline = encodedPolyline;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public void setOsmKey(String osmKey) {
        this.osmKey = osmKey;
    }

    public void setOsmValue(String osmValue) {
        this.osmValue = osmValue;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setType(NEAutocompleteResultType type) {
        this.type = type;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Takes all twenty-five fields in declaration order. With twenty-two String parameters in a
     * row, swapping two of them still compiles, so argument order must be checked by hand.
     */
    public NESearchData(String placeId, String name, String address, String houseNumber, String street, String locality,
                        String city, String district, String state, String country, String countryCode, String county,
                        String postcode, String osmValue, String osmKey, String encodedPolyline, String encodedPolygon,
                        String parking, String phone, String email, String website, String openingHours,
                        List<Double> coordinatesList, double distanceToUser, NEAutocompleteResultType type) {
        this.placeId = placeId;
        this.name = name;
        this.address = address;
        this.houseNumber = houseNumber;
        this.street = street;
        this.locality = locality;
        this.city = city;
        this.district = district;
        this.state = state;
        this.country = country;
        this.countryCode = countryCode;
        this.county = county;
        this.postcode = postcode;
        this.osmValue = osmValue;
        this.osmKey = osmKey;
        this.encodedPolyline = encodedPolyline;
        this.encodedPolygon = encodedPolygon;
        this.parking = parking;
        this.phone = phone;
        this.email = email;
        this.website = website;
        this.openingHours = openingHours;
        // The list is kept by reference, as in the setter.
        this.coordinatesList = coordinatesList;
        this.distanceToUser = distanceToUser;
        // The type may be null here; nothing in this class assigns a default.
        this.type = type;
    }

}

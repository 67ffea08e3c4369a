/*
 * A mutable holder of twelve String fields, each with a getter and setter that store and return
 * the value exactly as given. No setter checks, trims or normalises anything.
 */
package com.belrarix.gpsdrivingroute.datas;

/*
 * Written from its callers: a postal address of the user, as a business form fills it in.
 */
public class VMAddress {
    /**
     * There is no constructor, so every field starts null. A getter for a field that was never set
     * returns null, not an empty string.
     */
    private String name;
    private String companyName;
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String addressLine4;
    private String addressLine5;
    /**
     * Locality and administrative area are held apart from the address lines. Nothing here derives
     * them from those lines or copies them into them.
     */
    private String locality;
    private String administrativeArea;
    /**
     * The code is stored as given, with no length or case check, so a full country name would be
     * kept unchanged.
     */
    private String countryCode;
    /**
     * Phone and email are plain strings with no format check. An invalid address is stored just
     * like a valid one.
     */
    private String phoneNumber;
    private String emailAddress;

    public String getName() {
        return name;
    }

    /**
     * Each setter accepts null, which returns the field to its starting state.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getAddressLine4() {
        return addressLine4;
    }

    public void setAddressLine4(String addressLine4) {
        this.addressLine4 = addressLine4;
    }

    public String getAddressLine5() {
        return addressLine5;
    }

    public void setAddressLine5(String addressLine5) {
        this.addressLine5 = addressLine5;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getAdministrativeArea() {
        return administrativeArea;
    }

    public void setAdministrativeArea(String administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}

/*
 * Holds one driver's profile and vehicle details as plain strings, with a getter and setter for
 * each field and no checks or conversions, so values such as the seat count stay text. The empty
 * constructor leaves every field null for filling through setters. The twelve-argument constructor
 * fills the identity, contact and vehicle fields but leaves driverGroupID and the three photo
 * fields null until their setters run.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.data;

public class DriverDetailsData {
    private String driverGeoID;
    /**
     * Kept apart from groupId below: the full constructor fills only groupId, and each of the two
     * fields has its own getter and setter.
     */
    private String driverGroupID;
    private String driverFcmToken;
    private String driverName;
    private String driverGender;
    private String driverPhoneNo;
    private String driverEmail;
    private String vehicleNumber;
    /**
     * vehicleNumberPhoto, driverLicencePhoto and driverVehiclePhoto are filled only through their
     * setters.
     */
    private String vehicleNumberPhoto;
    private String vehicleMake;
    private String vehicleModelName;
    /**
     * Stored as a string, so a caller that needs a number must parse it.
     */
    private String vehicleNoOfSeats;
    private String vehicleMultimedia;
    private String driverLicencePhoto;
    private String driverVehiclePhoto;
    /**
     * Set by the full constructor or setGroupId; getDriverGroupID does not read it.
     */
    private String groupId;

    public DriverDetailsData() {
    }

    /**
     * The argument order differs from the field order, so callers must match driverGeoID,
     * driverFcmToken, name, gender, phone, email, vehicle number, make, model, seats, multimedia
     * and groupId by position.
     */
    public DriverDetailsData(String driverGeoID, String driverFcmToken, String driverName, String driverGender, String driverPhoneNo, String driverEmail, String vehicleNumber, String vehicleMake, String vehicleModelName, String vehicleNoOfSeats, String vehicleMultimedia, String groupId) {
        this.driverGeoID = driverGeoID;
        this.driverFcmToken = driverFcmToken;
        this.driverName = driverName;
        this.driverGender = driverGender;
        this.driverPhoneNo = driverPhoneNo;
        this.driverEmail = driverEmail;
        this.vehicleNumber = vehicleNumber;
        this.vehicleMake = vehicleMake;
        this.vehicleModelName = vehicleModelName;
        this.vehicleNoOfSeats = vehicleNoOfSeats;
        this.vehicleMultimedia = vehicleMultimedia;
        this.groupId = groupId;
    }

    public String getDriverGeoID() {
        return driverGeoID;
    }

    public void setDriverGeoID(String driverGeoID) {
        this.driverGeoID = driverGeoID;
    }

    public String getDriverGroupID() {
        return driverGroupID;
    }

    public void setDriverGroupID(String driverGroupID) {
        this.driverGroupID = driverGroupID;
    }

    public String getDriverFcmToken() {
        return driverFcmToken;
    }

    public void setDriverFcmToken(String driverFcmToken) {
        this.driverFcmToken = driverFcmToken;
    }

    public String getVehicleMake() {
        return vehicleMake;
    }

    public void setVehicleMake(String vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverGender() {
        return driverGender;
    }

    public void setDriverGender(String driverGender) {
        this.driverGender = driverGender;
    }

    public String getDriverPhoneNo() {
        return driverPhoneNo;
    }

    public void setDriverPhoneNo(String driverPhoneNo) {
        this.driverPhoneNo = driverPhoneNo;
    }

    public String getDriverEmail() {
        return driverEmail;
    }

    public void setDriverEmail(String driverEmail) {
        this.driverEmail = driverEmail;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public String getVehicleNoOfSeats() {
        return vehicleNoOfSeats;
    }

    public void setVehicleNoOfSeats(String vehicleNoOfSeats) {
        this.vehicleNoOfSeats = vehicleNoOfSeats;
    }

    public String getVehicleMultimedia() {
        return vehicleMultimedia;
    }

    public void setVehicleMultimedia(String vehicleMultimedia) {
        this.vehicleMultimedia = vehicleMultimedia;
    }

    public String getVehicleNumberPhoto() {
        return vehicleNumberPhoto;
    }

    public void setVehicleNumberPhoto(String vehicleNumberPhoto) {
        this.vehicleNumberPhoto = vehicleNumberPhoto;
    }

    public String getDriverLicencePhoto() {
        return driverLicencePhoto;
    }

    public void setDriverLicencePhoto(String driverLicencePhoto) {
        this.driverLicencePhoto = driverLicencePhoto;
    }

    public String getDriverVehiclePhoto() {
        return driverVehiclePhoto;
    }

    public void setDriverVehiclePhoto(String driverVehiclePhoto) {
        this.driverVehiclePhoto = driverVehiclePhoto;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}

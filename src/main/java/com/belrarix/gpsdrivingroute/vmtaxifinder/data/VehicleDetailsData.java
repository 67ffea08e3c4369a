/*
 * Carries one vehicle and its driver for display: name, contact and id strings, an SKCoordinate
 * position, fare strings, a rating average, five star ints, an optional map of other ratings,
 * photo URLs and a selected flag. No field is validated, getters return the stored references, and
 * setters replace them. VehicleDetailsAdapter reads the selected flag, the driver, make and model
 * names, the rating average and the other ratings. Its notifyDataChanged writes the selected flag.
 * Which fields hold values depends on the constructor used, and otherRatings and vehiclePhotoURL
 * are always left for their setters.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.data;

import com.zentatec.ngx.SKCoordinate;

import java.util.HashMap;
import java.util.List;

public class VehicleDetailsData {

    private String vehicleDriverName;
    private String vehicleDriverPhotoID;
    private String driverPhotoBaseURL;
    private String vehicleDriverGender;
    private String driverPhoneNumber;
    private String driverGeoID;
    private String driverGroupID;
    private String driverFcmToken;
    private SKCoordinate vehicleCoordinate;
    private String vehicleMakeName;
    private String vehicleModelName;
    private String vehicleRegistrationNumber;
    private String vehicleCapacity;
    private String minimumFare;
    private String maximumFare;
    private String nightFare;
    /**
     * Shown as is by the adapter's RatingBar; the value is stored separately and is not derived
     * from the star fields.
     */
    private float ratingAverage;
    /**
     * VehicleDetailsAdapter.notifyDataChanged flips this flag and keeps at most one item in its
     * list true; bind colors the card from it.
     */
    private boolean isSelected;
    /**
     * star1 to star5 and ratingUsers are filled only by the longer constructor or their setters.
     */
    private int star1;
    private int star2;
    private int star3;
    private int star4;
    private int star5;
    private String ratingUsers;
    /**
     * Keyed by Integer. The adapter looks up key 1 and truncates its average to choose a fare
     * label. Neither constructor sets this field, so it stays null until setOtherRatings runs.
     */
    private HashMap<Integer, VehicleOtherRatings> otherRatings;
    /**
     * Also left null by every constructor until setVehiclePhotoURL runs.
     */
    private List<String> vehiclePhotoURL;


    /**
     * Leaves all references null, the numbers at 0 and isSelected false.
     */
    public VehicleDetailsData() {

    }

    /**
     * Fills driver, vehicle, star and rating fields but leaves minimumFare, maximumFare,
     * nightFare, otherRatings and vehiclePhotoURL null.
     */
    public VehicleDetailsData(String vehicleDriverName, String vehicleDriverPhotoID, String driverPhotoBaseURL, String vehicleDriverGender, String driverPhoneNumber, String driverGeoID, String driverGroupID, String driverFcmToken, SKCoordinate vehicleCoordinate, String vehicleMakeName, String vehicleModelName, String vehicleRegistrationNumber, String vehicleCapacity, int star1, int star2, int star3, int star4, int star5, String ratingUsers, float ratingAverage, boolean isSelected) {
        this.vehicleDriverName = vehicleDriverName;
        this.vehicleDriverPhotoID = vehicleDriverPhotoID;
        this.driverPhotoBaseURL = driverPhotoBaseURL;
        this.vehicleDriverGender = vehicleDriverGender;
        this.driverPhoneNumber = driverPhoneNumber;
        this.driverGeoID = driverGeoID;
        this.driverGroupID = driverGroupID;
        this.driverFcmToken = driverFcmToken;
        this.vehicleCoordinate = vehicleCoordinate;
        this.vehicleMakeName = vehicleMakeName;
        this.vehicleModelName = vehicleModelName;
        this.vehicleRegistrationNumber = vehicleRegistrationNumber;
        this.vehicleCapacity = vehicleCapacity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.ratingUsers = ratingUsers;
        this.ratingAverage = ratingAverage;
        this.isSelected = isSelected;
    }


    /**
     * Fills position, model, gender, ids, fares, rating and selection. Driver name, photo fields,
     * phone number, make, registration, capacity, ratingUsers, otherRatings and vehiclePhotoURL
     * stay null, and the star counts stay 0.
     */
    public VehicleDetailsData(SKCoordinate vehicleCoordinate, String vehicleModelName, String vehicleDriverGender, String driverGeoID, String driverGroupID, String driverFcmToken, String minimumFare, String maximumFare, String nightFare, float ratingAverage, boolean isSelected) {
        this.vehicleModelName = vehicleModelName;
        this.vehicleCoordinate = vehicleCoordinate;
        this.vehicleDriverGender = vehicleDriverGender;
        this.driverGeoID = driverGeoID;
        this.driverGroupID = driverGroupID;
        this.driverFcmToken = driverFcmToken;
        this.minimumFare = minimumFare;
        this.maximumFare = maximumFare;
        this.nightFare = nightFare;
        this.ratingAverage = ratingAverage;
        this.isSelected = isSelected;
    }

    public String getVehicleDriverName() {
        return vehicleDriverName;
    }

    public void setVehicleDriverName(String vehicleDriverName) {
        this.vehicleDriverName = vehicleDriverName;
    }

    public String getVehicleDriverPhotoID() {
        return vehicleDriverPhotoID;
    }

    public void setVehicleDriverPhotoID(String vehicleDriverPhotoID) {
        this.vehicleDriverPhotoID = vehicleDriverPhotoID;
    }

    public String getDriverPhotoBaseURL() {
        return driverPhotoBaseURL;
    }

    public void setDriverPhotoBaseURL(String driverPhotoBaseURL) {
        this.driverPhotoBaseURL = driverPhotoBaseURL;
    }

    public String getVehicleDriverGender() {
        return vehicleDriverGender;
    }

    public void setVehicleDriverGender(String vehicleDriverGender) {
        this.vehicleDriverGender = vehicleDriverGender;
    }

    public String getDriverPhoneNumber() {
        return driverPhoneNumber;
    }

    public void setDriverPhoneNumber(String driverPhoneNumber) {
        this.driverPhoneNumber = driverPhoneNumber;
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

    public SKCoordinate getVehicleCoordinate() {
        return vehicleCoordinate;
    }

    public void setVehicleCoordinate(SKCoordinate vehicleCoordinate) {
        this.vehicleCoordinate = vehicleCoordinate;
    }

    public String getVehicleMakeName() {
        return vehicleMakeName;
    }

    public void setVehicleMakeName(String vehicleMakeName) {
        this.vehicleMakeName = vehicleMakeName;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    public String getVehicleRegistrationNumber() {
        return vehicleRegistrationNumber;
    }

    public void setVehicleRegistrationNumber(String vehicleRegistrationNumber) {
        this.vehicleRegistrationNumber = vehicleRegistrationNumber;
    }

    public String getVehicleCapacity() {
        return vehicleCapacity;
    }

    public void setVehicleCapacity(String vehicleCapacity) {
        this.vehicleCapacity = vehicleCapacity;
    }

    public String getMinimumFare() {
        return minimumFare;
    }

    public void setMinimumFare(String minimumFare) {
        this.minimumFare = minimumFare;
    }

    public String getMaximumFare() {
        return maximumFare;
    }

    public void setMaximumFare(String maximumFare) {
        this.maximumFare = maximumFare;
    }

    public String getNightFare() {
        return nightFare;
    }

    public void setNightFare(String nightFare) {
        this.nightFare = nightFare;
    }

    public int getStar1() {
        return star1;
    }

    public void setStar1(int star1) {
        this.star1 = star1;
    }

    public int getStar2() {
        return star2;
    }

    public void setStar2(int star2) {
        this.star2 = star2;
    }

    public int getStar3() {
        return star3;
    }

    public void setStar3(int star3) {
        this.star3 = star3;
    }

    public int getStar4() {
        return star4;
    }

    public void setStar4(int star4) {
        this.star4 = star4;
    }

    public int getStar5() {
        return star5;
    }

    public void setStar5(int star5) {
        this.star5 = star5;
    }

    public String getRatingUsers() {
        return ratingUsers;
    }

    public void setRatingUsers(String ratingUsers) {
        this.ratingUsers = ratingUsers;
    }

    public float getRatingAverage() {
        return ratingAverage;
    }

    public void setRatingAverage(float ratingAverage) {
        this.ratingAverage = ratingAverage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * True only when the map exists and holds at least one entry, which lets the adapter call
     * getOtherRatings without meeting null.
     */
    public boolean isOtherRatingsAvailable() {
        return otherRatings != null && !otherRatings.isEmpty();
    }

    /**
     * Returns the stored map itself, so changes made through it also change what
     * isOtherRatingsAvailable reports.
     */
    public HashMap<Integer, VehicleOtherRatings> getOtherRatings() {
        return otherRatings;
    }

    public void setOtherRatings(HashMap<Integer, VehicleOtherRatings> otherRatings) {
        this.otherRatings = otherRatings;
    }

    public List<String> getVehiclePhotoURL() {
        return vehiclePhotoURL;
    }

    public void setVehiclePhotoURL(List<String> vehiclePhotoURL) {
        this.vehiclePhotoURL = vehiclePhotoURL;
    }

}

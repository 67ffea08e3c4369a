/*
 * Plain holder for one rating category of a vehicle: a type code, counts of low, normal and high
 * ratings, the number of users who rated, and an average. Each setter and the full constructor
 * store their argument as given, so nothing keeps the counts, the user total and the average
 * consistent with one another; callers must do that.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.data;

public class VehicleOtherRatings {

    /**
     * Values meant for ratingType; the no-argument constructor leaves ratingType at 0, which
     * matches neither constant until setRatingType is called.
     */
    public static final int TYPE_FARE_RATING = 1;
    public static final int TYPE_CLEAN_RATING = 2;

    private int ratingType;
    private int ratingLow;
    private int ratingNormal;
    private int ratingHigh;
    private int ratingUsers;
    /**
     * Stored as supplied rather than computed from ratingLow, ratingNormal, ratingHigh and
     * ratingUsers.
     */
    private float ratingAverage;

    public VehicleOtherRatings() {
    }

    public VehicleOtherRatings(int ratingType, int ratingLow, int ratingNormal, int ratingHigh, int ratingUsers, float ratingAverage) {
        this.ratingType = ratingType;
        this.ratingLow = ratingLow;
        this.ratingNormal = ratingNormal;
        this.ratingHigh = ratingHigh;
        this.ratingUsers = ratingUsers;
        this.ratingAverage = ratingAverage;
    }

    public int getRatingType() {
        return ratingType;
    }

    public void setRatingType(int ratingType) {
        this.ratingType = ratingType;
    }

    public int getRatingLow() {
        return ratingLow;
    }

    public void setRatingLow(int ratingLow) {
        this.ratingLow = ratingLow;
    }

    public int getRatingNormal() {
        return ratingNormal;
    }

    public void setRatingNormal(int ratingNormal) {
        this.ratingNormal = ratingNormal;
    }

    public int getRatingHigh() {
        return ratingHigh;
    }

    public void setRatingHigh(int ratingHigh) {
        this.ratingHigh = ratingHigh;
    }

    public int getRatingUsers() {
        return ratingUsers;
    }

    public void setRatingUsers(int ratingUsers) {
        this.ratingUsers = ratingUsers;
    }

    public float getRatingAverage() {
        return ratingAverage;
    }

    public void setRatingAverage(float ratingAverage) {
        this.ratingAverage = ratingAverage;
    }
}

/*
 * Mutable latitude and longitude pair that can travel through a Parcel. writeToParcel writes
 * latitude, then longitude, and the Parcel constructor reads them back in that order, so the two
 * must change together. RoutePointData stores one of these as its coordinate and parcels it as a
 * nested object.
 */
package com.ne.services.android.navigation.testapp.activity.routedata;

import android.os.Parcel;
import android.os.Parcelable;

public class Coordinate implements Parcelable {
    public double latitude;
    public double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves both values at 0.0 until the setters are called.
     */
    public Coordinate() {

    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);

    }
    /**
     * Reads must follow the write order exactly, or latitude and longitude come back swapped.
     */
    public Coordinate(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }


    /**
     * Used by Parcel to rebuild instances, as RoutePointData does when reading its coordinate.
     */
    public static final Creator<Coordinate> CREATOR = new Creator<Coordinate>() {
        @Override
        public Coordinate createFromParcel(Parcel in) {
            return new Coordinate(in);
        }

        @Override
        public Coordinate[] newArray(int size) {
            return new Coordinate[size];
        }
    };

}

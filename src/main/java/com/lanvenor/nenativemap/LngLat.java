/*
 * A geographic position held as two public, mutable doubles, compared by value and carried through
 * an Android Parcel as longitude then latitude.
 */
package com.lanvenor.nenativemap;

import android.os.Parcel;
import android.os.Parcelable;

/** A geographic position: longitude and latitude in degrees. */
public class LngLat implements Parcelable {
    public static final Creator<LngLat> CREATOR = new Creator<LngLat>() {
        @Override
        public LngLat createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first double read becomes the
            // longitude, matching the order writeToParcel writes.
            return new LngLat(in.readDouble(), in.readDouble());
        }

        @Override
        public LngLat[] newArray(int size) {
            return new LngLat[size];
        }
    };

    public double longitude;
    public double latitude;

    public LngLat() {
    }

    /** A copy of the other position. */
    public LngLat(LngLat other) {
        this(other.longitude, other.latitude);
    }

    public LngLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LngLat)) return false;
        LngLat other = (LngLat) o;
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which agrees with the
        // bit patterns hashCode uses.
        return Double.compare(longitude, other.longitude) == 0 && Double.compare(latitude, other.latitude) == 0;
    }

    @Override
    public int hashCode() {
        long h = Double.doubleToLongBits(longitude) * 31 + Double.doubleToLongBits(latitude);
        // Folds the upper 32 bits into the lower ones; overflow in the multiply above only wraps.
        return (int) (h ^ (h >>> 32));
    }

    @Override
    public String toString() {
        return "LngLat{longitude=" + longitude + ", latitude=" + latitude + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
    }
}

package com.lanvenor.nenativemap;

/** A geographic position: longitude and latitude in degrees. */
public class LngLat {
    public double longitude;
    public double latitude;

    public LngLat() {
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
        return Double.compare(longitude, other.longitude) == 0 && Double.compare(latitude, other.latitude) == 0;
    }

    @Override
    public int hashCode() {
        long h = Double.doubleToLongBits(longitude) * 31 + Double.doubleToLongBits(latitude);
        return (int) (h ^ (h >>> 32));
    }

    @Override
    public String toString() {
        return "LngLat{longitude=" + longitude + ", latitude=" + latitude + "}";
    }
}

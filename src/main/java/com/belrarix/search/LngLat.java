/*
 * Mutable longitude/latitude pair with value equality; the set methods return this, so calls can
 * be chained.
 */
package com.belrarix.search;

import java.util.Objects;

public class LngLat {

public double longitude= 0;
public double latitude= 0;

public LngLat(LngLat toCopy) {
  set(toCopy);
}

public boolean equals(Object other) {
  if (other instanceof LngLat) {
    final LngLat lngLat = (LngLat) other;
    return longitude == lngLat.longitude &&
        latitude == lngLat.latitude;
  }

  return false;
}

public int hashCode() {
  // Adding 0.0 turns -0.0 into 0.0, so points that equals treats as equal, such as longitude 0.0
  // and -0.0, also hash the same.
  return Objects.hash(longitude + 0.0, latitude + 0.0);
}


public LngLat set(LngLat other) {
  return set(other.longitude, other.latitude);
}

public LngLat() {
  this(0.0, 0.0);
}

public LngLat(double longitude, double latitude) {
  set(longitude, latitude);
}

  public LngLat set(double longitude, double latitude) {
    this.longitude = longitude;
    this.latitude = latitude;
    return this;
  }
}

/*
 * Holds one point of a routing request as final lat and lon doubles. Its builder keeps each
 * coordinate in a Double, so that build can tell an unset coordinate from 0.
 */
package com.lanvenor.nenativemap.directions;

/**
 * The value class that AutoValue would generate for VHRoutingRequest.Location; Gson serializes its
 * fields as "lat" and "lon".
 */
final class AutoValue_VHRoutingRequest_Location extends VHRoutingRequest.Location {

  private final double lat;

  private final double lon;

  private AutoValue_VHRoutingRequest_Location(double lat, double lon) {
    this.lat = lat;
    this.lon = lon;
  }

  @Override
  public double lat() {
    return lat;
  }

  @Override
  public double lon() {
    return lon;
  }

  static final class Builder extends VHRoutingRequest.Location.Builder {
    private Double lat;
    private Double lon;

    @Override
    public VHRoutingRequest.Location.Builder lat(double lat) {
      this.lat = lat;
      return this;
    }

    @Override
    public VHRoutingRequest.Location.Builder lon(double lon) {
      this.lon = lon;
      return this;
    }

    @Override
    public VHRoutingRequest.Location build() {
      // Names each missing coordinate; for example, with only lon set the message is "Missing
      // required properties: lat". The check must come before the constructor, which unboxes both
      // values.
      if (lat == null || lon == null) {
        throw new IllegalStateException("Missing required properties:" + (lat == null ? " lat" : "") + (lon == null ? " lon" : ""));
      }
      return new AutoValue_VHRoutingRequest_Location(lat, lon);
    }
  }
}

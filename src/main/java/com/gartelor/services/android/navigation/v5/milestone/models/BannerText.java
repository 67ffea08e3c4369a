/*
 * Holds one line of a maneuver banner, set through its nested Builder. Each setter stores one
 * field and returns the builder for chaining. build copies all nine fields into a new BannerText
 * whose final fields the accessors return unchanged. Fields never set stay null, so text, degrees,
 * components and both distances can all be null.
 */
package com.gartelor.services.android.navigation.v5.milestone.models;

/**
 * Written from its callers (the banner milestone, the banner model, the Gson adapter): one line of
 * a maneuver banner, its text and the maneuver's type, modifier and angle; its parts, the driving
 * side, the turn lanes and the distances to the turn lane and to a speed camera.
 */
public class BannerText {

  private final String text;
  private final String type;
  private final String modifier;
  private final Double degrees;
  /**
   * The same list object the builder was given, not a copy, so later changes to that list show
   * through components().
   */
  private final java.util.List<BannerComponents> components;
  private final String drivingSide;
  private final String turnLanes;
  private final Double distanceToTurnLane;
  private final Double distanceToSpeedCam;

  private BannerText(Builder builder) {
    text = builder.text;
    type = builder.type;
    modifier = builder.modifier;
    degrees = builder.degrees;
    components = builder.components;
    drivingSide = builder.drivingSide;
    turnLanes = builder.turnLanes;
    distanceToTurnLane = builder.distanceToTurnLane;
    distanceToSpeedCam = builder.distanceToSpeedCam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String text() {
    return text;
  }

  public String type() {
    return type;
  }

  public String modifier() {
    return modifier;
  }

  public Double degrees() {
    return degrees;
  }

  public java.util.List<BannerComponents> components() {
    return components;
  }

  public String drivingSide() {
    return drivingSide;
  }

  public String turnLanes() {
    return turnLanes;
  }

  public Double distanceToTurnLane() {
    return distanceToTurnLane;
  }

  public Double distanceToSpeedCam() {
    return distanceToSpeedCam;
  }

  /**
   * Setters may be called in any order and repeated, with the last value winning, and build may be
   * called again to get another instance with the same values.
   */
  public static class Builder {
    private String text;
    private String type;
    private String modifier;
    private Double degrees;
    private java.util.List<BannerComponents> components;
    private String drivingSide;
    private String turnLanes;
    private Double distanceToTurnLane;
    private Double distanceToSpeedCam;

    public Builder components(java.util.List<BannerComponents> components) {
      this.components = components;
      return this;
    }

    public Builder drivingSide(String drivingSide) {
      this.drivingSide = drivingSide;
      return this;
    }

    public Builder turnLanes(String turnLanes) {
      this.turnLanes = turnLanes;
      return this;
    }

    public Builder distanceToTurnLane(Double distanceToTurnLane) {
      this.distanceToTurnLane = distanceToTurnLane;
      return this;
    }

    public Builder distanceToSpeedCam(Double distanceToSpeedCam) {
      this.distanceToSpeedCam = distanceToSpeedCam;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder modifier(String modifier) {
      this.modifier = modifier;
      return this;
    }

    /**
     * Boxed so an unknown angle stays null instead of reading as zero.
     */
    public Builder degrees(Double degrees) {
      this.degrees = degrees;
      return this;
    }

    /**
     * Instances built from one builder share its components list.
     */
    public BannerText build() {
      return new BannerText(this);
    }
  }
}

package com.gartelor.services.android.navigation.v5.milestone.models;

/**
 * Written from its callers (the banner milestone, the banner listener, the Gson adapter): the
 * banner of one maneuver, with the distance left to it and its primary, secondary and sub texts.
 */
public class BannerInstructions {

  private final Double distanceAlongGeometry;
  private final BannerText primary;
  private final BannerText secondary;
  private final BannerText sub;

  private BannerInstructions(Builder builder) {
    distanceAlongGeometry = builder.distanceAlongGeometry;
    primary = builder.primary;
    secondary = builder.secondary;
    sub = builder.sub;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Double distanceAlongGeometry() {
    return distanceAlongGeometry;
  }

  public BannerText primary() {
    return primary;
  }

  public BannerText secondary() {
    return secondary;
  }

  public BannerText sub() {
    return sub;
  }

  public static class Builder {
    private Double distanceAlongGeometry;
    private BannerText primary;
    private BannerText secondary;
    private BannerText sub;

    public Builder distanceAlongGeometry(Double distanceAlongGeometry) {
      this.distanceAlongGeometry = distanceAlongGeometry;
      return this;
    }

    public Builder primary(BannerText primary) {
      this.primary = primary;
      return this;
    }

    public Builder secondary(BannerText secondary) {
      this.secondary = secondary;
      return this;
    }

    public Builder sub(BannerText sub) {
      this.sub = sub;
      return this;
    }

    public BannerInstructions build() {
      return new BannerInstructions(this);
    }
  }
}

package com.gartelor.services.android.navigation.v5.milestone.models;

/**
 * Written from its callers (the banner milestone, the banner model, the Gson adapter): one line of
 * a maneuver banner, its text and the maneuver's type, modifier and angle.
 */
public class BannerText {

  private final String text;
  private final String type;
  private final String modifier;
  private final Double degrees;

  private BannerText(Builder builder) {
    text = builder.text;
    type = builder.type;
    modifier = builder.modifier;
    degrees = builder.degrees;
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

  public static class Builder {
    private String text;
    private String type;
    private String modifier;
    private Double degrees;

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

    public Builder degrees(Double degrees) {
      this.degrees = degrees;
      return this;
    }

    public BannerText build() {
      return new BannerText(this);
    }
  }
}

package com.gartelor.services.android.navigation.v5.navigation;

/**
 * Written from its callers: the settings of a navigation session that its notification reads (the
 * distance rounding step in metres; the arrival time's clock: 0 12-hour, 1 24-hour, other values
 * the device's choice).
 */
public class GarteLorNavigationOptions {

  private final int roundingIncrement;
  private final int timeFormatType;

  private GarteLorNavigationOptions(Builder builder) {
    roundingIncrement = builder.roundingIncrement;
    timeFormatType = builder.timeFormatType;
  }

  public static Builder builder() {
    return new Builder();
  }

  public int roundingIncrement() {
    return roundingIncrement;
  }

  public int timeFormatType() {
    return timeFormatType;
  }

  public static class Builder {
    private final int roundingIncrement = 50;
    private final int timeFormatType = -1;

    public GarteLorNavigationOptions build() {
      return new GarteLorNavigationOptions(this);
    }
  }
}

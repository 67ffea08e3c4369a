/*
 * Immutable navigation control settings made with the nested Builder: whether controls are
 * disabled, whether simulation speed controls are enabled, and which callbacks to notify. Builder
 * fields start as false and null, so anything not set is off or absent. build copies them into
 * final fields, so later builder changes do not alter an instance that is already built.
 */
package com.gartelor.services.android.navigation.ui.v5;

public class NavigationControlOptions {

  public final boolean controlsDisabled;
  public final boolean simulationSpeedEnabled;
  public final NavigationControlCallbacks controlCallbacks;

  public NavigationControlOptions(Builder builder) {
    this.controlsDisabled = builder.controlsDisabled;
    this.simulationSpeedEnabled = builder.simulationSpeedEnabled;
    this.controlCallbacks = builder.controlCallbacks;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fragment reads this when primary controls are disabled, to carry the same callbacks into a
   * new options object.
   */
  public NavigationControlCallbacks callbacks() {
    return controlCallbacks;
  }

  public boolean controlsDisabled() {
    return controlsDisabled;
  }

  public boolean simulationSpeedControlsEnabled() {
    return simulationSpeedEnabled;
  }

  public static class Builder {

    public boolean controlsDisabled;
    public boolean simulationSpeedEnabled;
    public NavigationControlCallbacks controlCallbacks;

    public Builder controlsDisabled(boolean controlsDisabled) {
      this.controlsDisabled = controlsDisabled;
      return this;
    }

    public Builder simulationSpeedControlsEnabled(boolean simulationSpeedEnabled) {
      this.simulationSpeedEnabled = simulationSpeedEnabled;
      return this;
    }

    public Builder callbacks(NavigationControlCallbacks controlCallbacks) {
      this.controlCallbacks = controlCallbacks;
      return this;
    }

    public NavigationControlOptions build() {
      return new NavigationControlOptions(this);
    }
  }
}

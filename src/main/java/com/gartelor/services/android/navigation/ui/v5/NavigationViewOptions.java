/*
 * Holds the complete set of start-up settings for a navigation screen as plain fields, each
 * exposed through an accessor of the same name. Values come in only through the nested Builder,
 * which creates one private instance up front, writes every setter's argument straight into it,
 * and returns that same instance from build(). The accessors marked @Override implement members
 * declared by NavigationUiOptions, and the listener, control, location and navigator accessors
 * follow them. No setter checks, converts or copies its argument, so whatever was passed, null
 * included, is exactly what the matching accessor later returns.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.gartelor.services.android.navigation.ui.v5.listeners.InstructionListListener;
import com.gartelor.services.android.navigation.ui.v5.listeners.NavigationListener;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigationOptions;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.navigation.NavigationMode;

import app.remoteconfig.LocationClient;
import app.remoteconfig.MapTheme;
import app.remoteconfig.ProviderType;

/**
 * Written from its callers: the options that GarteLorNavigationFragment builds for
 * NavigationView.startNavigation (the launcher's route and settings, plus the screen's listeners,
 * control options and navigator options). Defaults are the fragment's preference defaults.
 */
public class NavigationViewOptions extends NavigationUiOptions {
  /**
   * Stays null until the builder supplies a route; nothing here requires one to be set before
   * build() hands the options out.
   */
  private RouteInstructionsDisplay directionsRoute;
  private boolean shouldSimulateRoute;
  /**
   * Starts as true, like accelerometerUsageEnabled and EnableJV below; the other booleans keep
   * Java's default of false unless the builder changes them.
   */
  private boolean waynameChipEnabled = true;
  private MapTheme setMapStyle;
  private boolean extrusionVisibility;
  private boolean enable3dBuildingVisibility;
  private boolean enablePoorGPSSimulation;
  private ProviderType providerType;
  private NavigationMode setNavigationMode;
  /**
   * The "en" default holds only while setLanguageCode is never called on the builder; passing null
   * replaces it with null rather than falling back to "en".
   */
  private String setLanguageCode = "en";
  private boolean accelerometerUsageEnabled = true;
  /**
   * Free-form string with a "kilometers" default; the builder accepts any text without matching it
   * against a fixed set of units.
   */
  private String distanceUnit = "kilometers";
  private boolean legIsManuallyProvided;
  private boolean isShowDebugMarker;
  /**
   * These three doubles start at 1, 50 and 2.5; their builder setters take any double, including
   * negatives or NaN, with no range check.
   */
  private double gpsReliability = 1;
  private double navPrecision = 50;
  private double navPosFwd = 2.5;
  /**
   * Boxed Integer, so both theme ids are null unless set, and auto-unboxing either one to int
   * while null throws NullPointerException.
   */
  private Integer lightThemeResId;
  private Integer darkThemeResId;
  private String mapUnit = "";
  /**
   * Read through the accessor EnableJV() but written by the builder method enableJV(), whose first
   * letter is lower-case.
   */
  private boolean EnableJV = true;
  private boolean loadOnlyStepEnds;
  /**
   * Both offsets start at 0.0f, Java's float default.
   */
  private float jvXOffset;
  private float jvYOffset;
  /**
   * Both scales start at 1 rather than Java's float default of 0; calling jvXScale(0) or
   * jvYScale(0) on the builder overwrites that.
   */
  private float jvXScale = 1;
  private float jvYScale = 1;
  /**
   * Every field from here down is null, or false for the banner flag, until the builder sets it.
   */
  private NavigationListener navigationListener;
  private NavigationRateListener navigationRateListener;
  private NavigationControlOptions navigationControlOptions;
  private InstructionListListener instructionListListener;
  private boolean bannerInstructionOverviewEnabled;
  private LocationClient locationEngine;
  private GarteLorNavigationOptions navigationOptions;

  /**
   * Each call returns a fresh Builder with its own options instance, so two builders never share
   * or overwrite each other's values.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public RouteInstructionsDisplay directionsRoute() {
    return directionsRoute;
  }

  @Override
  public boolean shouldSimulateRoute() {
    return shouldSimulateRoute;
  }

  @Override
  public boolean waynameChipEnabled() {
    return waynameChipEnabled;
  }

  @Override
  public MapTheme setMapStyle() {
    return setMapStyle;
  }

  @Override
  public boolean extrusionVisibility() {
    return extrusionVisibility;
  }

  @Override
  public boolean enable3dBuildingVisibility() {
    return enable3dBuildingVisibility;
  }

  @Override
  public boolean enablePoorGPSSimulation() {
    return enablePoorGPSSimulation;
  }

  @Override
  public ProviderType providerType() {
    return providerType;
  }

  @Override
  public NavigationMode setNavigationMode() {
    return setNavigationMode;
  }

  @Override
  public String setLanguageCode() {
    return setLanguageCode;
  }

  @Override
  public boolean accelerometerUsageEnabled() {
    return accelerometerUsageEnabled;
  }

  @Override
  public String distanceUnit() {
    return distanceUnit;
  }

  @Override
  public boolean legIsManuallyProvided() {
    return legIsManuallyProvided;
  }

  @Override
  public boolean isShowDebugMarker() {
    return isShowDebugMarker;
  }

  @Override
  public double gpsReliability() {
    return gpsReliability;
  }

  @Override
  public double navPrecision() {
    return navPrecision;
  }

  @Override
  public double navPosFwd() {
    return navPosFwd;
  }

  @Override
  public Integer lightThemeResId() {
    return lightThemeResId;
  }

  @Override
  public Integer darkThemeResId() {
    return darkThemeResId;
  }

  @Override
  public String mapUnit() {
    return mapUnit;
  }

  @Override
  public boolean EnableJV() {
    return EnableJV;
  }

  @Override
  public boolean loadOnlyStepEnds() {
    return loadOnlyStepEnds;
  }

  @Override
  public float jvXOffset() {
    return jvXOffset;
  }

  @Override
  public float jvYOffset() {
    return jvYOffset;
  }

  @Override
  public float jvXScale() {
    return jvXScale;
  }

  @Override
  public float jvYScale() {
    return jvYScale;
  }

  /**
   * Returns whatever listener reference the builder stored, or null if navigationListener was
   * never called.
   */
  public NavigationListener navigationListener() {
    return navigationListener;
  }

  public NavigationRateListener navigationRateListener() {
    return navigationRateListener;
  }

  public NavigationControlOptions navigationControlOptions() {
    return navigationControlOptions;
  }

  public InstructionListListener instructionListListener() {
    return instructionListListener;
  }

  public boolean bannerInstructionOverviewEnabled() {
    return bannerInstructionOverviewEnabled;
  }

  public LocationClient locationEngine() {
    return locationEngine;
  }

  public GarteLorNavigationOptions navigationOptions() {
    return navigationOptions;
  }

  public static class Builder {
    /**
     * Created once per Builder and never replaced; because build() returns this very object, a
     * setter called after build() still changes the options already handed out, and calling
     * build() twice yields one shared instance.
     */
    private final NavigationViewOptions options = new NavigationViewOptions();

    /**
     * Every setter stores its argument and returns this so calls chain, as in
     * builder().directionsRoute(route).shouldSimulateRoute(true).build().
     */
    public Builder directionsRoute(RouteInstructionsDisplay directionsRoute) {
      options.directionsRoute = directionsRoute;
      return this;
    }

    public Builder shouldSimulateRoute(boolean shouldSimulateRoute) {
      options.shouldSimulateRoute = shouldSimulateRoute;
      return this;
    }

    public Builder waynameChipEnabled(boolean waynameChipEnabled) {
      options.waynameChipEnabled = waynameChipEnabled;
      return this;
    }

    public Builder setMapStyle(MapTheme setMapStyle) {
      options.setMapStyle = setMapStyle;
      return this;
    }

    public Builder extrusionVisibility(boolean extrusionVisibility) {
      options.extrusionVisibility = extrusionVisibility;
      return this;
    }

    public Builder enable3dBuildingVisibility(boolean enable3dBuildingVisibility) {
      options.enable3dBuildingVisibility = enable3dBuildingVisibility;
      return this;
    }

    public Builder enablePoorGPSSimulation(boolean enablePoorGPSSimulation) {
      options.enablePoorGPSSimulation = enablePoorGPSSimulation;
      return this;
    }

    public Builder providerType(ProviderType providerType) {
      options.providerType = providerType;
      return this;
    }

    public Builder setNavigationMode(NavigationMode setNavigationMode) {
      options.setNavigationMode = setNavigationMode;
      return this;
    }

    /**
     * Overwrites the "en" default unconditionally, whatever the argument is.
     */
    public Builder setLanguageCode(String setLanguageCode) {
      options.setLanguageCode = setLanguageCode;
      return this;
    }

    public Builder accelerometerUsageEnabled(boolean accelerometerUsageEnabled) {
      options.accelerometerUsageEnabled = accelerometerUsageEnabled;
      return this;
    }

    public Builder distanceUnit(String distanceUnit) {
      options.distanceUnit = distanceUnit;
      return this;
    }

    public Builder legIsManuallyProvided(boolean legIsManuallyProvided) {
      options.legIsManuallyProvided = legIsManuallyProvided;
      return this;
    }

    public Builder isShowDebugMarker(boolean isShowDebugMarker) {
      options.isShowDebugMarker = isShowDebugMarker;
      return this;
    }

    /**
     * Stores the value as given; gpsReliability(-1) leaves the accessor returning -1, since
     * nothing here clamps it.
     */
    public Builder gpsReliability(double gpsReliability) {
      options.gpsReliability = gpsReliability;
      return this;
    }

    public Builder navPrecision(double navPrecision) {
      options.navPrecision = navPrecision;
      return this;
    }

    public Builder navPosFwd(double navPosFwd) {
      options.navPosFwd = navPosFwd;
      return this;
    }

    /**
     * Accepts null, which leaves lightThemeResId() returning null just as if it had never been
     * set.
     */
    public Builder lightThemeResId(Integer lightThemeResId) {
      options.lightThemeResId = lightThemeResId;
      return this;
    }

    public Builder darkThemeResId(Integer darkThemeResId) {
      options.darkThemeResId = darkThemeResId;
      return this;
    }

    public Builder mapUnit(String mapUnit) {
      options.mapUnit = mapUnit;
      return this;
    }

    /**
     * The parameter deliberately reuses the field's capital-E name, so the options. qualifier is
     * what makes this an assignment to the field.
     */
    public Builder enableJV(boolean EnableJV) {
      options.EnableJV = EnableJV;
      return this;
    }

    public Builder loadOnlyStepEnds(boolean loadOnlyStepEnds) {
      options.loadOnlyStepEnds = loadOnlyStepEnds;
      return this;
    }

    public Builder jvXOffset(float jvXOffset) {
      options.jvXOffset = jvXOffset;
      return this;
    }

    public Builder jvYOffset(float jvYOffset) {
      options.jvYOffset = jvYOffset;
      return this;
    }

    /**
     * A later call replaces an earlier one; the last value written before the options are read is
     * the one returned.
     */
    public Builder jvXScale(float jvXScale) {
      options.jvXScale = jvXScale;
      return this;
    }

    public Builder jvYScale(float jvYScale) {
      options.jvYScale = jvYScale;
      return this;
    }

    public Builder navigationListener(NavigationListener navigationListener) {
      options.navigationListener = navigationListener;
      return this;
    }

    public Builder navigationRateListener(NavigationRateListener navigationRateListener) {
      options.navigationRateListener = navigationRateListener;
      return this;
    }

    public Builder navigationControlOptions(NavigationControlOptions navigationControlOptions) {
      options.navigationControlOptions = navigationControlOptions;
      return this;
    }

    public Builder instructionListListener(InstructionListListener instructionListListener) {
      options.instructionListListener = instructionListListener;
      return this;
    }

    public Builder bannerInstructionOverviewEnabled(boolean bannerInstructionOverviewEnabled) {
      options.bannerInstructionOverviewEnabled = bannerInstructionOverviewEnabled;
      return this;
    }

    /**
     * Keeps the caller's LocationClient reference itself, so the options and the caller refer to
     * one and the same client object.
     */
    public Builder locationEngine(LocationClient locationEngine) {
      options.locationEngine = locationEngine;
      return this;
    }

    /**
     * Stores the reference without copying, so if the passed navigator options object is mutable,
     * later changes to it are visible through navigationOptions().
     */
    public Builder navigationOptions(GarteLorNavigationOptions navigationOptions) {
      options.navigationOptions = navigationOptions;
      return this;
    }

    /**
     * Performs no validation and no copy: route, listeners and other unset fields may still be
     * null or at their defaults when the instance is returned.
     */
    public NavigationViewOptions build() {
      return options;
    }
  }
}

/*
 * An options object with final fields, built through its nested Builder. The builder keeps every
 * option in a boxed or reference field, so an option never set stays null. build() checks 23 of
 * the 31 options, collects the names of all that are still null, and throws one
 * IllegalStateException that lists them. When nothing is missing, the private constructor copies
 * each builder field into a final field that its accessor returns. The eight unchecked options
 * (camera position, provider type, navigation mode, control options, instruction list listener,
 * both theme ids and destination name) may be null in a built object.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.gartelor.services.android.navigation.ui.v5.listeners.InstructionListListener;

import app.remoteconfig.CameraPosition2;
import app.remoteconfig.MapTheme;
import app.remoteconfig.ProviderType;

/**
 * The value class that AutoValue would generate for NavigationLauncherOptions: build() fails when
 * a property that may not be null (the route, above all) is left unset.
 */
final class AutoValue_NavigationLauncherOptions extends NavigationLauncherOptions {
  /**
   * Required by build(), so never null in a built object; the route object is shared by reference
   * with the builder, not copied.
   */
  private final RouteInstructionsDisplay directionsRoute;
  private final boolean shouldSimulateRoute;
  private final boolean waynameChipEnabled;
  /**
   * Required, like the language code, distance unit and map unit, so these reference options are
   * never null once built.
   */
  private final MapTheme setMapStyle;
  private final boolean extrusionVisibility;
  private final boolean enable3dBuildingVisibility;
  /**
   * Not checked by build(), so null when the builder never set it; the same holds for
   * providerType, setNavigationMode, navigationControlOptions, instructionListListener and
   * destinationName.
   */
  private final CameraPosition2 initialMapCameraPosition;
  private final boolean enablePoorGPSSimulation;
  private final ProviderType providerType;
  private final NavigationMode setNavigationMode;
  private final String setLanguageCode;
  private final boolean accelerometerUsageEnabled;
  private final String distanceUnit;
  private final boolean legIsManuallyProvided;
  private final boolean isShowDebugMarker;
  /**
   * The three doubles carry whatever the builder was given; no range is checked here.
   */
  private final double gpsReliability;
  private final double navPrecision;
  private final double navPosFwd;
  private final NavigationControlOptions navigationControlOptions;
  private final InstructionListListener instructionListListener;
  private final boolean bannerInstructionOverviewEnabled;
  /**
   * Kept boxed, unlike the flags, because build() does not require the theme ids; either may be
   * null.
   */
  private final Integer lightThemeResId;
  private final Integer darkThemeResId;
  private final String mapUnit;
  private final String destinationName;
  private final boolean enableJV;
  private final boolean loadOnlyStepEnds;
  /**
   * The four jv floats are all required, but their values are stored unchecked, e.g. a jvXScale of
   * 0 is accepted.
   */
  private final float jvXOffset;
  private final float jvYOffset;
  private final float jvXScale;
  private final float jvYScale;

  /**
   * Private, so only build() creates instances, and only after its checks; that is why unboxing
   * the builder's Boolean, Double and Float fields here never meets a null.
   */
  private AutoValue_NavigationLauncherOptions(Builder builder) {
    // Plain field copies: reference options such as the route, camera position and listeners are
    // shared with the builder, so a change made to one of those objects is seen through every
    // object built from it.
    this.directionsRoute = builder.directionsRoute;
    this.shouldSimulateRoute = builder.shouldSimulateRoute;
    this.waynameChipEnabled = builder.waynameChipEnabled;
    this.setMapStyle = builder.setMapStyle;
    this.extrusionVisibility = builder.extrusionVisibility;
    this.enable3dBuildingVisibility = builder.enable3dBuildingVisibility;
    this.initialMapCameraPosition = builder.initialMapCameraPosition;
    this.enablePoorGPSSimulation = builder.enablePoorGPSSimulation;
    this.providerType = builder.providerType;
    this.setNavigationMode = builder.setNavigationMode;
    this.setLanguageCode = builder.setLanguageCode;
    this.accelerometerUsageEnabled = builder.accelerometerUsageEnabled;
    this.distanceUnit = builder.distanceUnit;
    this.legIsManuallyProvided = builder.legIsManuallyProvided;
    this.isShowDebugMarker = builder.isShowDebugMarker;
    this.gpsReliability = builder.gpsReliability;
    this.navPrecision = builder.navPrecision;
    this.navPosFwd = builder.navPosFwd;
    this.navigationControlOptions = builder.navigationControlOptions;
    this.instructionListListener = builder.instructionListListener;
    this.bannerInstructionOverviewEnabled = builder.bannerInstructionOverviewEnabled;
    this.lightThemeResId = builder.lightThemeResId;
    this.darkThemeResId = builder.darkThemeResId;
    this.mapUnit = builder.mapUnit;
    this.destinationName = builder.destinationName;
    this.enableJV = builder.enableJV;
    this.loadOnlyStepEnds = builder.loadOnlyStepEnds;
    this.jvXOffset = builder.jvXOffset;
    this.jvYOffset = builder.jvYOffset;
    this.jvXScale = builder.jvXScale;
    this.jvYScale = builder.jvYScale;
  }

  /**
   * Each accessor below returns its field as copied at build time; setting the builder again
   * afterwards does not change an object already built.
   */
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
  public CameraPosition2 initialMapCameraPosition() {
    return initialMapCameraPosition;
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
  public NavigationControlOptions navigationControlOptions() {
    return navigationControlOptions;
  }

  @Override
  public InstructionListListener instructionListListener() {
    return instructionListListener;
  }

  @Override
  public boolean bannerInstructionOverviewEnabled() {
    return bannerInstructionOverviewEnabled;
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
  public String destinationName() {
    return destinationName;
  }

  /**
   * The accessor is EnableJV with a capital E, overriding that name in NavigationLauncherOptions,
   * while the builder setter and the field are enableJV.
   */
  @Override
  public boolean EnableJV() {
    return enableJV;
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
   * A fresh builder has every field null, so each required option must be set before build();
   * setters return the builder for chaining, and a later call to the same setter overwrites the
   * earlier value.
   */
  static final class Builder extends NavigationLauncherOptions.Builder {
    private RouteInstructionsDisplay directionsRoute;
    /**
     * Boolean rather than boolean, so that never set (null) differs from false; the same reason
     * holds for the Double and Float fields below.
     */
    private Boolean shouldSimulateRoute;
    private Boolean waynameChipEnabled;
    private MapTheme setMapStyle;
    private Boolean extrusionVisibility;
    private Boolean enable3dBuildingVisibility;
    private CameraPosition2 initialMapCameraPosition;
    private Boolean enablePoorGPSSimulation;
    private ProviderType providerType;
    private NavigationMode setNavigationMode;
    private String setLanguageCode;
    private Boolean accelerometerUsageEnabled;
    private String distanceUnit;
    private Boolean legIsManuallyProvided;
    private Boolean isShowDebugMarker;
    private Double gpsReliability;
    private Double navPrecision;
    private Double navPosFwd;
    private NavigationControlOptions navigationControlOptions;
    private InstructionListListener instructionListListener;
    private Boolean bannerInstructionOverviewEnabled;
    private Integer lightThemeResId;
    private Integer darkThemeResId;
    private String mapUnit;
    private String destinationName;
    private Boolean enableJV;
    private Boolean loadOnlyStepEnds;
    private Float jvXOffset;
    private Float jvYOffset;
    private Float jvXScale;
    private Float jvYScale;

    /**
     * Accepts null without complaint; a null route is reported only when build() runs.
     */
    @Override
    public NavigationLauncherOptions.Builder directionsRoute(RouteInstructionsDisplay directionsRoute) {
      this.directionsRoute = directionsRoute;
      return this;
    }

    /**
     * The primitive argument is boxed on assignment, so once this is called the option counts as
     * set even when the value is false.
     */
    @Override
    public NavigationLauncherOptions.Builder shouldSimulateRoute(boolean shouldSimulateRoute) {
      this.shouldSimulateRoute = shouldSimulateRoute;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder waynameChipEnabled(boolean waynameChipEnabled) {
      this.waynameChipEnabled = waynameChipEnabled;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder setMapStyle(MapTheme setMapStyle) {
      this.setMapStyle = setMapStyle;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder extrusionVisibility(boolean extrusionVisibility) {
      this.extrusionVisibility = extrusionVisibility;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder enable3dBuildingVisibility(boolean enable3dBuildingVisibility) {
      this.enable3dBuildingVisibility = enable3dBuildingVisibility;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder initialMapCameraPosition(CameraPosition2 initialMapCameraPosition) {
      this.initialMapCameraPosition = initialMapCameraPosition;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder enablePoorGPSSimulation(boolean enablePoorGPSSimulation) {
      this.enablePoorGPSSimulation = enablePoorGPSSimulation;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder providerType(ProviderType providerType) {
      this.providerType = providerType;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder setNavigationMode(NavigationMode setNavigationMode) {
      this.setNavigationMode = setNavigationMode;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder setLanguageCode(String setLanguageCode) {
      this.setLanguageCode = setLanguageCode;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder accelerometerUsageEnabled(boolean accelerometerUsageEnabled) {
      this.accelerometerUsageEnabled = accelerometerUsageEnabled;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder distanceUnit(String distanceUnit) {
      this.distanceUnit = distanceUnit;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder legIsManuallyProvided(boolean legIsManuallyProvided) {
      this.legIsManuallyProvided = legIsManuallyProvided;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder isShowDebugMarker(boolean isShowDebugMarker) {
      this.isShowDebugMarker = isShowDebugMarker;
      return this;
    }

    /**
     * Any double is stored, including NaN or a negative value, and it counts as set.
     */
    @Override
    public NavigationLauncherOptions.Builder gpsReliability(double gpsReliability) {
      this.gpsReliability = gpsReliability;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder navPrecision(double navPrecision) {
      this.navPrecision = navPrecision;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder navPosFwd(double navPosFwd) {
      this.navPosFwd = navPosFwd;
      return this;
    }

    /**
     * Optional: navigationControlOptions may stay null through build().
     */
    @Override
    public NavigationLauncherOptions.Builder navigationControlOptions(NavigationControlOptions navigationControlOptions) {
      this.navigationControlOptions = navigationControlOptions;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder instructionListListener(InstructionListListener instructionListListener) {
      this.instructionListListener = instructionListListener;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder bannerInstructionOverviewEnabled(boolean bannerInstructionOverviewEnabled) {
      this.bannerInstructionOverviewEnabled = bannerInstructionOverviewEnabled;
      return this;
    }

    /**
     * Takes an Integer, so null can be passed to clear a theme id already set.
     */
    @Override
    public NavigationLauncherOptions.Builder lightThemeResId(Integer lightThemeResId) {
      this.lightThemeResId = lightThemeResId;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder darkThemeResId(Integer darkThemeResId) {
      this.darkThemeResId = darkThemeResId;
      return this;
    }

    /**
     * Setting mapUnit to null leaves it missing for build(), as with every required reference
     * option.
     */
    @Override
    public NavigationLauncherOptions.Builder mapUnit(String mapUnit) {
      this.mapUnit = mapUnit;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder destinationName(String destinationName) {
      this.destinationName = destinationName;
      return this;
    }

    /**
     * Stores the flag under enableJV; the built object exposes it as EnableJV().
     */
    @Override
    public NavigationLauncherOptions.Builder enableJV(boolean enableJV) {
      this.enableJV = enableJV;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder loadOnlyStepEnds(boolean loadOnlyStepEnds) {
      this.loadOnlyStepEnds = loadOnlyStepEnds;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder jvXOffset(float jvXOffset) {
      this.jvXOffset = jvXOffset;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder jvYOffset(float jvYOffset) {
      this.jvYOffset = jvYOffset;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder jvXScale(float jvXScale) {
      this.jvXScale = jvXScale;
      return this;
    }

    @Override
    public NavigationLauncherOptions.Builder jvYScale(float jvYScale) {
      this.jvYScale = jvYScale;
      return this;
    }

    /**
     * Does not reset the builder, so calling it twice gives two objects holding the same values
     * and references.
     */
    @Override
    public NavigationLauncherOptions build() {
      // Each unset required option appends a space and its name; the message lists them in the
      // order of these checks.
      String missing = "";
      // Example: with only directionsRoute and mapUnit unset, the exception reads "Missing
      // required properties: directionsRoute mapUnit".
      if (directionsRoute == null) {
        missing += " directionsRoute";
      }
      if (shouldSimulateRoute == null) {
        missing += " shouldSimulateRoute";
      }
      if (waynameChipEnabled == null) {
        missing += " waynameChipEnabled";
      }
      if (setMapStyle == null) {
        missing += " setMapStyle";
      }
      if (extrusionVisibility == null) {
        missing += " extrusionVisibility";
      }
      if (enable3dBuildingVisibility == null) {
        missing += " enable3dBuildingVisibility";
      }
      // No flag has a default in this builder: leaving enablePoorGPSSimulation or any other flag
      // unset fails build() rather than meaning false.
      if (enablePoorGPSSimulation == null) {
        missing += " enablePoorGPSSimulation";
      }
      // Only null counts as missing, so any non-null language code passes, whatever its text.
      if (setLanguageCode == null) {
        missing += " setLanguageCode";
      }
      if (accelerometerUsageEnabled == null) {
        missing += " accelerometerUsageEnabled";
      }
      if (distanceUnit == null) {
        missing += " distanceUnit";
      }
      if (legIsManuallyProvided == null) {
        missing += " legIsManuallyProvided";
      }
      if (isShowDebugMarker == null) {
        missing += " isShowDebugMarker";
      }
      if (gpsReliability == null) {
        missing += " gpsReliability";
      }
      if (navPrecision == null) {
        missing += " navPrecision";
      }
      if (navPosFwd == null) {
        missing += " navPosFwd";
      }
      // bannerInstructionOverviewEnabled is required, while the instruction list listener beside
      // it in the builder is not checked at all.
      if (bannerInstructionOverviewEnabled == null) {
        missing += " bannerInstructionOverviewEnabled";
      }
      if (mapUnit == null) {
        missing += " mapUnit";
      }
      if (enableJV == null) {
        missing += " enableJV";
      }
      if (loadOnlyStepEnds == null) {
        missing += " loadOnlyStepEnds";
      }
      // The jv floats are checked even when enableJV is false, so all four must be set for every
      // build.
      if (jvXOffset == null) {
        missing += " jvXOffset";
      }
      if (jvYOffset == null) {
        missing += " jvYOffset";
      }
      if (jvXScale == null) {
        missing += " jvXScale";
      }
      if (jvYScale == null) {
        missing += " jvYScale";
      }
      // All the checks run before this one throws, so a caller sees every missing option in one
      // message rather than only the first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when every required field is non-null, which the constructor's unboxing
      // depends on.
      return new AutoValue_NavigationLauncherOptions(this);
    }
  }
}

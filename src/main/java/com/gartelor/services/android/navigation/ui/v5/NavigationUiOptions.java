/*
 * Declares the read-only settings of a navigation screen. Every member is abstract, so a concrete
 * subclass supplies each value and this class holds no state of its own. Four accessors are marked
 * nullable and may return null, so callers must check them before use.
 */
package com.gartelor.services.android.navigation.ui.v5;

import androidx.annotation.Nullable;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.navigation.NavigationMode;

import app.remoteconfig.MapTheme;
import app.remoteconfig.ProviderType;

/**
 * Written from its callers: the options of a navigation screen that the launcher stores for it
 * (route, simulation, map style, navigation mode, location source, units, navigator tuning and
 * junction-view placement).
 */
public abstract class NavigationUiOptions {

  public abstract RouteInstructionsDisplay directionsRoute();

  public abstract boolean shouldSimulateRoute();

  public abstract boolean waynameChipEnabled();

  public abstract MapTheme setMapStyle();

  public abstract boolean extrusionVisibility();

  public abstract boolean enable3dBuildingVisibility();

  public abstract boolean enablePoorGPSSimulation();

  /**
   * May return null, so a caller needs its own fallback provider.
   */
  @Nullable
  public abstract ProviderType providerType();

  /**
   * Nullable, so when no mode is set the caller has to choose one.
   */
  @Nullable
  public abstract NavigationMode setNavigationMode();

  public abstract String setLanguageCode();

  public abstract boolean accelerometerUsageEnabled();

  public abstract String distanceUnit();

  public abstract boolean legIsManuallyProvided();

  public abstract boolean isShowDebugMarker();

  public abstract double gpsReliability();

  public abstract double navPrecision();

  public abstract double navPosFwd();

  /**
   * Boxed as Integer rather than int so that it can be null, as can the dark theme's id below.
   */
  @Nullable
  public abstract Integer lightThemeResId();

  @Nullable
  public abstract Integer darkThemeResId();

  public abstract String mapUnit();

  public abstract boolean EnableJV();

  public abstract boolean loadOnlyStepEnds();

  public abstract float jvXOffset();

  public abstract float jvYOffset();

  public abstract float jvXScale();

  public abstract float jvYScale();
}

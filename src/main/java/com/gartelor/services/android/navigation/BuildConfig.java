package com.gartelor.services.android.navigation;

/**
 * Build-time constants of the SDK.
 * <p>
 * Contained into it are the SDK identifier and the library version. It also provides a simple
 * debugging field.
 */
public final class BuildConfig {

  /**
   * Define a global debug flag for use when building the SDK.
   */
  public static final boolean DEBUG = false;

  public static final String GARTELOR_NAVIGATION_SDK_IDENTIFIER
    = "gartelor-navigation-android";

  public static final String GARTELOR_NAVIGATION_VERSION_NAME = "1.0.0.8";

  public static final String GARTELOR_NAVIGATION_EVENTS_USER_AGENT = "GARTELOR-navigation-android/1.0.0.8";

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.gartelor.services.android.navigation";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0.4";

  public static final String BUILD_VERSION = "1.0";

  public static final String Alias_Name = "navigation";

  public static final String SDK_Name = "NE Navigation";

  public static final String Release_Notes = "Initial Release";
}

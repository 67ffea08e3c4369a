package com.belrarix.gpsdrivingroute;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belrarix.offlinemapnavigationtracker";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "omnGms";
  public static final String FLAVOR_app = "omn";
  public static final String FLAVOR_store = "gms";
  public static final int VERSION_CODE = 5035;
  public static final String VERSION_NAME = "1.3.9.5";
}

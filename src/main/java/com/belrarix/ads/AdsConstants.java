/*
 * String constants naming the three build types: debug, staging and release.
 */
package com.belrarix.ads;

public class AdsConstants {
    public static final String BUILD_TYPE_DEBUG = "debug";
    public static final String BUILD_TYPE_STAGING = "staging";
    public static final String BUILD_TYPE_RELEASE = "release";
}

/*
 * Layout variants a native ad unit can be configured for through setNativeAdId.
 */
package com.belrarix.ads.nativead;

public enum NativeAdsType {
    SMALL,
    VIDEO,
    DEFAULT
}

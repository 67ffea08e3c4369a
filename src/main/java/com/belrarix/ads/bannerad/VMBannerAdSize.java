/*
 * Banner sizes callers can request; GmsBannerAd maps BANNER to the SDK's standard banner size.
 */
package com.belrarix.ads.bannerad;

public enum VMBannerAdSize {
    BANNER
}

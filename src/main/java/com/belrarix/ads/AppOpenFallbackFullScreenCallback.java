package com.belrarix.ads;

/**
 * Passes the shown fallback app open ad's events on to the listener given to showAdIfAvailable, as
 * AppOpenFullScreenCallback does for the primary ad; it drops the fallback ad instead.
 */
public final class AppOpenFallbackFullScreenCallback extends AppOpenFullScreenCallback {
    public AppOpenFallbackFullScreenCallback(VMAppOpenAds ads) {
        super(ads);
    }

    @Override
    protected void dropAd() {
        ads.fallbackAd = null;
    }
}

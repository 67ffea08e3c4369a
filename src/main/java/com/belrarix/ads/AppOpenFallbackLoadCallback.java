package com.belrarix.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps a loaded fallback app open ad with its load time; a failure only ends the load.
 */
public final class AppOpenFallbackLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final VMAppOpenAds ads;

    public AppOpenFallbackLoadCallback(VMAppOpenAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        ads.fallbackAd = appOpenAd;
        ads.fallbackAdLoadTime = System.currentTimeMillis();
        appOpenAd.setFullScreenContentCallback(ads.fallbackFullScreenCallback);
        ads.isLoadingAd = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        ads.isLoadingAd = false;
    }
}

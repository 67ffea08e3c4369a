package com.belrarix.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps a loaded primary app open ad with its load time; when the primary unit fails, the fallback
 * unit is tried, if one is set.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final VMAppOpenAds ads;

    public AppOpenLoadCallback(VMAppOpenAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        ads.primaryAd = appOpenAd;
        ads.primaryAdLoadTime = System.currentTimeMillis();
        appOpenAd.setFullScreenContentCallback(ads.primaryFullScreenCallback);
        ads.isLoadingAd = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (ads.fallbackAdUnitId == null) {
            ads.isLoadingAd = false;
            return;
        }
        ads.fallbackLoadedAdCallback = new AppOpenFallbackLoadCallback(ads);
        AppOpenAd.load(ads.application, ads.fallbackAdUnitId, new AdRequest.Builder().build(), ads.fallbackLoadedAdCallback);
    }
}

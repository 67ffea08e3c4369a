package com.belrarix.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Passes the shown fallback app open ad's events on to the listener given to showAdIfAvailable. An
 * app open ad shows once: when it closes or fails to show it is dropped, isShowingAd is cleared and
 * the next ad is fetched.
 */
public final class AppOpenFallbackFullScreenCallback extends FullScreenContentCallback {
    public final VMAppOpenAds ads;

    public AppOpenFallbackFullScreenCallback(VMAppOpenAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (ads.adListener != null) {
            ads.adListener.onAdShowed();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ads.fallbackAd = null;
        VMAppOpenAds.isShowingAd = false;
        if (ads.adListener != null) {
            ads.adListener.onAdDismissed();
        }
        ads.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        ads.fallbackAd = null;
        VMAppOpenAds.isShowingAd = false;
        if (ads.adListener != null) {
            ads.adListener.onAdFailedToShow();
        }
        ads.fetchAd();
    }
}

package com.belrarix.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Passes the shown primary app open ad's events on to the listener given to showAdIfAvailable. An
 * app open ad shows once: when it closes or fails to show it is dropped, isShowingAd is cleared and
 * the next ad is fetched.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final VMAppOpenAds ads;

    public AppOpenFullScreenCallback(VMAppOpenAds ads) {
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
        dropAd();
        VMAppOpenAds.isShowingAd = false;
        if (ads.adListener != null) {
            ads.adListener.onAdDismissed();
        }
        ads.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        dropAd();
        VMAppOpenAds.isShowingAd = false;
        if (ads.adListener != null) {
            ads.adListener.onAdFailedToShow();
        }
        ads.fetchAd();
    }

    /** Drops the ad that this callback was set on. */
    protected void dropAd() {
        ads.primaryAd = null;
    }
}

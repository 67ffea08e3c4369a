/*
 * Thin wrapper that creates its own interstitial implementation through AdsProvider and forwards
 * each call to it. Unlike AppOpenAdsManager it is not a singleton, so each manager loads and holds
 * a separate ad. Every method skips the call when the implementation is missing.
 */
package com.belrarix.ads;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

public class InterstitialAdsManager {
    public InterstitialAdsFunctions interstitialAds;

    public InterstitialAdsManager(Context context) {
        if (interstitialAds == null) {
            interstitialAds = AdsProvider.getInterstitialAds(context);
        }
    }

    public void setInterstitialAdId(String adUnitId) {
        if (interstitialAds != null) {
            interstitialAds.setInterstitialAdId(adUnitId);
        }
    }

    public void loadInterstitialAds(Context context, Location location) {
        if (interstitialAds != null) {
            interstitialAds.loadInterstitialAds(context, location);
        }
    }

    public void showInterstitialAds(Activity activity) {
        if (interstitialAds != null) {
            interstitialAds.showInterstitialAds(activity);
        }
    }

    public void setInterstitialAdListener(VMSAdsListener vmsAdsListener) {
        if (interstitialAds != null) {
            interstitialAds.setInterstitialAdListener(vmsAdsListener);
        }
    }

    public boolean isInterstitialAdLoaded() {
        return interstitialAds != null && interstitialAds.isInterstitialAdLoaded();
    }

    /**
     * Returns null only when no implementation exists; otherwise it returns whatever the
     * implementation reports.
     */
    public String getMediationAdapterClassName() {
        if (interstitialAds != null) {
            return interstitialAds.getMediationAdapterClassName();
        }
        return null;
    }
}

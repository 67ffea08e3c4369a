/*
 * Receives the result of each interstitial load started for a GmsInterstitialAds and updates that
 * holder's single stored ad, with the app's adListener told in both cases when one is set.
 */
package com.belrarix.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded interstitial in its GmsInterstitialAds, or drops it when loading fails, and tells
 * the app's listener.
 */
public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final GmsInterstitialAds ads;

    public InterstitialLoadListener(GmsInterstitialAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        ads.interstitialAd = interstitialAd;
        // Attaching the callback here routes the ad's later dismissal or show failure back to
        // clear interstitialAd.
        interstitialAd.setFullScreenContentCallback(ads.fullScreenListener);
        if (ads.adListener != null) {
            ads.adListener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // This also drops an ad kept from an earlier successful load, so a failed reload leaves
        // nothing to show.
        ads.interstitialAd = null;
        if (ads.adListener != null) {
            ads.adListener.onAdFailed(error.getCode());
        }
    }
}

/*
 * Relays the full-screen events of a GmsInterstitialAds' current interstitial to that holder's
 * adListener, checking the listener for null on each call. InterstitialLoadListener attaches the
 * holder's fullScreenListener to each ad it loads, which is how these events arrive here.
 */
package com.belrarix.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Passes the shown interstitial's events on to the app's listener; an interstitial shows once, so
 * it is dropped when it closes or fails to show.
 */
public final class InterstitialFullScreenListener extends FullScreenContentCallback {
    public final GmsInterstitialAds ads;

    public InterstitialFullScreenListener(GmsInterstitialAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (ads.adListener != null) {
            ads.adListener.onAdOpened();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the field means a later show finds no ad until another load succeeds; unlike
        // the app open callback, this one starts no new load itself.
        ads.interstitialAd = null;
        if (ads.adListener != null) {
            ads.adListener.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        ads.interstitialAd = null;
        if (ads.adListener != null) {
            // The listener gets only the AdError's numeric code, not its message.
            ads.adListener.onAdFailed(error.getCode());
        }
    }

    @Override
    public void onAdClicked() {
        if (ads.adListener != null) {
            ads.adListener.onAdClicked();
        }
    }

    @Override
    public void onAdImpression() {
        if (ads.adListener != null) {
            ads.adListener.onAdImpression();
        }
    }
}

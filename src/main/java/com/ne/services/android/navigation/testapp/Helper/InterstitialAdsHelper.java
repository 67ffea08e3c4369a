/*
 * Holds an interstitial listener in a LocationClient state object and reports every load as
 * failed. loadInterstitialAds posts onAdFailed with AdRequest.ERROR_CODE_NO_FILL to that state's
 * Handler, so the failure arrives later rather than during the call. The listener must be set
 * first, or loading does nothing. The show and ad-id methods do nothing, and the status methods
 * return fixed values.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import app.remoteconfig.InterstitialAdListener;
import app.remoteconfig.LocationClient;

public class InterstitialAdsHelper {
    public final LocationClient adState;

    public InterstitialAdsHelper(Context context) {
        adState = new LocationClient(16);
    }


    public void loadInterstitialAds(Context context, Location location) {
        InterstitialAdListener listener = (InterstitialAdListener) adState.listener;
        if (listener != null) {
            ((Handler) adState.handler).post(() -> listener.onAdFailed(AdRequest.ERROR_CODE_NO_FILL));
        }
    }


    public void setInterstitialAdId(String newAdId) {
    }


    public boolean isInterstitialAdLoaded() {
        return false;
    }


    public void showInterstitialAds(Activity activity) {
    }


    public void setInterstitialAdListener(InterstitialAdListener listener) {
        adState.listener = listener;
    }


    public String getMediationAdapterClassName() {
        return null;
    }
}

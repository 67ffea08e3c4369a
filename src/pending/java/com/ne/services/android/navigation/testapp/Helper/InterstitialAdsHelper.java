package com.ne.services.android.navigation.testapp.Helper;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;

import app.remoteconfig.CallbackRunnable;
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
            ((Handler) adState.handler).post(new CallbackRunnable(28, listener));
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

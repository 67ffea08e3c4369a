/*
 * Presents a native-ad API whose methods do nothing. Both status checks return false, and the
 * unit-id, load, show and destroy methods have empty bodies, so callers never receive an ad.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.content.Context;
import android.location.Location;
import android.view.ViewGroup;

import app.remoteconfig.PlayerMode;

public class NativeAdsHelper {

    public boolean isNativeAdLoaded() {
        return false;
    }

    public boolean isNativeAdLoading() {
        return false;
    }


    public void setNativeAdId(String adUnitId, PlayerMode playerMode) {

    }


    public void loadNativeAd(Context context, Location location) {

    }


    public void showNativeAd(ViewGroup nativeAdContainer) {

    }

    public void onDestroyNativeAd() {

    }
}

/*
 * Front for native ads that asks AdsProvider for a NativeAdsFunction built from an Activity and
 * forwards each call to it. When the provider gives none, actions do nothing and both state
 * queries report false, so callers never see a loaded ad.
 */
package com.belrarix.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.view.ViewGroup;

import com.belrarix.ads.AdsProvider;

public class NativeAdsManager {
    public NativeAdsFunction nativeAdsFunction;

    public NativeAdsManager(Activity context) {
        // The field is still null in the constructor, so the provider is always called.
        nativeAdsFunction = (nativeAdsFunction == null) ? AdsProvider.getNativeAds(context) : nativeAdsFunction;
    }

    public void setNativeAdId(String adsId, NativeAdsType adsType) {
        if (nativeAdsFunction != null) {
            nativeAdsFunction.setNativeAdId(adsId, adsType);
        }
    }

    public void loadNativeAd(Context context, Location userLocation) {
        if (nativeAdsFunction != null) {
            nativeAdsFunction.loadNativeAd(context, userLocation);
        }
    }

    public boolean isNativeAdLoaded() {
        // Short-circuit evaluation keeps a missing backend from being dereferenced and yields
        // false.
        return nativeAdsFunction != null && nativeAdsFunction.isNativeAdLoaded();
    }

    public boolean isNativeAdLoading() {
        return nativeAdsFunction != null && nativeAdsFunction.isNativeAdLoading();
    }

    public void showNativeAd(ViewGroup nativeAdLayout) {
        if (nativeAdsFunction != null) {
            nativeAdsFunction.showNativeAd(nativeAdLayout);
        }
    }

    public void onDestroyNativeAd() {
        if (nativeAdsFunction != null) {
            nativeAdsFunction.onDestroyNativeAd();
        }
    }
}

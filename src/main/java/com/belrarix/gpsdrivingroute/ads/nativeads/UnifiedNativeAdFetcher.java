package com.belrarix.gpsdrivingroute.ads.nativeads;

import android.app.Activity;
import android.view.ViewGroup;
import com.belrarix.ads.nativead.NativeAdsManager;
import com.belrarix.ads.nativead.NativeAdsType;

/*
 * Written from its callers: a native ad for one ad unit, loaded and shown through the ads library's NativeAdsManager.
 */
public class UnifiedNativeAdFetcher {
    private final String adUnitId;
    private final String testDeviceId;
    private NativeAdsManager nativeAdsManager;

    public UnifiedNativeAdFetcher(String adUnitId, String testDeviceId) {
        this.adUnitId = adUnitId;
        this.testDeviceId = testDeviceId;
    }

    public void loadAd(Activity activity) {
        nativeAdsManager = new NativeAdsManager(activity);
        nativeAdsManager.setNativeAdId(adUnitId, NativeAdsType.values()[0]);
        nativeAdsManager.loadNativeAd(activity, null);
    }

    public boolean isLoaded() {
        return nativeAdsManager != null && nativeAdsManager.isNativeAdLoaded();
    }

    public boolean isLoading() {
        return nativeAdsManager != null && nativeAdsManager.isNativeAdLoading();
    }

    /** Shows the loaded ad in the container (the first argument, a prepared ad view, is not used). */
    public void showAd(Object adView, ViewGroup container) {
        if (isLoaded()) {
            nativeAdsManager.showNativeAd(container);
        }
    }
}

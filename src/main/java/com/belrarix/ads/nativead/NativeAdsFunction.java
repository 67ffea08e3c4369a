/*
 * Contract for a native ad backend: set the unit id and layout type, load with a user location,
 * query load state, show into a layout and destroy.
 */
package com.belrarix.ads.nativead;

import android.content.Context;
import android.location.Location;
import android.view.ViewGroup;

public interface NativeAdsFunction {

    void setNativeAdId(String adsId, NativeAdsType adsType);

    void loadNativeAd(Context context, Location userLocation);

    boolean isNativeAdLoaded();

    boolean isNativeAdLoading();

    void showNativeAd(ViewGroup nativeAdLayout);

    void onDestroyNativeAd();
}

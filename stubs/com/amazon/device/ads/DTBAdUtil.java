package com.amazon.device.ads;

import android.os.Bundle;

import java.util.Map;

/*
 * Stand-in for the Amazon Publisher Services ad SDK and its AdMob adapter, which the registry does not
 * serve: an ad service is not rebuilt here. No bid is ever made, so each AdMob request bundle comes
 * back empty. Only the members the app calls.
 */
public final class DTBAdUtil {
    private DTBAdUtil() {
    }

    public static Bundle createAdMobBannerRequestBundle(String slotId) {
        return new Bundle();
    }

    public static Bundle createAdMobBannerRequestBundle(String slotId, Map<String, String> customParams) {
        return new Bundle();
    }

    public static Bundle createAdMobBannerRequestBundle(String slotId, int width, int height) {
        return new Bundle();
    }

    public static Bundle createAdMobBannerRequestBundle(String slotId, int width, int height, Map<String, String> customParams) {
        return new Bundle();
    }

    public static Bundle createAdMobInterstitialRequestBundle(String slotId) {
        return new Bundle();
    }

    public static Bundle createAdMobInterstitialRequestBundle(String slotId, Map<String, String> customParams) {
        return new Bundle();
    }

    public static Bundle createAdMobInterstitialVideoRequestBundle(String slotId) {
        return new Bundle();
    }

    public static Bundle createAdMobInterstitialVideoRequestBundle(String slotId, Map<String, String> customParams) {
        return new Bundle();
    }
}

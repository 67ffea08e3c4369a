/*
 * Thin front for banner ads that obtains a BannerAdFunction from AdsProvider and forwards create
 * and destroy calls to it, doing nothing when no backend is available.
 */
package com.belrarix.ads.bannerad;

import android.app.Activity;
import android.view.ViewGroup;

import com.belrarix.ads.AdsProvider;

public class BannerAdManager {
    public BannerAdFunction bannerAdFunction;

    public BannerAdManager() {
        // The field has no initializer, so it is still null here and the provider is always asked.
        this.bannerAdFunction = (bannerAdFunction == null) ? AdsProvider.getBannerAd() : this.bannerAdFunction;
    }

    public void createBannerAd(Activity context, String adsId, VMBannerAdSize adSize, ViewGroup adContainerLayout, ViewGroup bannerAdContainerView) {
        if (bannerAdFunction != null) {
            bannerAdFunction.createBannerAd(context, adsId, adSize, adContainerLayout, bannerAdContainerView);
        }
    }

    public void destroyBannerAd() {
        if (bannerAdFunction != null) {
            bannerAdFunction.destroyBannerAd();
        }
    }
}

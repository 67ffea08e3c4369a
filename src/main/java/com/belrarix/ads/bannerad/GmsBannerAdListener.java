package com.belrarix.ads.bannerad;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows the banner's container once an ad has loaded and hides it when loading fails.
 */
public final class GmsBannerAdListener extends AdListener {
    public final GmsBannerAd bannerAd;

    public GmsBannerAdListener(GmsBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public void onAdLoaded() {
        if (bannerAd.adContainer != null) {
            bannerAd.adContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (bannerAd.adContainer != null) {
            bannerAd.adContainer.setVisibility(View.GONE);
        }
    }
}

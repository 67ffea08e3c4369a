/*
 * Loads native ads for the unit set by setNativeAdId and renders the held ad as a headline-only
 * NativeAdView. setNativeAdId must come first, since the loader is built with adUnitId; each
 * successful load destroys and replaces the previous ad, and the other methods all act on that
 * single held ad.
 */
package com.belrarix.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Native ads over the Google Mobile Ads SDK: one ad at a time, held until it is destroyed or
 * replaced by the next load.
 */
public class GmsNativeAds implements NativeAdsFunction {
    public final Activity activity;
    public String adUnitId;
    public NativeAdsType adsType;
    public AdLoader adLoader;
    public NativeAd nativeAd;

    public GmsNativeAds(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setNativeAdId(String adsId, NativeAdsType adsType) {
        this.adUnitId = adsId;
        this.adsType = adsType;
    }

    @Override
    public void loadNativeAd(Context context, Location userLocation) {
        // Each call builds a fresh AdLoader and overwrites adLoader, so isNativeAdLoading reflects
        // only the latest request.
        adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(ad -> {
                    // An ad arriving after the activity is destroyed is destroyed at once and
                    // never stored, so the held ad stays as it was.
                    if (activity.isDestroyed()) {
                        ad.destroy();
                        return;
                    }
                    // Destroying the old ad before storing the new one keeps at most one ad held.
                    onDestroyNativeAd();
                    nativeAd = ad;
                })
                // No failure listener: a failed load leaves the ad already held (and maybe on
                // screen) until a load replaces it.
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean isNativeAdLoaded() {
        return nativeAd != null;
    }

    @Override
    public boolean isNativeAdLoading() {
        return adLoader != null && adLoader.isLoading();
    }

    @Override
    public void showNativeAd(ViewGroup nativeAdLayout) {
        if (nativeAd == null) {
            return;
        }
        // Each call builds a new view showing only the headline, and removeAllViews makes it
        // replace whatever the layout held.
        NativeAdView adView = new NativeAdView(activity);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
    }

    @Override
    public void onDestroyNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}

/*
 * Builds a Google Mobile Ads AdView for a unit id, adds it to the given inner container and starts
 * a load, keeping the outer container and a shared listener as fields. Every create first runs
 * destroy, so one instance holds at most one live banner: the previous outer container is hidden,
 * the inner one emptied and the old AdView destroyed before the new one is built.
 */
package com.belrarix.ads.bannerad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public class GmsBannerAd implements BannerAdFunction {

    public AdView adView;
    /**
     * One listener serves every banner this instance makes; it receives the instance, which gives
     * it access to the public container fields.
     */
    public final GmsBannerAdListener adListener = new GmsBannerAdListener(this);

    public ViewGroup adContainer;
    public ViewGroup bannerAdContainerView;

    @Override
    public void createBannerAd(Activity context,
                               String adsId,
                               VMBannerAdSize adSize,
                               ViewGroup adContainerLayout,
                               ViewGroup bannerAdContainerView) {

        // On the first call all fields are still null, so this step does nothing.
        destroyBannerAd();

        this.adContainer = adContainerLayout;
        this.bannerAdContainerView = bannerAdContainerView;

        adView = new AdView(context);
        adView.setAdUnitId(adsId);
        switch (adSize) {
            case BANNER:
                adView.setAdSize(AdSize.BANNER);
                break;
            default:
                break;
        }
        // The view is attached and given its listener before loadBanner, so load events go to a
        // view that is already in the layout.
        bannerAdContainerView.addView(adView);
        adView.setAdListener(adListener);

        loadBanner(context);
    }

    @Override
    public void destroyBannerAd() {
        if (adContainer != null)
            adContainer.setVisibility(View.GONE);

        if (bannerAdContainerView != null)
            bannerAdContainerView.removeAllViews();

        if (adView != null) {
            adView.destroy();
        }
    }

    private void loadBanner(Activity context) {
        BaseAdView baseAdView = adView;
        AdRequest adRequest = new AdRequest.Builder().build();
        // Logs whether the SDK treats this device as a test device before the request is sent.
        Log.i(GmsBannerAd.class.getName(), "Load ads type : " + adRequest.isTestDevice(context));
        baseAdView.loadAd(adRequest);
    }
}

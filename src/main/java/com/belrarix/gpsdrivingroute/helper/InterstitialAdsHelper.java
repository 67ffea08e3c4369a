package com.belrarix.gpsdrivingroute.helper;

import android.app.Activity;
import com.belrarix.ads.InterstitialAdsManager;

/*
 * Written from its callers: the older name of the ads library's InterstitialAdsManager; it shows the ad on the activity that made it.
 */
public class InterstitialAdsHelper extends InterstitialAdsManager {
    private final Activity activity;

    public InterstitialAdsHelper(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void showInterstitialAds() {
        showInterstitialAds(activity);
    }
}

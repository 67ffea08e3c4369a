/*
 * Contract for one interstitial ad slot: set the unit id and listener, load, check the loaded
 * state, then show on an activity.
 */
package com.belrarix.ads;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

public interface InterstitialAdsFunctions {

    boolean isInterstitialAdLoaded();

    String getMediationAdapterClassName();

    void setInterstitialAdId(String adUnitId);

    void loadInterstitialAds(Context context, Location location);

    void showInterstitialAds(Activity activity);

    void setInterstitialAdListener(VMSAdsListener adsListener);
}

/*
 * Implements the interstitial contract on top of the Google Mobile Ads InterstitialAd. A caller
 * sets the ad unit id and optionally a VMSAdsListener, then loads. The load sends an empty
 * AdRequest and hands the result to loadListener, which is built with a reference to this object.
 * Both the loaded check and show depend only on the interstitialAd field being non-null. Nothing
 * in this class assigns that field, so until a holder of this object sets it, the ad reads as not
 * loaded and show only logs.
 */
package com.belrarix.ads;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class GmsInterstitialAds implements InterstitialAdsFunctions {

    public String adUnitId;
    public InterstitialAd interstitialAd;
    public VMSAdsListener adListener;

    public static boolean isMobileAdsInitialized = false;

    public final InterstitialLoadListener loadListener = new InterstitialLoadListener(this);
    public final InterstitialFullScreenListener fullScreenListener = new InterstitialFullScreenListener(this);

    public GmsInterstitialAds(Context context) {
        initializeInterstitialAd(context);
    }

    public void initializeInterstitialAd(Context context) {
        if (!isMobileAdsInitialized) {
            isMobileAdsInitialized = true;
        }
    }

    @Override
    public boolean isInterstitialAdLoaded() {
        return interstitialAd != null;
    }

    @Override
    public String getMediationAdapterClassName() {
        ResponseInfo responseInfo = null;
        if (interstitialAd != null) {
            responseInfo =  interstitialAd.getResponseInfo();
        }
        // When no ad is held or the SDK gives no response info, a fixed marker string is returned
        // instead of null.
        return responseInfo != null? responseInfo.getMediationAdapterClassName(): "From VMS Ads - Adapter class info null";
    }

    @Override
    public void setInterstitialAdId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void loadInterstitialAds(Context context, Location location) {
        // setInterstitialAdId must be called first; otherwise null is passed to the SDK as the
        // unit id.
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), loadListener);
    }

    @Override
    public void showInterstitialAds(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            Log.d(GmsInterstitialAds.class.getName(), "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void setInterstitialAdListener(VMSAdsListener adsListener) {
        this.adListener = adsListener;
    }
}

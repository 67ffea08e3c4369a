/*
 * Static factory that returns the Google Mobile Ads backed implementation of each ad feature,
 * behind its interface or concrete class. Every call builds a fresh object and nothing is cached.
 * Callers that want one shared instance, such as AppOpenAdsManager, must keep it themselves.
 */
package com.belrarix.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.belrarix.ads.bannerad.BannerAdFunction;
import com.belrarix.ads.bannerad.GmsBannerAd;
import com.belrarix.ads.consent.AdsConsentFunctions;
import com.belrarix.ads.consent.GmsAdsConsent;
import com.belrarix.ads.nativead.GmsNativeAds;
import com.belrarix.ads.nativead.NativeAdsFunction;
import com.belrarix.ads.rewarded.GmsRewardedAds;
import com.belrarix.ads.rewarded.RewardedAdsFunction;

public class AdsProvider {

    public static AdsConsentFunctions getAdsConsent() {
        return new GmsAdsConsent();
    }

    public static VMAppOpenAds getAppOpenAds(Application application,
                                             boolean adsRemoved,
                                             String primaryAdUnitId,
                                             String fallbackAdUnitId) {
       // Building VMAppOpenAds registers it for activity and process lifecycle events. Each call
       // therefore adds another live observer that can show an ad when the app comes to the
       // foreground.
       return new VMAppOpenAds(application, adsRemoved, primaryAdUnitId, fallbackAdUnitId);
    }

    public static BannerAdFunction getBannerAd() {
        return new GmsBannerAd();
    }

    public static InterstitialAdsFunctions getInterstitialAds(Context context) {
        return new GmsInterstitialAds(context);
    }

    public static NativeAdsFunction getNativeAds(Activity activity) {
        return new GmsNativeAds(activity);
    }

    public static RewardedAdsFunction getRewardedAds(Context context) {
        return new GmsRewardedAds(context);
    }

}

/*
 * Loads each ad format through the Google Mobile Ads SDK, using an ad unit id taken from the
 * mediation server parameters. Each load method first builds a per-request wrapper around its
 * configuration and load callback. It then parses the "parameter" JSON into an ad unit id and a
 * debug flag stored on that wrapper. Finally it either reports a code-1 load failure or starts an
 * asynchronous SDK load whose listener is built around that wrapper. The adapter keeps no state
 * between requests, and initialize reports success without using its context or configuration
 * list.
 */
package com.bririlor.anymanagermediation;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

import org.json.JSONObject;

import vms.remoteconfig.AdCallbackHelper;
import vms.remoteconfig.AnyManagerCustomNative;
import vms.remoteconfig.AnyManagerNativeAdListener;
import vms.remoteconfig.E11;
import vms.remoteconfig.H11;
import vms.remoteconfig.Hi0;
import vms.remoteconfig.K01;
import vms.remoteconfig.W01;
import vms.remoteconfig.ZZ0;

public class AnyManagerAdMobCustomEvent extends Adapter {
    /**
     * Only initialize logs under this tag; the load methods log under fixed per-format tags
     * instead.
     */
    private String TAG = "AnyManagerAdMobCustomEvent";

    // The server "parameter" is a JSON object holding "adID" and an optional "DBG" flag ("1" enables debug).
    @Override
    public void loadBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // The ZZ0 built here is later installed as the AdView's ad listener, and the failure paths
        // below use a callback read from it rather than the mediationAdLoadCallback parameter. The
        // trailing 0 is the argument the GAM adapter passes as 1 for the same class.
        ZZ0 anyAdMobCustomBanner = new ZZ0(mediationBannerAdConfiguration, mediationAdLoadCallback, 0);
        MediationBannerAdConfiguration bannerConfiguration = anyAdMobCustomBanner.c;
        // Bundle.getString with a default returns "" when the key is absent, so the isEmptyString
        // check below treats a missing key and an empty value alike.
        String parameter = bannerConfiguration.getServerParameters().getString("parameter", "");
        String adId;
        if (!isEmptyString(parameter)) {
            // adId starts empty, so a parse failure, or a JSON object without "adID", falls
            // through to the missing-adId failure below.
            adId = "";
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                adId = jsonObject.optString("adID", "");
                // The flag is written only when "DBG" is present; {"adID":"x","DBG":"0"} sets it
                // false, while {"adID":"x"} leaves whatever value the constructor gave it.
                if (jsonObject.has("DBG")) {
                    // optString renders non-string values as text, so a numeric DBG of 1 also
                    // reads as "1", while 1.0 reads as "1.0" and does not enable debug.
                    if (jsonObject.optString("DBG", "").equals("1")) {
                        anyAdMobCustomBanner.f = true;
                    } else {
                        anyAdMobCustomBanner.f = false;
                    }
                }
            } catch (Throwable throwable) {
                // Because Throwable is caught, a malformed parameter is only logged and the method
                // goes on to the missing-adId check instead of throwing back into the SDK.
                Log.e("AnyManagerAdMobCustomBanner", "Could not parse malformed JSON: " + parameter, throwable);
            }
        } else {
            adId = "";
        }
        // Beyond null and empty, isEmptyString rejects the text "null" in any case, which also
        // covers a JSON null "adID", since optString renders it as "null".
        boolean missingAdId = isEmptyString(adId);
        MediationAdLoadCallback loadCallback = anyAdMobCustomBanner.d;
        if (missingAdId) {
            Log.e("AnyManagerAdMobCustomBanner", "Missing adId.");
            // Code 1 with an empty domain is used for every load failure this adapter reports.
            loadCallback.onFailure(new AdError(1, "Missing adId.", ""));
        } else {
            // The try spans reading the size, building the view and starting the load, so any
            // synchronous exception in that block, not only a size problem, is reported as "AdSize
            // Error".
            try {
                AdSize adSize = bannerConfiguration.getAdSize();
                AdView adView = new AdView(bannerConfiguration.getContext());
                // The AdView is kept on the wrapper, so a reference to it remains after this
                // method returns.
                anyAdMobCustomBanner.g = adView;
                adView.setAdUnitId(adId);
                adView.setAdSize(adSize);
                // The listener is set before loadAd so that events from this request reach the
                // wrapper.
                adView.setAdListener(anyAdMobCustomBanner);
                // The request carries nothing from the mediation configuration; only the ad unit
                // id, context and size come from it.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } catch (Throwable throwable) {
                AdCallbackHelper.reportLoadFailure(1, "AdSize Error", "", loadCallback);
            }
        }
    }

    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        // The same parsing as the banner path follows, but here the debug flag lives on W01, and
        // failures go through reportLoadFailure with the wrapper's callback.
        W01 anyAdMobCustomInterstitial = new W01(mediationInterstitialAdConfiguration, mediationAdLoadCallback, 0);
        String parameter = mediationInterstitialAdConfiguration.getServerParameters().getString("parameter", "");
        String adId;
        if (!isEmptyString(parameter)) {
            adId = "";
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                adId = jsonObject.optString("adID", "");
                if (jsonObject.has("DBG")) {
                    if (jsonObject.optString("DBG", "").equals("1")) {
                        anyAdMobCustomInterstitial.d = true;
                    } else {
                        anyAdMobCustomInterstitial.d = false;
                    }
                }
            } catch (Throwable throwable) {
                Log.e("AnyManagerAdMobCustomInterstitial", "Could not parse malformed JSON: " + parameter, throwable);
            }
        } else {
            adId = "";
        }
        if (isEmptyString(adId)) {
            Log.e("AnyManagerAdMobCustomInterstitial", "Missing adId.");
            AdCallbackHelper.reportLoadFailure(1, "Missing adId.", "", anyAdMobCustomInterstitial.c);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loading is asynchronous: this method returns at once, and the outcome goes to the
            // K01 built around the wrapper.
            InterstitialAd.load(mediationInterstitialAdConfiguration.getContext(), adId, adRequest, new K01(anyAdMobCustomInterstitial));
        }
    }

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        // AnyManagerCustomNative exposes its debug flag and loadCallback by name, and both are
        // used below.
        AnyManagerCustomNative anyAdMobCustomNative = new AnyManagerCustomNative(mediationNativeAdConfiguration, mediationAdLoadCallback);
        String parameter = mediationNativeAdConfiguration.getServerParameters().getString("parameter", "");
        String adId;
        if (!isEmptyString(parameter)) {
            adId = "";
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                adId = jsonObject.optString("adID", "");
                if (jsonObject.has("DBG")) {
                    if (jsonObject.optString("DBG", "").equals("1")) {
                        anyAdMobCustomNative.debug = true;
                    } else {
                        anyAdMobCustomNative.debug = false;
                    }
                }
            } catch (Throwable throwable) {
                Log.e("AnyManagerAdMobCustomNative", "Could not parse malformed JSON: " + parameter, throwable);
            }
        } else {
            adId = "";
        }
        if (isEmptyString(adId)) {
            Log.e("AnyManagerAdMobCustomNative", "Missing adId.");
            AdCallbackHelper.reportLoadFailure(1, "Missing adId.", "", anyAdMobCustomNative.loadCallback);
        } else {
            // The native mapper and the ad listener both wrap the same AnyManagerCustomNative instance. The
            // publisher's native ad options are passed through unchanged.
            new AdLoader.Builder(mediationNativeAdConfiguration.getContext(), adId).forNativeAd(new Hi0(anyAdMobCustomNative, 21))
                    .withAdListener(new AnyManagerNativeAdListener(anyAdMobCustomNative, 0)).withNativeAdOptions(mediationNativeAdConfiguration.getNativeAdOptions()).build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        // H11 is built with 0 here, where the GAM adapter passes 1.
        H11 anyAdMobCustomRewarded = new H11(mediationRewardedAdConfiguration, mediationAdLoadCallback, 0);
        String parameter = mediationRewardedAdConfiguration.getServerParameters().getString("parameter", "");
        String adId;
        if (!isEmptyString(parameter)) {
            adId = "";
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                adId = jsonObject.optString("adID", "");
                if (jsonObject.has("DBG")) {
                    if (jsonObject.optString("DBG", "").equals("1")) {
                        anyAdMobCustomRewarded.e = true;
                    } else {
                        anyAdMobCustomRewarded.e = false;
                    }
                }
            } catch (Throwable throwable) {
                Log.e("AnyManagerAdMobCustomRewarded", "Could not parse malformed JSON: " + parameter, throwable);
            }
        } else {
            adId = "";
        }
        if (isEmptyString(adId)) {
            Log.e("AnyManagerAdMobCustomRewarded", "Missing adId.");
            AdCallbackHelper.reportLoadFailure(1, "Missing adId.", "", anyAdMobCustomRewarded.c);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            // RewardedAd.load returns immediately, and E11 receives the result; it is given the
            // wrapper and 0.
            RewardedAd.load(mediationRewardedAdConfiguration.getContext(), adId, adRequest, new E11(anyAdMobCustomRewarded, 0));
        }
    }

    /**
     * Returns true for null, for "" and for any casing of "null" such as "Null". A string of
     * spaces counts as present, so " " would be used as an ad unit id. Every emptiness check in
     * this class goes through this method.
     */
    public static boolean isEmptyString(String str) {
        return (str == null || str.equalsIgnoreCase("null") || str.length() == 0);
    }

    @Override
    public VersionInfo getSDKVersionInfo() { return new VersionInfo(2, 2, 2); }

    // "major.minor.micro.patch" maps to VersionInfo(major, minor, micro * 100 + patch).
    @Override
    public VersionInfo getVersionInfo() {
        String versionString = "2.2.2.0";
        String[] splits = versionString.split("\\.");
        if (splits.length >= 4) {
            int major = Integer.parseInt(splits[0]);
            int minor = Integer.parseInt(splits[1]);
            int micro = Integer.parseInt(splits[2]) * 100 + Integer.parseInt(splits[3]);
            return new VersionInfo(major, minor, micro);
        }
        // This fallback is reached only with fewer than four parts, whereas a non-numeric part
        // would throw NumberFormatException instead.
        return new VersionInfo(0, 0, 0);
    }

    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {
        // No SDK setup happens here: success is reported at once. The catch runs only if the
        // success callback itself throws, and then the same callback also receives a failure.
        try {
            initializationCompleteCallback.onInitializationSucceeded();
            Log.d(TAG, "AdMob SDK Initialized");
        } catch (Throwable throwable) {
            Log.e(TAG, "isInitialized callback failed");
            initializationCompleteCallback.onInitializationFailed("AdMob SDK must be initialized before initializing Google Admob SDK");
        }
    }
}

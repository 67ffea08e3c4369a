/*
 * Loads each ad format through the Google Mobile Ads SDK's Ad Manager classes, using an ad unit id
 * taken from the mediation server parameters. Every load method wraps its configuration and load
 * callback in a per-request object built with 1 as its last argument. It parses the "parameter"
 * JSON into an ad unit id and debug flag on that wrapper. It then either reports a code-1 failure
 * or starts an asynchronous load with an AdManagerAdRequest. Nothing is shared between requests,
 * and initialize reports success immediately.
 */
package com.bririlor.anymanagermediation;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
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
import vms.remoteconfig.T11;
import vms.remoteconfig.W01;
import vms.remoteconfig.ZZ0;

public class AnyManagerGAMCustomEvent extends Adapter {
    /**
     * Only initialize logs under this tag; the load methods use fixed per-format tags.
     */
    private String TAG = "AnyManagerGAMCustomEvent";

    // The server "parameter" is a JSON object holding "adID" and an optional "DBG" flag ("1" enables debug).
    @Override
    public void loadBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // ZZ0 is built here with 1 rather than the 0 used by the AdMob adapter. The same instance
        // later becomes the AdManagerAdView's listener.
        ZZ0 anyManagerGamCustomBanner = new ZZ0(mediationBannerAdConfiguration, mediationAdLoadCallback, 1);
        MediationBannerAdConfiguration bannerConfiguration = anyManagerGamCustomBanner.c;
        // getString with a default returns "" for a missing key, so parameter is non-null here in
        // practice.
        String parameter = bannerConfiguration.getServerParameters().getString("parameter", "");
        String adId;
        // Only null is tested here, so an absent or "" parameter still reaches new JSONObject("").
        // That throws, the error is logged as malformed JSON, and adId stays "", ending in the
        // missing-adId failure.
        if (parameter != null) {
            // Starting empty ensures a parse failure or a missing "adID" key leads to the
            // missing-adId branch.
            adId = "";
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                adId = jsonObject.optString("adID", "");
                // The flag changes only when "DBG" exists: "1" sets it true, and any other value,
                // e.g. "0", sets it false.
                if (jsonObject.has("DBG")) {
                    if (jsonObject.optString("DBG", "").equals("1")) {
                        anyManagerGamCustomBanner.f = true;
                    } else {
                        anyManagerGamCustomBanner.f = false;
                    }
                }
            } catch (Throwable throwable) {
                // concat is safe here because the branch is entered only when parameter is
                // non-null.
                Log.e("AnyManagerGAMCustomBanner", "Could not parse malformed JSON: ".concat(parameter), throwable);
            }
        } else {
            adId = "";
        }
        MediationAdLoadCallback loadCallback = anyManagerGamCustomBanner.d;
        // This applies the same three tests as the AdMob adapter's isEmptyString, written inline
        // and with the branches swapped: the load runs only for a non-null id that is neither
        // empty nor any casing of "null".
        if (adId != null && !adId.equalsIgnoreCase("null") && adId.length() != 0) {
            // Any synchronous exception while reading the size, building the view or starting the
            // load is reported under the one message "AdSize Error".
            try {
                AdSize adSize = bannerConfiguration.getAdSize();
                AdManagerAdView adView = new AdManagerAdView(bannerConfiguration.getContext());
                anyManagerGamCustomBanner.g = adView;
                adView.setAdUnitId(adId);
                // AdManagerAdView accepts several sizes; passing only the configuration's size
                // requests exactly that one.
                adView.setAdSizes(adSize);
                // The listener is attached before loadAd so that events from this load reach the
                // wrapper.
                adView.setAdListener(anyManagerGamCustomBanner);
                // The request carries no targeting from the mediation configuration.
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                adView.loadAd(adRequest);
            } catch (Throwable throwable) {
                AdCallbackHelper.reportLoadFailure(1, "AdSize Error", "", loadCallback);
            }
        } else {
            Log.e("AnyManagerGAMCustomBanner", "Missing adId.");
            loadCallback.onFailure(new AdError(1, "Missing adId.", ""));
        }
    }

    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        // W01 is built with 1 here. Its debug flag and callback are used below, just as in the
        // banner path.
        W01 anyManagerGamCustomInterstitial = new W01(mediationInterstitialAdConfiguration, mediationAdLoadCallback, 1);
        String parameter = mediationInterstitialAdConfiguration.getServerParameters().getString("parameter", "");
        String adId;
        if (parameter != null) {
            adId = "";
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                adId = jsonObject.optString("adID", "");
                if (jsonObject.has("DBG")) {
                    if (jsonObject.optString("DBG", "").equals("1")) {
                        anyManagerGamCustomInterstitial.d = true;
                    } else {
                        anyManagerGamCustomInterstitial.d = false;
                    }
                }
            } catch (Throwable throwable) {
                Log.e("AnyManagerGAMCustomInterstitial", "Could not parse malformed JSON: ".concat(parameter), throwable);
            }
        } else {
            adId = "";
        }
        // The id checks mirror the banner path, so "NULL" or an empty "adID" fails with code 1.
        if (adId != null && !adId.equalsIgnoreCase("null") && adId.length() != 0) {
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            // The load is asynchronous; its result is delivered to the T11 built around the
            // wrapper, not to this method.
            AdManagerInterstitialAd.load(mediationInterstitialAdConfiguration.getContext(), adId, adRequest, new T11(anyManagerGamCustomInterstitial));
        } else {
            Log.e("AnyManagerGAMCustomInterstitial", "Missing adId.");
            AdCallbackHelper.reportLoadFailure(1, "Missing adId.", "", anyManagerGamCustomInterstitial.c);
        }
    }

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        // AnyManagerCustomNative supplies both the debug flag and the loadCallback used in this
        // method.
        AnyManagerCustomNative anyManagerGAMCustomNative = new AnyManagerCustomNative(mediationNativeAdConfiguration, mediationAdLoadCallback);
        String parameter = mediationNativeAdConfiguration.getServerParameters().getString("parameter", "");
        String adId;
        if (parameter != null) {
            adId = "";
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                adId = jsonObject.optString("adID", "");
                if (jsonObject.has("DBG")) {
                    if (jsonObject.optString("DBG", "").equals("1")) {
                        anyManagerGAMCustomNative.debug = true;
                    } else {
                        anyManagerGAMCustomNative.debug = false;
                    }
                }
            } catch (Throwable throwable) {
                Log.e("AnyManagerGAMCustomNative", "Could not parse malformed JSON: ".concat(parameter), throwable);
            }
        } else {
            adId = "";
        }
        // A valid id leads to an AdLoader load sent as an AdManagerAdRequest, with Hi0 built with
        // 14 and the listener with 1. Otherwise the failure goes to the wrapper's loadCallback.
        if (adId != null && !adId.equalsIgnoreCase("null") && adId.length() != 0) {
            // The mapper and the ad listener share the same AnyManagerCustomNative instance. The native ad options
            // come from the mediation configuration.
            new AdLoader.Builder(mediationNativeAdConfiguration.getContext(), adId).forNativeAd(new Hi0(anyManagerGAMCustomNative, 14))
                    .withAdListener(new AnyManagerNativeAdListener(anyManagerGAMCustomNative, 1)).withNativeAdOptions(mediationNativeAdConfiguration.getNativeAdOptions()).build()
                    .loadAd(new AdManagerAdRequest.Builder().build());
        } else {
            Log.e("AnyManagerGAMCustomNative", "Missing adId.");
            AdCallbackHelper.reportLoadFailure(1, "Missing adId.", "", anyManagerGAMCustomNative.loadCallback);
        }
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        // H11 is built with 1, where the AdMob adapter passes 0.
        H11 anyManagerGamCustomRewarded = new H11(mediationRewardedAdConfiguration, mediationAdLoadCallback, 1);
        String parameter = mediationRewardedAdConfiguration.getServerParameters().getString("parameter", "");
        String adId;
        if (parameter != null) {
            adId = "";
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                adId = jsonObject.optString("adID", "");
                if (jsonObject.has("DBG")) {
                    if (jsonObject.optString("DBG", "").equals("1")) {
                        anyManagerGamCustomRewarded.e = true;
                    } else {
                        anyManagerGamCustomRewarded.e = false;
                    }
                }
            } catch (Throwable throwable) {
                Log.e("AnyManagerGAMCustomRewarded", "Could not parse malformed JSON: ".concat(parameter), throwable);
            }
        } else {
            adId = "";
        }
        // The same inline emptiness test as the other load methods decides between loading and the
        // missing-adId failure.
        if (adId != null && !adId.equalsIgnoreCase("null") && adId.length() != 0) {
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            // The same RewardedAd class is used, with an AdManagerAdRequest, and E11 is given the
            // wrapper and 1.
            RewardedAd.load(mediationRewardedAdConfiguration.getContext(), adId, adRequest, new E11(anyManagerGamCustomRewarded, 1));
        } else {
            Log.e("AnyManagerGAMCustomRewarded", "Missing adId.");
            AdCallbackHelper.reportLoadFailure(1, "Missing adId.", "", anyManagerGamCustomRewarded.c);
        }
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        // This is a fixed value that does not depend on the parsed string in getVersionInfo.
        return new VersionInfo(2, 2, 2);
    }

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
        // This is reached only when fewer than four parts exist; a non-numeric part throws before
        // this line.
        return new VersionInfo(0, 0, 0);
    }

    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {
        // Success is reported without any setup. The catch runs only if that callback throws, and
        // then the same callback gets a failure too.
        try {
            initializationCompleteCallback.onInitializationSucceeded();
            Log.d(TAG, "GAM SDK Initialized");
        } catch (Throwable throwable) {
            Log.e(TAG, "isInitialized callback failed");
            initializationCompleteCallback.onInitializationFailed("GAM SDK must be initialized before initializing Google Admob SDK");
        }
    }
}

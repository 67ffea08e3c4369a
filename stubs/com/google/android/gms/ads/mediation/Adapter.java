package com.google.android.gms.ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.VersionInfo;

import java.util.List;

/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no fill" through the caller's callback, so the app runs on
 * without ads. Only the members the app calls.
 */
public abstract class Adapter implements MediationExtrasReceiver {
    public abstract void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback,
            List<MediationConfiguration> mediationConfigurations);

    public abstract VersionInfo getVersionInfo();

    public abstract VersionInfo getSDKVersionInfo();

    public void loadBannerAd(MediationBannerAdConfiguration configuration,
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        callback.onFailure(unsupported("banner"));
    }

    public void loadInterstitialAd(MediationInterstitialAdConfiguration configuration,
            MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        callback.onFailure(unsupported("interstitial"));
    }

    public void loadNativeAd(MediationNativeAdConfiguration configuration,
            MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        callback.onFailure(unsupported("native"));
    }

    public void loadRewardedAd(MediationRewardedAdConfiguration configuration,
            MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        callback.onFailure(unsupported("rewarded"));
    }

    private AdError unsupported(String format) {
        return new AdError(7, getClass().getSimpleName() + " does not support " + format + " ads.", "com.google.android.gms.ads");
    }
}

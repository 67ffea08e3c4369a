package com.belrarix.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps a loaded rewarded ad in its GmsRewardedAds, or drops it when loading fails, and tells the
 * caller's callback.
 */
public final class GmsRewardedAdLoadCallback extends RewardedAdLoadCallback {
    public final GmsRewardedAds ads;
    public final VMSRewardedAdLoadCallback callback;

    public GmsRewardedAdLoadCallback(GmsRewardedAds ads, VMSRewardedAdLoadCallback callback) {
        this.ads = ads;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        ads.rewardedAd = rewardedAd;
        callback.onRewardedAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        ads.rewardedAd = null;
        callback.onRewardedAdFailedToLoad(error.getCode());
    }
}

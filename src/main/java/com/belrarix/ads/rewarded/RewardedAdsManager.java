/*
 * Front for rewarded ads that takes a RewardedAdsFunction from AdsProvider and forwards calls;
 * with no backend, loads and shows are skipped and isRewardedAdLoaded returns false.
 */
package com.belrarix.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.belrarix.ads.AdsProvider;

public class RewardedAdsManager {

    public RewardedAdsFunction rewardedAdsFunction;

    public RewardedAdsManager(Context context) {
        // The field has no initializer, so this always uses the provider's result.
        this.rewardedAdsFunction = (rewardedAdsFunction == null) ? AdsProvider.getRewardedAds(context) : this.rewardedAdsFunction;
    }


    public boolean isRewardedAdLoaded() {
        return rewardedAdsFunction != null && rewardedAdsFunction.isRewardedAdLoaded();
    }

    public void loadRewardedAd(Context context, String adsId, VMSRewardedAdLoadCallback rewardedAdLoadCallback) {
        if (rewardedAdsFunction != null) {
            rewardedAdsFunction.loadRewardedAd(context, adsId, rewardedAdLoadCallback);
        }
    }

    /**
     * Checking isRewardedAdLoaded first lets callers avoid a show that has no ad to display.
     */
    public void showRewardedAd(Activity activity, VMSRewardAdStatusCallback rewardAdStatusCallback) {
        if (rewardedAdsFunction != null) {
            rewardedAdsFunction.showRewardedAd(activity, rewardAdStatusCallback);
        }
    }
}

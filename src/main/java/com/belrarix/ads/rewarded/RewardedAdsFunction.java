/*
 * Contract for a rewarded ad backend: report whether an ad is ready, load one for a unit id, and
 * show it with status callbacks.
 */
package com.belrarix.ads.rewarded;

import android.app.Activity;
import android.content.Context;

public interface RewardedAdsFunction {

    boolean isRewardedAdLoaded();

    void loadRewardedAd(Context context, String adsId, VMSRewardedAdLoadCallback rewardedLoadCallback);

    void showRewardedAd(Activity activity, VMSRewardAdStatusCallback rewardAdStatusCallback);
}

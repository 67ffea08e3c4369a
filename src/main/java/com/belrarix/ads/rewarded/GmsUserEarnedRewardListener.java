/*
 * Adapts the Google Mobile Ads reward callback to the app's VMSRewardAdStatusCallback, building a
 * new VMSAdsReward from the reward item's amount and type for each earned reward.
 */
package com.belrarix.ads.rewarded;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Hands the reward the user earned on as the app's own VMSAdsReward.
 */
public final class GmsUserEarnedRewardListener implements OnUserEarnedRewardListener {
    public final VMSRewardAdStatusCallback callback;

    public GmsUserEarnedRewardListener(VMSRewardAdStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        callback.onUserEarnedReward(new VMSAdsReward(rewardItem.getAmount(), rewardItem.getType()));
    }
}

/*
 * Events from showing a rewarded ad: failure to show with an error code, open, close and the
 * earned reward.
 */
package com.belrarix.ads.rewarded;

public interface VMSRewardAdStatusCallback {

    void onRewardAdFailedToShow(int errorCode);

    void onRewardAdOpened();

    void onRewardAdClosed();

    void onUserEarnedReward(VMSAdsReward belraRixAdsReward);
}

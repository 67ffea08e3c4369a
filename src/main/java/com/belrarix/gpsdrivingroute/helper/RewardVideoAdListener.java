package com.belrarix.gpsdrivingroute.helper;

/**
 * Written from its caller (RewardVideoAdMob): what the older shell's rewarded-video helper tells the
 * screen that shows the ad, the reward's amount or a failed load's error code.
 */
public interface RewardVideoAdListener {
    void onRewarded(int amount);

    void onRewardedVideoAdFailedToLoad(int errorCode);
}

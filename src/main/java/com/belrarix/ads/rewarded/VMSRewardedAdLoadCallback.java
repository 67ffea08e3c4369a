/*
 * Reports a rewarded ad load outcome: loaded, or failed with an error code.
 */
package com.belrarix.ads.rewarded;

public interface VMSRewardedAdLoadCallback {
    void onRewardedAdFailedToLoad(int errorCode);

    void onRewardedAdLoaded();
}

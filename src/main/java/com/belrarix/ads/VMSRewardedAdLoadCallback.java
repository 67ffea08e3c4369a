/*
 * Callback interface that reports whether a rewarded ad finished loading or failed to load.
 */
package com.belrarix.ads;

public interface VMSRewardedAdLoadCallback {
    void onRewardedAdLoaded();
    void onRewardedAdFailedToLoad();
}

/*
 * Declares the operations a rewarded-ad provider offers: checking whether an ad is loaded, loading
 * it by ad unit ID, setting its listener and showing it.
 */
package com.belrarix.ads;

import android.app.Activity;
import android.content.Context;

public interface RewardedAdsFunction {
    boolean isRewardedAdLoaded();

    void loadRewardedAd(Context context, String adUnitId, VMSRewardedAdLoadCallback callback);

    void setRewardedListener();

    void showRewardedAd(Activity activity, VMSRewardedAdLoadCallback callback);

}

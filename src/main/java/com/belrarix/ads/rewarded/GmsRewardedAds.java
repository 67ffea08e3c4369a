/*
 * Loads and shows Google Mobile Ads rewarded ads. The load callback receives this instance and so
 * can store the ad in the public rewardedAd field, whose non-null value is all isRewardedAdLoaded
 * checks. Showing attaches full-screen and reward listeners that forward events to the caller's
 * status callback.
 */
package com.belrarix.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class GmsRewardedAds implements RewardedAdsFunction {

    public RewardedAd rewardedAd;

    public GmsRewardedAds(Context context) {
    }

    @Override
    public boolean isRewardedAdLoaded() {
        return rewardedAd != null;
    }

    @Override
    public void loadRewardedAd(Context context, String adsId, VMSRewardedAdLoadCallback rewardedAdLoadCallback) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, adsId,
                adRequest, new GmsRewardedAdLoadCallback(this, rewardedAdLoadCallback));
    }

    @Override
    public void showRewardedAd(Activity activity, VMSRewardAdStatusCallback vmsRewardAdStatusCallback) {
        if (rewardedAd != null) {
            // Attached before show so full-screen events from this showing reach the status
            // callback.
            rewardedAd.setFullScreenContentCallback(new GmsRewardedFullScreenCallback(this, vmsRewardAdStatusCallback));
            rewardedAd.show(activity, new GmsUserEarnedRewardListener(vmsRewardAdStatusCallback));
        } else {
            // No callback method is invoked on this path, so a caller waiting on the status
            // callback hears nothing.
            Log.d(GmsRewardedAds.class.getName(), "The rewarded ad wasn't ready yet.");
        }
    }
}

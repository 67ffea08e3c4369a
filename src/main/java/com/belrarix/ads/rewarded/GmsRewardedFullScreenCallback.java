package com.belrarix.ads.rewarded;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Passes the shown rewarded ad's events on; a rewarded ad shows once, so it is dropped when it
 * closes or fails to show.
 */
public final class GmsRewardedFullScreenCallback extends FullScreenContentCallback {
    public final GmsRewardedAds ads;
    public final VMSRewardAdStatusCallback callback;

    public GmsRewardedFullScreenCallback(GmsRewardedAds ads, VMSRewardAdStatusCallback callback) {
        this.ads = ads;
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        callback.onRewardAdOpened();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ads.rewardedAd = null;
        callback.onRewardAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        ads.rewardedAd = null;
        callback.onRewardAdFailedToShow(error.getCode());
    }
}

/*
 * Wraps one Google Mobile Ads rewarded video instance. The constructor registers itself as the SDK
 * listener and starts a load, SDK callbacks reload after a view or failure, and callers poll
 * checkRewardVideoAdStatus before showRewardedVideo. Rewards and load failures go to the listener
 * from setRewardVideoAdListener, so set it before either callback fires.
 */
package com.belrarix.gpsdrivingroute.ads.rewardedads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentInformation;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentStatus;
import com.belrarix.gpsdrivingroute.helper.RewardVideoAdListener;
import com.belrarix.gpsdrivingroute.util.DemoUtils;

/**
 * A class to show google rewarded video ads.
 */
public class RewardVideoAdMob implements RewardedVideoAdListener {

    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Static, so each new instance overwrites the ad unit id for all instances.
     */
    private static String AD_UNIT_ID = "";
    private String testDeviceId;
    /**
     * Pre-incremented in loadRewardedVideoAd and compared against MAX_RETRY_COUNT of 2, so after
     * each reset to 0 only one request is sent: the first call makes it 1 and loads, the next
     * makes it 2 and stops.
     */
    private int retryCount = 0;
    private final int MAX_RETRY_COUNT = 2;
    private RewardVideoAdListener listener;
    private boolean isLoading = false;
    Context context;

    public RewardVideoAdMob(Context context) {
        this.context = context;
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        AD_UNIT_ID = context.getResources().getString(R.string.adMob_rewardVideoId);
        retryCount = 0;
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Clearing both gates lets the reload after a close or reward send a new request.
        isLoading = false;
        retryCount = 0;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        listener.onRewarded(reward.getAmount());
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        listener.onRewardedVideoAdFailedToLoad(errorCode);
        // Cleared before reloading, but with retryCount already 1 the immediate reload is skipped;
        // a later checkRewardVideoAdStatus resets the count and tries again.
        isLoading = false;
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * To check google rewarded video ad status
     */
    public boolean checkRewardVideoAdStatus() {
        if (mRewardedVideoAd.isLoaded()) {
            return true;
        }
        // Restarts loading only when no request is pending.
        if (!isLoading) {
            retryCount = 0;
            loadRewardedVideoAd();
        }
        return false;
    }

    /**
     * Loading google rewarded video ad
     */
    private void loadRewardedVideoAd() {
        // retryCount is incremented only when no ad is loaded, because of short-circuit order.
        if (!mRewardedVideoAd.isLoaded() && ++retryCount < MAX_RETRY_COUNT && DemoUtils.isInternetAvailable(context)) {
            isLoading = true;
            // Create an ad request.
            AdRequest.Builder builder = new AdRequest.Builder();

            // Since && binds tighter than ||, non-personalized ads are requested when consent is
            // NON_PERSONALIZED, or when it is UNKNOWN and the location is in the EEA or unknown.
            if (VMSConsentInformation.getInstance(context).getConsentStatus() == VMSConsentStatus.NON_PERSONALIZED || VMSConsentInformation.getInstance(context).getConsentStatus() == VMSConsentStatus.UNKNOWN && VMSConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()){
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            // Load the rewarded video ad.
            mRewardedVideoAd.loadAd(AD_UNIT_ID, builder.build());
        }
    }

    /**
     * To show rewarded video ad
     */
    public void showRewardedVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    /**
     * To setup a listener.
     */
    public void setRewardVideoAdListener(RewardVideoAdListener listener) {
        this.listener = listener;
    }
}

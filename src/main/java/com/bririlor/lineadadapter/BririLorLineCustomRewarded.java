/*
 * Connects Google Mobile Ads rewarded mediation to FiveAd rewarded video. The same object serves
 * as the adapter, as the MediationRewardedAd that is handed back through onSuccess, and as the
 * FiveAd load and event listener, so Google's later showAd call lands here. loadRewardedAd takes
 * the slot from the server-parameter JSON, creates a FiveAdVideoReward and stores the pending
 * loadCallback. onFiveAdLoad or onFiveAdLoadError answers it, and the open, close, impression,
 * play, view-through, reward and view-error events are then forwarded to the adCallback obtained
 * from onSuccess. Pause is only logged. Exceptions thrown by Google callbacks are caught and
 * logged only when debugEnabled is set.
 */
package com.bririlor.lineadadapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;

import org.json.JSONObject;

/**
 * LINE Ad Mediation Services Adapter for Google Mobile Ads Mediation.
 * <p>
 * This class implements Google's {@link com.google.android.gms.ads.mediation.MediationRewardedAd} interface
 * to allow loading and displaying of LINE (FiveAd) rewarded video ads through Google Mobile Ads Mediation.
 * It provides a bridge between Google's mediation system and LINE's rewarded ad SDK.
 * </p>
 */
public class BririLorLineCustomRewarded extends Adapter implements MediationRewardedAd, com.five_corp.ad.FiveAdLoadListener,
        com.five_corp.ad.FiveAdVideoRewardEventListener {
    /**
     * Created again on each load that finds the SDK initialized; showAd does nothing while it is
     * still null.
     */
    public FiveAdVideoReward fiveAdVideoReward;
    /**
     * Set from loadCallback.onSuccess; every event handler except showAd checks it for null before
     * use.
     */
    public MediationRewardedAdCallback adCallback;
    /**
     * Pending load result, cleared once onSuccess or onFailure returns normally, so a load is
     * answered at most once that way.
     */
    public MediationAdLoadCallback loadCallback;
    /**
     * Log tag shared by every log call in this class.
     */
    public final String TAG = "BririLorLineCustomRewarded";
    /**
     * Filled from FIVE_SLOT_ID only while empty, so later loads on the same instance reuse the
     * first slot.
     */
    public String slotId = "";

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public com.google.android.gms.ads.VersionInfo getSDKVersionInfo() {
        // Version getters delegate to LineAdSdk; the SDK version is a static field and the adapter
        // version is computed by getVersion().
        return vms.remoteconfig.LineAdSdk.sdkVersion;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public com.google.android.gms.ads.VersionInfo getVersionInfo() {
        return vms.remoteconfig.LineAdSdk.getVersion();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize(
            @NonNull Context context,
            @NonNull InitializationCompleteCallback initializationCompleteCallback,
            @NonNull List<MediationConfiguration> mediationConfigurations
    ) {
        try {
            // Already initialized: report success and return so the failure call at the end is not
            // reached.
            if (FiveAd.isInitialized()) {
                initializationCompleteCallback.onInitializationSucceeded();
                return;
            } else {
                // Only the first configuration's parameter is used; RewardedInitCallbackAdapter
                // receives this adapter and the completion callback and answers in its place.
                vms.remoteconfig.LineAdSdk.initializeSdk(
                        context,
                        mediationConfigurations.get(0).getServerParameters().getString(MediationConfiguration.CUSTOM_EVENT_SERVER_PARAMETER_FIELD, ""),
                        new vms.remoteconfig.RewardedInitCallbackAdapter(this, initializationCompleteCallback)
                );
                // Returning here keeps a started initialization from also being reported as
                // failed.
                return;
            }
        } catch (Throwable throwable) {
            // Only a throw, for example get(0) on an empty list, falls through to the failure
            // report below.
            Log.d(TAG, "isInitialized callback failed");
        }
        initializationCompleteCallback.onInitializationFailed(
                "LINE SDK must be initialized before initializing Google Ads SDK");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
                               @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback
    ) {
        Context context = mediationRewardedAdConfiguration.getContext();
        // A non-Activity context is rejected with code 1 before any parsing.
        if (!(context instanceof Activity)) {
            String errorMessage =
                    "failed to load ad: LINE rewarded ad requires an Activity context to load.";
            Log.d(TAG, errorMessage);
            mediationAdLoadCallback.onFailure(
                    new com.google.android.gms.ads.AdError(
                            1, "failed to load ad: Five reward requires an Activity context to load.", ""));
            return;
        }

        try {
            Activity activity = (Activity) context;

            // A missing key gives "", which makes the JSONObject constructor throw; after the log
            // below, this ends in the Missing slotId failure.
            String parameter =
                    mediationRewardedAdConfiguration
                            .getServerParameters()
                            .getString(MediationConfiguration.CUSTOM_EVENT_SERVER_PARAMETER_FIELD, "");

            if (parameter != null) {
                try {
                    // Parsing is skipped entirely once slotId holds a value, so the JSON is read
                    // only while no slot is known.
                    if (vms.remoteconfig.LineAdSdk.isEmptyString(slotId)) {
                        JSONObject jsonObject = new JSONObject(parameter);
                        if (jsonObject.has("FIVE_SLOT_ID")) {
                            // For example, {"FIVE_SLOT_ID":"abc"} sets slotId to "abc"; JSON
                            // without the key leaves it empty.
                            slotId = jsonObject.getString("FIVE_SLOT_ID");
                        }
                    }
                } catch (Throwable t) {
                    // Logged at error level whatever debugEnabled is, and not fatal by itself.
                    Log.e(TAG, "Could not parse malformed JSON: " + parameter, t);
                }
            }

            // With no slot from this or any earlier call, the load fails with code 1 and the SDK
            // is not touched.
            if (vms.remoteconfig.LineAdSdk.isEmptyString(slotId)) {
                String errorMessage = "Missing slotId.";
                Log.e(TAG, errorMessage);
                mediationAdLoadCallback.onFailure(
                        new com.google.android.gms.ads.AdError(
                                1, errorMessage, ""));
                return;
            }

            if (!com.five_corp.ad.FiveAd.isInitialized()) {
                // If the SDK still reports uninitialized afterwards, the block below is skipped,
                // no load is started in this call and the failure is reported at once.
                vms.remoteconfig.LineAdSdk.initializeSdk(activity, parameter, new vms.remoteconfig.RewardedSdkInitCallback(this));
            }

            if (com.five_corp.ad.FiveAd.isInitialized()) {
                // The rewarded ad takes only the Activity and slot; no view width is involved
                // here.
                fiveAdVideoReward = new FiveAdVideoReward(activity, slotId);
                fiveAdVideoReward.setLoadListener(this);
                fiveAdVideoReward.setEventListener(this);
                // Set before loadAdAsync so the asynchronous result finds the pending callback.
                loadCallback = mediationAdLoadCallback;
                // The result arrives later through onFiveAdLoad or onFiveAdLoadError on this
                // object.
                fiveAdVideoReward.loadAdAsync();
            } else {
                // Reached when initializeSdk did not leave the SDK initialized within this call.
                mediationAdLoadCallback.onFailure(
                        new com.google.android.gms.ads.AdError(
                                1, "LINE SDK is not initialized.", ""));
            }

        } catch (Throwable e) {
            // Catches any throw from the steps above, such as constructing FiveAdVideoReward.
            if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                Log.e(TAG, "Error in initializing ", e);
            }
            // Reported through AdCallbackHelper with code 1, the same code as the other load
            // failures in this method.
            vms.remoteconfig.AdCallbackHelper.reportLoadFailure(
                1,
                "Error in initializing", "", mediationAdLoadCallback);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showAd(@NonNull Context context) {
        // A non-Activity context is reported as a show failure with code 1, and no attempt is made
        // to show the ad.
        if (!(context instanceof Activity)) {
            Log.d(TAG, "failed to load ad: LINE rewarded ad requires an Activity context to load.");
            adCallback.onAdFailedToShow(new com.google.android.gms.ads.AdError(
                    1,
                    "failed to load ad: LINE rewarded ad requires an Activity context to load.", ""));
            return;
        }
        
        // A null fiveAdVideoReward means no load got as far as creating the ad, and nothing is
        // reported to Google.
        if (fiveAdVideoReward != null) {
            // Exceptions from showAd are logged and reported through onAdFailedToShow.
            try {
                // Display progress is reported later through onFullScreenOpen, onPlay and the
                // other event methods.
                fiveAdVideoReward.showAd();
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.i(TAG, "Ad will show now");
                }
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e(TAG, "Could not show Rewarded Ad", t);
                }
                adCallback.onAdFailedToShow(new com.google.android.gms.ads.AdError(
                        1, "Could not show Rewarded Ad", ""));
            }
        } else if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            Log.e(TAG, "Ad not loaded.");
        }
    }

    @Override
    public void onClick(@NonNull FiveAdVideoReward fiveAdVideoReward) {
        // Runs the listener interface's default handling before forwarding.
        FiveAdVideoRewardEventListener.super.onClick(fiveAdVideoReward);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Clicked: slotId="), slotId, TAG);
        }

        if (adCallback != null) {
            try {
                // Only reportAdClicked is sent; unlike the native adapter, no onAdLeftApplication
                // follows the click.
                adCallback.reportAdClicked();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e(TAG, "reportAdClick MediationRewardedAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onFiveAdLoad(@NonNull com.five_corp.ad.FiveAdInterface ad) {
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            // Log only; the result is handled the same whatever debugEnabled is.
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Loaded: slotId="), slotId, TAG);
        }

        if (loadCallback != null) {
            try {
                // Passes this object as the MediationRewardedAd, so Google later calls showAd on
                // it; the returned callback receives all later events.
                adCallback = (MediationRewardedAdCallback) loadCallback.onSuccess(this);
                // Cleared only after onSuccess returns, so if it throws the pending callback
                // remains.
                loadCallback = null;
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e(TAG, "onAdLoad MediationRewardedAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onFiveAdLoadError(@NonNull com.five_corp.ad.FiveAdInterface fiveAdInterface, @NonNull com.five_corp.ad.FiveAdErrorCode fiveAdErrorCode) {
        String errorMessage = "LINE Ad Load Error: slotId=" + slotId + ", errorCode=" + fiveAdErrorCode;
        
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            Log.e(TAG, errorMessage);
        }

        // When the load was already answered, the error is only logged when debugEnabled is set.
        if (loadCallback != null) {
            try {
                // Converts the FiveAd error code into the numeric code used in Google's AdError.
                int adError = vms.remoteconfig.LineAdSdk.toAdErrorCode(fiveAdErrorCode);
                loadCallback.onFailure(new com.google.android.gms.ads.AdError(adError, errorMessage, ""));
                loadCallback = null;
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e(TAG, "onError MediationRewardedAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onFullScreenClose(@NonNull FiveAdVideoReward fiveAdVideoReward) {
        FiveAdVideoRewardEventListener.super.onFullScreenClose(fiveAdVideoReward);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Full Screen Closed: slotId="), slotId, TAG);
        }

        if (adCallback != null) {
            try {
                // Closing the full-screen ad maps to onAdClosed.
                adCallback.onAdClosed();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e(TAG, "onAdClosed MediationRewardedAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onFullScreenOpen(@NonNull FiveAdVideoReward fiveAdVideoReward) {
        FiveAdVideoRewardEventListener.super.onFullScreenOpen(fiveAdVideoReward);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Full Screen Open: slotId="), slotId, TAG);
        }

        if (adCallback != null) {
            try {
                // Opening the full-screen ad maps to onAdOpened.
                adCallback.onAdOpened();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e(TAG, "onAdOpened MediationRewardedAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onImpression(@NonNull FiveAdVideoReward fiveAdVideoReward) {
        FiveAdVideoRewardEventListener.super.onImpression(fiveAdVideoReward);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Impression: slotId="), slotId, TAG);
        }
        if (adCallback != null) {
            try {
                // Impressions are forwarded only after a successful load has set adCallback.
                adCallback.reportAdImpression();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e(TAG, "reportAdImpression MediationRewardedAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onPause(@NonNull FiveAdVideoReward fiveAdVideoReward) {
        // Pause is logged only and not forwarded to Google.
        FiveAdVideoRewardEventListener.super.onPause(fiveAdVideoReward);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Paused: slotId="), slotId, TAG);
        }
    }

    @Override
    public void onPlay(@NonNull FiveAdVideoReward fiveAdVideoReward) {
        FiveAdVideoRewardEventListener.super.onPlay(fiveAdVideoReward);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Played: slotId="), slotId, TAG);
        }
        if (adCallback != null) {
            try {
                // Playback start maps to onVideoStart.
                adCallback.onVideoStart();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e(TAG, "rewardedVideoStart MediationRewardedAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onReward(@NonNull FiveAdVideoReward fiveAdVideoReward) {
        // Unlike the other event handlers, this one does not call the interface's default method
        // first.
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            Log.i(TAG, "LINE Ad Rewarded");
        }
        
        // Reads the state of the stored ad, not of the parameter, and grants no reward while that
        // state is ERROR or no callback exists.
        if (adCallback != null && this.fiveAdVideoReward.getState() != com.five_corp.ad.FiveAdState.ERROR) {
            try {
                // The reward sent is always RewardItem.DEFAULT_REWARD; no amount or type comes
                // from FiveAd.
                adCallback.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e(TAG, "onUserEarnedReward MediationRewardedAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onViewError(@NonNull FiveAdVideoReward fiveAdVideoReward, @NonNull com.five_corp.ad.FiveAdErrorCode fiveAdErrorCode) {
        // For example, slotId "abc" gives "LINE Ad View Error: slotId=abc, errorCode=" followed by
        // the FiveAd code's text.
        String errorMessage = "LINE Ad View Error: slotId=" + slotId + ", errorCode=" + fiveAdErrorCode;
        
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            Log.e(TAG, errorMessage);
        }

        if (adCallback != null) {
            try {
                // View errors become show failures with code 0, unlike the code 1 used for the
                // other failures in this class.
                adCallback.onAdFailedToShow(new com.google.android.gms.ads.AdError(0, 
                    "fail to show Five ad with error code " + fiveAdErrorCode, ""));
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e(TAG, "onError MediationRewardedAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onViewThrough(@NonNull FiveAdVideoReward fiveAdVideoReward) {
        FiveAdVideoRewardEventListener.super.onViewThrough(fiveAdVideoReward);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad View Through: slotId="), slotId, TAG);
        }
        
        if (adCallback != null) {
            try {
                // A FiveAd view-through maps to onVideoComplete.
                adCallback.onVideoComplete();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e(TAG, "onVideoComplete MediationRewardedAd callback failed", t);
                }
            }
        }
    }
}

/*
 * Connects Google Mobile Ads mediation to FiveAd native ads. initialize starts the FiveAd SDK
 * through LineAdSdk, or reports success at once if it is already running. loadNativeAd reads the
 * slot and video width from the server-parameter JSON, builds a FiveAdNative and a
 * NativeAdRenderer, registers this object as both load and event listener, and stores the pending
 * loadCallback. The SDK's asynchronous onFiveAdLoad or onFiveAdLoadError answers that callback and
 * clears it after a successful call; a successful load keeps the returned adCallback, which the
 * later click, impression, play, pause, remove and view-through events forward to. Exceptions
 * thrown by Google callbacks are caught so they cannot reach the SDK.
 */
package com.bririlor.lineadadapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdNativeEventListener;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.List;

import org.json.JSONObject;

/**
 * LINE Ad Mediation Services Adapter for Google Mobile Ads Mediation for Android native ads.
 * <p>
 * This class extends Google's {@link Adapter} class
 * to allow loading and displaying of LINE (FiveAd) native ads through Google Mobile Ads Mediation.
 * It provides a bridge between Google's mediation system and LINE's native ad SDK.
 * </p>
 */
public class BririLorLineCustomNative extends Adapter implements com.five_corp.ad.FiveAdLoadListener, com.five_corp.ad.FiveAdNativeEventListener {
    
    /**
     * Starts empty and is filled from FIVE_SLOT_ID only while still empty, so the first slot seen
     * stays for the life of this instance.
     */
    public String slotId = "";
    /**
     * Replaced on every load that finds the SDK initialized; events for the current ad arrive
     * through this object's listener methods.
     */
    public com.five_corp.ad.FiveAdNative fiveAdNative;
    /**
     * Pending load result, non-null from the start of an async load until onSuccess or onFailure
     * returns normally.
     */
    public com.google.android.gms.ads.mediation.MediationAdLoadCallback loadCallback;
    /**
     * Null until a load succeeds, so events that arrive earlier are logged but not forwarded.
     */
    public com.google.android.gms.ads.mediation.MediationNativeAdCallback adCallback;
    /**
     * Zero means unset: it is filled from FIVE_VIDEO_VIEW_WIDTH, or falls back to 200 when still
     * zero after parsing.
     */
    public int videoViewWidth = 0;
    /**
     * Wraps fiveAdNative for the current load and is the object handed to loadCallback.onSuccess
     * after render().
     */
    public vms.remoteconfig.NativeAdRenderer adRenderer;

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public com.google.android.gms.ads.VersionInfo getSDKVersionInfo() {
        // Both version getters delegate to LineAdSdk: the SDK version is a static field there and
        // the adapter version comes from getVersion().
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
            // Only the first MediationConfiguration is read; an empty list makes get(0) throw,
            // which the catch turns into onInitializationFailed.
            if (!FiveAd.isInitialized()) {
                // The completion callback is handed to NativeInitCallbackAdapter, so this branch
                // does not answer it directly.
                vms.remoteconfig.LineAdSdk.initializeSdk(
                        context, 
                        mediationConfigurations.get(0).getServerParameters().getString(MediationConfiguration.CUSTOM_EVENT_SERVER_PARAMETER_FIELD, ""), 
                        new vms.remoteconfig.NativeInitCallbackAdapter(initializationCompleteCallback)
                );
            } else {
                // Already running, so the configurations are not read at all.
                initializationCompleteCallback.onInitializationSucceeded();
            }
        } catch (Throwable throwable) {
            // Reached for any throw from isInitialized, get(0) or initializeSdk; the caller always
            // gets an answer.
            Log.d("BririLorLineCustomNative", "isInitialized callback failed");
            initializationCompleteCallback.onInitializationFailed(
                    "LINE SDK must be initialized before initializing Google Ads SDK");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadNativeAd(
        @NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration,
        @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        Context context = mediationNativeAdConfiguration.getContext();
        // Checked before any parsing; the ad is rejected with error code 1 when the context is not
        // an Activity.
        if (!(context instanceof Activity)) {
            String errorMessage =
                    "failed to load ad: Five native requires an Activity context to load.";
            Log.d("BririLorLineCustomNative", errorMessage);
            mediationAdLoadCallback.onFailure(
                new com.google.android.gms.ads.AdError(
                    1, errorMessage, ""));
            return;
        }

        try {
            Activity activity = (Activity) context;

            // A missing key gives "", and new JSONObject("") throws, which is logged below and
            // ends in the Missing slotId failure.
            String parameter =
                    mediationNativeAdConfiguration
                            .getServerParameters()
                            .getString(MediationConfiguration.CUSTOM_EVENT_SERVER_PARAMETER_FIELD, "");

            if (parameter != null) {
                try {
                    // Expected shape, for example
                    // {"FIVE_SLOT_ID":"abc","FIVE_VIDEO_VIEW_WIDTH":320}, which yields slotId
                    // "abc" and width 320.
                    JSONObject jsonObject = new JSONObject(parameter);
                    // A slot from an earlier load on this instance wins, and a new FIVE_SLOT_ID is
                    // ignored.
                    if (vms.remoteconfig.LineAdSdk.isEmptyString(slotId)) {
                        if (jsonObject.has("FIVE_SLOT_ID")) {
                            slotId = jsonObject.optString("FIVE_SLOT_ID", "");
                        }
                    }
                    if (videoViewWidth == 0) {
                        // optInt gives 0 for a missing or non-numeric value, so the width later
                        // becomes 200.
                        videoViewWidth = jsonObject.optInt("FIVE_VIDEO_VIEW_WIDTH", 0);
                    }
                } catch (Throwable t) {
                    // A parse error is not fatal by itself; loading can still go on if slotId was
                    // set by an earlier call.
                    Log.e("BririLorLineCustomNative", "Could not parse malformed JSON: " + parameter, t);
                }
            }

            // With no slot from this or any earlier call, the load fails with code 1 before the
            // SDK is touched.
            if (vms.remoteconfig.LineAdSdk.isEmptyString(slotId)) {
                String errorMessage = "Missing slotId.";
                Log.e("BririLorLineCustomNative", errorMessage);
                mediationAdLoadCallback.onFailure(
                        new com.google.android.gms.ads.AdError(
                                1, errorMessage, ""));
                return;
            }
            
            // Set default video view width if not set
            if (videoViewWidth == 0) {
                videoViewWidth = 200;
            }

            // Initialize LINE SDK if not already initialized
            if (!com.five_corp.ad.FiveAd.isInitialized()) {
                // If the SDK still reports uninitialized after this call, no load is started
                // and mediationAdLoadCallback is answered with a failure below.
                vms.remoteconfig.LineAdSdk.initializeSdk(activity, parameter, new vms.remoteconfig.NativeSdkInitCallback());
            }

            // Create the FiveAd native ad instance
            if (com.five_corp.ad.FiveAd.isInitialized()) {
                // Width 0 never reaches here, since it was replaced with 200 above.
                fiveAdNative = new com.five_corp.ad.FiveAdNative(context, slotId, videoViewWidth);
                // Stored before loadAdAsync so the asynchronous listener callbacks find the
                // pending callback.
                loadCallback = mediationAdLoadCallback;
                
                // Wrap the native ad for Google Mobile Ads
                adRenderer = new vms.remoteconfig.NativeAdRenderer(activity, fiveAdNative);

                // Set listeners
                fiveAdNative.setLoadListener(this);
                // Both listeners are set before loadAdAsync, so every load result and later event
                // is delivered to this object.
                fiveAdNative.setEventListener(this);
                
                
                // Load the ad
                fiveAdNative.loadAdAsync();
            } else {
                // Reached when initializeSdk did not leave the SDK initialized within this call.
                String errorMessage = "LINE SDK is not initialized.";
                Log.e("BririLorLineCustomNative", errorMessage);
                mediationAdLoadCallback.onFailure(
                        new com.google.android.gms.ads.AdError(
                                1, errorMessage, ""));
            }

        } catch (Throwable e) {
            // Any throw above, such as from constructing FiveAdNative, is caught here; only the
            // log is gated on debugEnabled.
            if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                Log.e("BririLorLineCustomNative", "Error in initializing ", e);
            }
            // The failure is reported through AdCallbackHelper with code 1 instead of calling
            // mediationAdLoadCallback directly.
            vms.remoteconfig.AdCallbackHelper.reportLoadFailure(
                1,
                "Error in initializing", "", mediationAdLoadCallback);
        }
    }

    @Override
    public void onClick(@NonNull com.five_corp.ad.FiveAdNative fiveAdNative) {
        // Runs the listener interface's default handling before forwarding.
        FiveAdNativeEventListener.super.onClick(fiveAdNative);
        // Unlike the other events, this logWithSlot call is not wrapped in a debugEnabled check.
        vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Clicked: slotId="), slotId, "BririLorLineCustomNative");
        if (adCallback != null) {
            try {
                // Each Google call has its own try, so a throwing reportAdClicked does not skip
                // onAdLeftApplication.
                adCallback.reportAdClicked();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e("BririLorLineCustomNative", "reportAdClick MediationNativeAd callback failed", t);
                }
            }
    
            try {
                // A click is reported both as a click and as leaving the application.
                adCallback.onAdLeftApplication();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e("BririLorLineCustomNative", "onAdLeftApplication MediationNativeAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onFiveAdLoad(@NonNull com.five_corp.ad.FiveAdInterface ad) {
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            // Log only; loading proceeds whatever debugEnabled is.
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Loaded: slotId="), slotId, "BririLorLineCustomNative");
        }
        
        // Render before notifying Google Mobile Ads
        adRenderer.render();
        
        // Notify Google Mobile Ads that the ad has loaded successfully
        if (loadCallback != null) {
            try {
                // onSuccess returns the ad callback that later events use; because loadCallback is
                // declared without type arguments, the result is cast.
                adCallback = (com.google.android.gms.ads.mediation.MediationNativeAdCallback) loadCallback.onSuccess(adRenderer);
                // Cleared only after onSuccess returns, so a second load event does not report
                // success twice; if onSuccess throws, loadCallback stays set.
                loadCallback = null;
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e("BririLorLineCustomNative", "onAdLoad success MediationNativeAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onFiveAdLoadError(@NonNull com.five_corp.ad.FiveAdInterface ad, @NonNull com.five_corp.ad.FiveAdErrorCode errorcode) {
        // For example, slotId "abc" gives "LINE Ad Load Error: slotId=abc, errorCode=" followed by
        // the FiveAd code's text.
        String errorMessage = "LINE Ad Load Error: slotId=" + slotId + ", errorCode=" + errorcode;
        
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            Log.e("BririLorLineCustomNative", errorMessage);
        }
        
        // Notify Google Mobile Ads of the load failure
        if (loadCallback != null) {
            try {
                // Converts the FiveAd error code into the numeric code passed in Google's AdError.
                int adErrorCode = vms.remoteconfig.LineAdSdk.toAdErrorCode(errorcode);
                loadCallback.onFailure(new com.google.android.gms.ads.AdError(adErrorCode, errorMessage, ""));
                loadCallback = null;
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e("BririLorLineCustomNative", "onError MediationNativeAd callback failed", t);
                }
            }
        } else if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            // Reached when the load was already answered, so the error has nowhere to go but the
            // log.
            Log.e("BririLorLineCustomNative", "Loaded ad failed to show.");
        }
    }

    @Override
    public void onImpression(@NonNull com.five_corp.ad.FiveAdNative fiveAdNative) {
        FiveAdNativeEventListener.super.onImpression(fiveAdNative);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Impression: slotId="), slotId, "BririLorLineCustomNative");
        }
        if (adCallback != null) {
            try {
                // Impressions are forwarded only once adCallback exists after a successful load.
                adCallback.reportAdImpression();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e("BririLorLineCustomNative", "reportAdImpression MediationNativeAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onPause(@NonNull com.five_corp.ad.FiveAdNative fiveAdNative) {
        FiveAdNativeEventListener.super.onPause(fiveAdNative);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Paused: slotId="), slotId, "BririLorLineCustomNative");
        }
        if (adCallback != null) {
            try {
                // A FiveAd pause maps to onVideoPause.
                adCallback.onVideoPause();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e("BririLorLineCustomNative", "onVideoPause MediationNativeAd callback failed", t);
                }
            }
        }

    }

    @Override
    public void onPlay(@NonNull com.five_corp.ad.FiveAdNative fiveAdNative) {
        FiveAdNativeEventListener.super.onPlay(fiveAdNative);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Played: slotId="), slotId, "BririLorLineCustomNative");
        }
        if (adCallback != null) {
            try {
                // Playback is reported as both onAdOpened and onVideoPlay, each in its own try so
                // one failure does not block the other.
                adCallback.onAdOpened();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e("BririLorLineCustomNative", "onAdOpened MediationNativeAd callback failed", t);
                }
            }
            
            try {
                adCallback.onVideoPlay();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e("BririLorLineCustomNative", "onVideoPlay MediationNativeAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onRemove(@NonNull com.five_corp.ad.FiveAdNative fiveAdNative) {
        FiveAdNativeEventListener.super.onRemove(fiveAdNative);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad Removed: slotId="), slotId, "BririLorLineCustomNative");
        }
        if (adCallback != null) {
            try {
                // Removal of the native ad is reported to Google as onAdClosed.
                adCallback.onAdClosed();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e("BririLorLineCustomNative", "onAdClosed MediationNativeAd callback failed", t);
                }
            }
        }
    }

    @Override
    public void onViewError(@NonNull com.five_corp.ad.FiveAdNative fiveAdNative, @NonNull com.five_corp.ad.FiveAdErrorCode errorcode) {
        // View errors are only logged here and are not forwarded to adCallback.
        String errorMessage = "LINE Ad View Error: slotId=" + slotId + ", errorCode=" + errorcode;
        
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            Log.e("BririLorLineCustomNative", errorMessage);
        }
    }

    @Override
    public void onViewThrough(@NonNull com.five_corp.ad.FiveAdNative fiveAdNative) {
        FiveAdNativeEventListener.super.onViewThrough(fiveAdNative);
        if (vms.remoteconfig.LineAdSdk.debugEnabled) {
            vms.remoteconfig.AdCallbackHelper.logWithSlot(new StringBuilder("LINE Ad View Through: slotId="), slotId, "BririLorLineCustomNative");
        }
        if (adCallback != null) {
            try {
                // A FiveAd view-through maps to onVideoComplete.
                adCallback.onVideoComplete();
            } catch (Throwable t) {
                if (vms.remoteconfig.LineAdSdk.debugEnabled) {
                    Log.e("BririLorLineCustomNative", "onVideoComplete MediationNativeAd callback failed", t);
                }
            }
        }
    }
}

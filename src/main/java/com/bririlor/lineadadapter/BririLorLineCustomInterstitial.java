/*
 * Bridges the FiveAd SDK into Google Mobile Ads mediation as an interstitial adapter. Google
 * Mobile Ads calls initialize, then loadInterstitialAd. That call reads the slot id from the JSON
 * server parameter, ensures the SDK is initialized, creates a FiveAdInterstitial for the Activity
 * and starts an asynchronous load, with this object as both load listener and event listener.
 * onFiveAdLoad stores the interstitial callback returned by onSuccess. showAd then displays the
 * ad, and the event methods forward impression, play, click, show failure and close to that
 * callback. The interstitial, callbacks and slot id are fields shared by these calls, so showAd
 * and the event methods report nothing before a load.
 */
package com.bririlor.lineadadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import java.util.List;

import org.json.JSONObject;

import vms.remoteconfig.AdCallbackHelper;
import vms.remoteconfig.LineAdSdk;
import vms.remoteconfig.LineInterstitialInitCallback;
import vms.remoteconfig.LineInterstitialLoadInitCallback;

public class BririLorLineCustomInterstitial extends Adapter implements MediationInterstitialAd, FiveAdLoadListener, FiveAdInterstitialEventListener {
    /**
     * Set from onSuccess in onFiveAdLoad and never cleared in this class; each forwarding method
     * checks it for null.
     */
    public MediationInterstitialAdCallback adCallback;
    /**
     * Stored just before loading starts and kept afterwards, including after a load error has been
     * reported.
     */
    public MediationAdLoadCallback loadCallback;

    public final String logTag;
    /**
     * Empty until the first load that finds FIVE_SLOT_ID; later loads keep that value without
     * reparsing.
     */
    public String slotId;
    /**
     * Created by loadInterstitialAd. showAd acts only when it is non-null, which by itself does
     * not mean the load succeeded.
     */
    public FiveAdInterstitial interstitial;

    public BririLorLineCustomInterstitial() {
        logTag = "BririLorLineCustomInterstitial";
        slotId = "";
    }

    /**
     * Initializes the SDK only when needed, from the parameter JSON string of the first mediation
     * configuration. LineInterstitialInitCallback, built with this adapter and Google's callback,
     * handles the result. An empty configuration list throws on get(0) and is reported as
     * initialization failure.
     */
    @Override
    public void initialize(@NonNull Context context, @NonNull InitializationCompleteCallback initializationCompleteCallback, @NonNull List<MediationConfiguration> list) {
        try {
            if (FiveAd.isInitialized() == false) {
                MediationConfiguration mediationConfig = list.get(0);
                Bundle extras = mediationConfig.getServerParameters();
                String jsonString = extras.getString("parameter", "");

                // add FiveAd initialize listener
                LineAdSdk.initialize(context, jsonString, new LineInterstitialInitCallback(this, initializationCompleteCallback));
            } else {
                // LINE SDK is already initialized.
                initializationCompleteCallback.onInitializationSucceeded();
            }
        } catch (Throwable e) {
            Log.d(logTag, "isInitialized callback failed");
            initializationCompleteCallback.onInitializationFailed("LINE SDK must be initialized before initializing Google Ads SDK");
        }
    }

    /**
     * Each early exit reports onFailure with code 1 and returns. Otherwise the result arrives
     * asynchronously in onFiveAdLoad or onFiveAdLoadError.
     */
    @Override
    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        Context context = mediationInterstitialAdConfiguration.getContext();
        // FiveAdInterstitial is only loaded with an Activity context.
        if (!(context instanceof Activity)) {
            Log.d(logTag, "failed to load ad: LINE interstitial requires an Activity context to load.");
            mediationAdLoadCallback.onFailure(new AdError(1, "failed to load ad: Five interstitial requires an Activity context to load.", ""));
            return;
        }
        try {
            Activity activity = (Activity)context;

            // The slot id is read once from the FIVE_SLOT_ID entry of the JSON server parameter.
            String jsonString = mediationInterstitialAdConfiguration.getServerParameters().getString("parameter", "");
            if (jsonString != null) {
                try {
                    // With a parameter of {"FIVE_SLOT_ID":"abc"}, slotId becomes abc. An empty or
                    // malformed string throws in the JSONObject constructor; that is logged here
                    // and leaves slotId empty, so the load fails as a missing slotId below.
                    if (LineAdSdk.isEmpty(slotId)) {
                        JSONObject jObject = new JSONObject(jsonString);
                        if (jObject.has("FIVE_SLOT_ID")) {
                            slotId = jObject.optString("FIVE_SLOT_ID", "");
                        }
                    }
                } catch (Throwable e) {
                    Log.e(logTag, "Could not parse malformed JSON: " + jsonString, e);
                }
            }

            if (LineAdSdk.isEmpty(slotId)) {
                Log.e(logTag, "Missing slotId.");
                mediationAdLoadCallback.onFailure(new AdError(1, "Missing slotId.", ""));
                return;
            }

            // Loading continues only if the SDK reports initialized at the next check; otherwise
            // this method reports a load failure without creating an interstitial.
            if (FiveAd.isInitialized() == false) {
                // The initialization callback here is built with this adapter. Whether loading
                // continues in this call depends only on the isInitialized check below.
                LineAdSdk.initialize(activity, jsonString, new LineInterstitialLoadInitCallback(this));
            }

            if (FiveAd.isInitialized()) {

                // The interstitial is tied to the Activity from the load request.
                interstitial = new FiveAdInterstitial(activity, slotId);
                // The callback is stored and both listeners are registered before loadAdAsync, so
                // the adapter is ready to report the result when it arrives.
                loadCallback = mediationAdLoadCallback;

                interstitial.setLoadListener(this);
                interstitial.setEventListener(this);
                interstitial.loadAdAsync();
            } else {
                Log.e(logTag, "LINE SDK is not initialized.");
                mediationAdLoadCallback.onFailure(new AdError(1, "LINE SDK is not initialized.", ""));
            }

        } catch (Throwable e) {
            // Any other exception in the steps above, such as from creating the interstitial,
            // becomes a load failure with code 1.
            if (LineAdSdk.loggingEnabled) {
                Log.e(logTag, "Error in initializing ", e);
            }
            AdCallbackHelper.reportLoadFailure(1, "Error in initializing", "", mediationAdLoadCallback);
        }
    }

    @Override
    public void showAd(@NonNull Context context) {
        // With no interstitial created, the method only logs and reports nothing to Google.
        if (interstitial != null) {
            try {
                // If showAd throws, the failure is reported through onAdFailedToShow when a
                // callback exists; otherwise it is only logged.
                interstitial.showAd();
                if (LineAdSdk.loggingEnabled) {
                    Log.i(logTag, "Ad will show now");
                }
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e(logTag, "Could not show Interstitial Ad", e);
                }
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(new AdError(1, "Could not show Interstitial Ad", ""));
                }
            }
        } else {
            if (LineAdSdk.loggingEnabled) {
                Log.e(logTag, "Ad not loaded.");
            }
        }
    }

    /**
     * Returns the LINE SDK version
     */
    @Override
    @NonNull
    public VersionInfo getSDKVersionInfo() {
        return LineAdSdk.sdkVersion;
    }

    /**
     * Returns the LINE AdMob custom adapter version
     */
    @Override
    @NonNull
    public VersionInfo getVersionInfo() {
        return LineAdSdk.getAdapterVersion();
    }

    @Override
    public void onFiveAdLoad(@NonNull FiveAdInterface fiveAdInterface) {
        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Loaded: slotId="), slotId, logTag);
        }

        if (loadCallback != null) {
            try {
                // onSuccess returns the callback used by all later forwarding methods. If it
                // throws, the error is only logged and adCallback keeps its previous value.
                adCallback = (MediationInterstitialAdCallback)loadCallback.onSuccess(this);
                if (LineAdSdk.loggingEnabled) {
                    Log.i(logTag, "Ad has loaded");
                }
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e(logTag, "onAdLoad MediationInterstitialAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onFiveAdLoadError(@NonNull FiveAdInterface fiveAdInterface, @NonNull FiveAdErrorCode fiveAdErrorCode) {
        String errorMessage = "LINE Ad Load Error: slotId=" + slotId + ", errorCode=" + fiveAdErrorCode;

        if (LineAdSdk.loggingEnabled) {
            Log.e(logTag, errorMessage);
        }

        // Notify sdk when failed to load ad.
        if (loadCallback != null) {
            try {
                // LineAdSdk.toAdMobErrorCode maps the FiveAd code to an AdMob code, and the
                // message keeps the slot id and the raw FiveAd code. loadCallback stays set
                // afterwards.
                loadCallback.onFailure(new AdError(LineAdSdk.toAdMobErrorCode(fiveAdErrorCode), errorMessage, ""));
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e(logTag, "onError MediationInterstitialAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onImpression(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        // Each event method first runs the listener interface's default implementation, then logs,
        // then forwards where Google has a matching event.
        FiveAdInterstitialEventListener.super.onImpression(fiveAdInterstitial);

        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Impression: slotId="), slotId, logTag);
        }

        if (adCallback != null) {
            try {
                adCallback.reportAdImpression();
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e(logTag, "reportAdImpression AdMob listener failed", e);
                }
            }
        }
    }
    @Override
    public void onViewThrough(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        FiveAdInterstitialEventListener.super.onViewThrough(fiveAdInterstitial);

        // View-through is only logged; no callback event is sent.
        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad View Through: slotId="), slotId, logTag);
        }
    }

    @Override
    public void onClick(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        FiveAdInterstitialEventListener.super.onClick(fiveAdInterstitial);

        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Clicked: slotId="), slotId, logTag);
        }

        if (adCallback != null) {
            try {
                adCallback.reportAdClicked();
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e(logTag, "onAdClicked MediationInterstitialAd callback failed", e);
                }
            }
            // Kept in its own try block so a failure reporting the click still lets the
            // leave-application report run.
            try {
                adCallback.onAdLeftApplication();
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e(logTag, "onAdLeftApplication MediationInterstitialAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onPlay(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        FiveAdInterstitialEventListener.super.onPlay(fiveAdInterstitial);

        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Played: slotId="), slotId, logTag);
        }

        // Playback starting is reported to Google as the ad opening.
        if (adCallback != null) {
            try {
                adCallback.onAdOpened();
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e(logTag, "onAdOpen MediationInterstitialAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onPause(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        FiveAdInterstitialEventListener.super.onPause(fiveAdInterstitial);
        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Paused: slotId="), slotId, logTag);
        }
    }

    @Override
    public void onViewError(@NonNull FiveAdInterstitial fiveAdInterstitial, @NonNull FiveAdErrorCode fiveAdErrorCode) {
        // A view error after loading is reported as a failure to show, using the mapped error
        // code.
        String errorMessage = "LINE Ad View Error: slotId=" + slotId + ", errorCode=" + fiveAdErrorCode;

        if (LineAdSdk.loggingEnabled) {
            Log.e(logTag, errorMessage);
        }

        // Notify sdk when the ad failed to show.
        if (adCallback != null) {
            try {
                adCallback.onAdFailedToShow(new AdError(LineAdSdk.toAdMobErrorCode(fiveAdErrorCode), errorMessage, ""));
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e(logTag, "onAdFailedToShow MediationInterstitialAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onFullScreenOpen(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        FiveAdInterstitialEventListener.super.onFullScreenOpen(fiveAdInterstitial);

        // Opening full screen is only logged; the open report to Google comes from onPlay.
        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Full Screen Opened: slotId="), slotId, logTag);
        }
    }

    @Override
    public void onFullScreenClose(@NonNull FiveAdInterstitial fiveAdInterstitial) {
        FiveAdInterstitialEventListener.super.onFullScreenClose(fiveAdInterstitial);

        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Full Screen Closed: slotId="), slotId, logTag);
        }

        // Closing full screen is what reports the ad as closed. adCallback is not cleared here, so
        // later events still reach it.
        if (adCallback != null) {
            try {
                adCallback.onAdClosed();
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e(logTag, "onAdClose MediationInterstitialAd callback failed", e);
                }
            }
        }
    }
}

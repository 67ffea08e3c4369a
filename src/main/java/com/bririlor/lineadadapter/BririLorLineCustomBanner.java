/*
 * Bridges the FiveAd SDK into Google Mobile Ads mediation as a banner adapter. Google Mobile Ads
 * calls initialize and then loadBannerAd. Loading reads the slot id from the JSON server
 * parameter, makes sure the SDK is initialized, builds a FiveAdCustomLayout and starts an
 * asynchronous load, with this object as both load listener and event listener. onFiveAdLoad or
 * onFiveAdLoadError then settles the stored load callback. On success the banner callback returned
 * by Google is kept so that impression, play, click and removal events can be forwarded to it,
 * which means a load must come before any forwarded event.
 */
package com.bririlor.lineadadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdCustomLayoutEventListener;
import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;

import java.util.List;

import org.json.JSONObject;

import vms.remoteconfig.AdCallbackHelper;
import vms.remoteconfig.LineAdSdk;
import vms.remoteconfig.LineInitCallbackAdapter;
import vms.remoteconfig.LineNoOpInitCallback;

public class BririLorLineCustomBanner extends Adapter implements com.google.android.gms.ads.mediation.MediationBannerAd, FiveAdLoadListener, FiveAdCustomLayoutEventListener {
    /**
     * Layout created by the latest load. getView returns it, so it is null until loadBannerAd
     * reaches the creation step.
     */
    public FiveAdCustomLayout adLayout;
    /**
     * Set just before loadAdAsync and read by the load listener methods; cleared after a load
     * error has been reported.
     */
    public MediationAdLoadCallback loadCallback;
    /**
     * Obtained from onSuccess in onFiveAdLoad and cleared in onRemove. Every event method checks
     * it for null, so events outside that window are dropped.
     */
    public MediationBannerAdCallback adCallback;

    /**
     * Empty until a load parses it; once set, later loads reuse it without reparsing the server
     * parameter.
     */
    public String slotId = "";

    public BririLorLineCustomBanner() {

    }

    /**
     * Initializes the SDK only when it is not already initialized, using the JSON string under the
     * key parameter of the first mediation configuration. LineInitCallbackAdapter reports the
     * result to Google's callback. An empty configuration list makes get(0) throw, which lands in
     * the catch and reports initialization failure.
     */
    @Override
    public void initialize(@NonNull Context context, @NonNull InitializationCompleteCallback initializationCompleteCallback, @NonNull List<MediationConfiguration> list) {
        try {
            if (FiveAd.isInitialized() == false) {
                MediationConfiguration mediationConfig = list.get(0);
                Bundle extras = mediationConfig.getServerParameters();
                String jsonString = extras.getString("parameter", "");

                // add FiveAd initialize listener
                LineAdSdk.initialize(context, jsonString, new LineInitCallbackAdapter(initializationCompleteCallback));
            } else {
                // LINE SDK is already initialized.
                initializationCompleteCallback.onInitializationSucceeded();
            }
        } catch (Throwable e) {
            Log.d("BririLorLineCustomBanner", "isInitialized callback failed");
            initializationCompleteCallback.onInitializationFailed("LINE SDK must be initialized before initializing Google Ads SDK");
        }
    }

    /**
     * Validates the context and slot id, ensures initialization, then starts an asynchronous load
     * whose result arrives in onFiveAdLoad or onFiveAdLoadError. Every early exit reports
     * onFailure with code 1 and returns without creating a layout.
     */
    @Override
    public void loadBannerAd(@NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration, @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        Context context = mediationBannerAdConfiguration.getContext();
        // FiveAdCustomLayout is only loaded with an Activity context.
        if (!(context instanceof Activity)) {
            Log.d("BririLorLineCustomBanner", "failed to load ad: LINE banner requires an Activity context to load.");
            mediationAdLoadCallback.onFailure(new AdError(1, "failed to load ad: LINE banner requires an Activity context to load.", ""));
            return;
        }
        try {
            Activity activity = (Activity)context;

            // The slot id is read once from the FIVE_SLOT_ID entry of the JSON server parameter.
            String jsonString = mediationBannerAdConfiguration.getServerParameters().getString("parameter", "");
            if (jsonString != null) {
                try {
                    // For example, a parameter of {"FIVE_SLOT_ID":"abc"} sets slotId to abc. An
                    // empty or malformed string makes the JSONObject constructor throw; that is
                    // logged here and leaves slotId empty, so the check below fails the load.
                    if (LineAdSdk.isEmpty(slotId)) {
                        JSONObject jObject = new JSONObject(jsonString);
                        if (jObject.has("FIVE_SLOT_ID")) {
                            slotId = jObject.optString("FIVE_SLOT_ID", "");
                        }
                    }
                } catch (Throwable e) {
                    Log.e("BririLorLineCustomBanner", "Could not parse malformed JSON: " + jsonString, e);
                }
            }

            // Also reached when the JSON has no FIVE_SLOT_ID key, since slotId then stays empty.
            if (LineAdSdk.isEmpty(slotId)) {
                Log.e("BririLorLineCustomBanner", "Missing slotId.");
                mediationAdLoadCallback.onFailure(new AdError(1, "Missing slotId.", ""));
                return;
            }

            // Initialization here uses a no-op callback. Loading continues only if the SDK reports
            // initialized at the next check; otherwise the load fails without creating a
            // layout.
            if (FiveAd.isInitialized() == false) {
                LineAdSdk.initialize(activity, jsonString, new LineNoOpInitCallback());
            }

            if (FiveAd.isInitialized()) {

                AdSize adSize = mediationBannerAdConfiguration.getAdSize();

                // The width of the requested AdSize is converted to pixels for this context. A
                // null ad size would throw here and be reported by the outer catch.
                adLayout = new FiveAdCustomLayout(context, slotId, adSize.getWidthInPixels(context));
                // The callback is stored before the listeners are set and loading starts, so the
                // load listener methods find it when the result arrives.
                loadCallback = mediationAdLoadCallback;

                adLayout.setLoadListener(this);
                adLayout.setEventListener(this);
                adLayout.loadAdAsync();
            } else {
                Log.e("BririLorLineCustomBanner", "LINE SDK is not initialized.");
                mediationAdLoadCallback.onFailure(new AdError(1, "LINE SDK is not initialized.", ""));
            }

        } catch (Throwable e) {
            // Any unexpected exception in the steps above, including from layout creation or
            // loadAdAsync, is turned into a load failure with code 1 through AdCallbackHelper.
            if (LineAdSdk.loggingEnabled) {
                Log.e("BririLorLineCustomBanner", "Error in initializing ", e);
            }
            AdCallbackHelper.reportLoadFailure(1, "Error in initializing", "", mediationAdLoadCallback);
        }

    }

    @Override
    @NonNull
    public View getView() {
        // Returns the layout created by the latest loadBannerAd call.
        return adLayout;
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
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Loaded: slotId="), slotId, "BririLorLineCustomBanner");
        }

        if (loadCallback != null) {
            try {
                // onSuccess hands back the callback used for later banner events, and loadCallback
                // is not cleared here. If onSuccess throws, the error is only logged and
                // adCallback keeps its previous value.
                adCallback = (MediationBannerAdCallback)loadCallback.onSuccess(this);
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e("BririLorLineCustomBanner", "adLoad MediationBannerAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onFiveAdLoadError(@NonNull FiveAdInterface fiveAdInterface, @NonNull FiveAdErrorCode fiveAdErrorCode) {
        String errorMessage = "LINE Ad Load Error: slotId=" + slotId + ", errorCode=" + fiveAdErrorCode;

        if (LineAdSdk.loggingEnabled) {
            Log.e("BririLorLineCustomBanner", errorMessage);
        }

        // Notify sdk when failed to load ad.
        if (loadCallback != null) {
            try {
                // LineAdSdk.toAdMobErrorCode maps the FiveAd error code to an AdMob code, while
                // the message keeps the slot id and the raw FiveAd code.
                loadCallback.onFailure(new AdError(LineAdSdk.toAdMobErrorCode(fiveAdErrorCode), errorMessage, ""));
                // Clearing the callback keeps it from being settled again. This runs only if
                // onFailure returned normally.
                loadCallback = null;
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e("BririLorLineCustomBanner", "onError MediationBannerAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onImpression(@NonNull FiveAdCustomLayout fiveAdCustomLayout) {
        // Each event method first runs the listener interface's default implementation, then logs,
        // then forwards where Google has a matching event.
        FiveAdCustomLayoutEventListener.super.onImpression(fiveAdCustomLayout);
        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Impression: slotId="), slotId, "BririLorLineCustomBanner");
        }

        if (adCallback != null) {
            try {
                adCallback.reportAdImpression();
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e("BririLorLineCustomBanner", "reportAdImpression MediationBannerAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onViewError(@NonNull FiveAdCustomLayout fiveAdCustomLayout, @NonNull FiveAdErrorCode fiveAdErrorCode) {
        // View errors are only logged; nothing is reported to the banner callback.
        if (LineAdSdk.loggingEnabled) {
            Log.e("BririLorLineCustomBanner", "LINE Ad View Error: slotId=" + slotId + ", errorCode=" + fiveAdErrorCode);
        }
    }

    @Override
    public void onViewThrough(@NonNull FiveAdCustomLayout fiveAdCustomLayout) {
        FiveAdCustomLayoutEventListener.super.onViewThrough(fiveAdCustomLayout);
        // View-through, like pause below, is only logged, with no banner callback event.
        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad View Through: slotId="), slotId, "BririLorLineCustomBanner");
        }
    }

    @Override
    public void onPlay(@NonNull FiveAdCustomLayout fiveAdCustomLayout) {
        FiveAdCustomLayoutEventListener.super.onPlay(fiveAdCustomLayout);
        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Played: slotId="), slotId, "BririLorLineCustomBanner");
        }
        // Playback starting is reported to Google as the ad being opened.
        if (adCallback != null) {
            try {
                adCallback.onAdOpened();
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e("BririLorLineCustomBanner", "onAdOpened MediationBannerAd callback failed", e);
                }
            }
        }

    }

    @Override
    public void onPause(@NonNull FiveAdCustomLayout fiveAdCustomLayout) {
        FiveAdCustomLayoutEventListener.super.onPause(fiveAdCustomLayout);
        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Paused: slotId="), slotId, "BririLorLineCustomBanner");
        }
    }

    @Override
    public void onRemove(@NonNull FiveAdCustomLayout fiveAdCustomLayout) {
        FiveAdCustomLayoutEventListener.super.onRemove(fiveAdCustomLayout);
        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Removed: slotId="), slotId, "BririLorLineCustomBanner");
        }

        // Removal of the banner is reported as the ad being closed.
        if (adCallback != null) {
            try {
                adCallback.onAdClosed();
                // Dropping the callback means events after removal are not forwarded. If
                // onAdClosed throws, the callback is kept.
                adCallback = null;
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e("BririLorLineCustomBanner", "onAdClosed MediationBannerAd callback failed", e);
                }
            }
        }
    }

    @Override
    public void onClick(@NonNull FiveAdCustomLayout fiveAdCustomLayout) {
        FiveAdCustomLayoutEventListener.super.onClick(fiveAdCustomLayout);
        if (LineAdSdk.loggingEnabled) {
            AdCallbackHelper.appendAndLog(new StringBuilder("LINE Ad Clicked: slotId="), slotId, "BririLorLineCustomBanner");
        }
        if (adCallback != null) {
            try {
                adCallback.reportAdClicked();
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e("BririLorLineCustomBanner", "onAdClicked MediationBannerAd callback failed", e);
                }
            }
            // The click report and the leave-application report sit in separate try blocks, so a
            // failure in the first still lets the second run.
            try {
                adCallback.onAdLeftApplication();
            } catch (Throwable e) {
                if (LineAdSdk.loggingEnabled) {
                    Log.e("BririLorLineCustomBanner", "onAdLeftApplication AdMob callback failed", e);
                }
            }
        }
    }
}

/*
 * Loads and shows full-screen app-open ads from a primary ad unit, or from a fallback unit when no
 * primary id is given. It also tries to show one automatically whenever the whole app returns to
 * the foreground. The constructor registers the object for per-activity callbacks, which track the
 * activity to show on, and for process lifecycle events, whose onStart triggers showAdIfAvailable.
 * Loaded ads and their load times sit in public fields that this class does not assign. An ad
 * counts as available only within four hours of its recorded load time.
 */
package com.belrarix.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public class VMAppOpenAds implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    public boolean isLoadingAd = false;
    /**
     * This flag is static, so an ad showing from any instance blocks every instance from showing.
     * While it is true, currentActivity also stops updating.
     */
    public static boolean isShowingAd = false;

    public long primaryAdLoadTime = 0;
    public long fallbackAdLoadTime = 0;

    public boolean adsRemoved;

    public final String fallbackAdUnitId;
    public final String primaryAdUnitId;

    public AppOpenAd primaryAd = null;
    public AppOpenAd fallbackAd = null;

    /**
     * Holds the last started or resumed activity, updated only while no ad is showing; ads are
     * shown on it.
     */
    public Activity currentActivity;
    public AppOpenLoadCallback loadedAdCallback;
    public AppOpenFallbackLoadCallback fallbackLoadedAdCallback;

    public final Application application;

    public final AppOpenFullScreenCallback primaryFullScreenCallback = new AppOpenFullScreenCallback(this);
    public final AppOpenFallbackFullScreenCallback fallbackFullScreenCallback = new AppOpenFallbackFullScreenCallback(this);
    /**
     * Holds the listener from the latest showAdIfAvailable call that reached an ad's show method.
     * Calls that report unavailable leave it unchanged.
     */
    public VMSAppOpenAdListener adListener;

    public VMAppOpenAds(Application application, boolean adsRemoved, String primaryAdUnitId, String fallbackAdUnitId) {
        this.application = application;
        this.adsRemoved = adsRemoved;
        this.fallbackAdUnitId = fallbackAdUnitId;
        this.primaryAdUnitId = primaryAdUnitId;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public boolean isAdsRemoved() {
        return adsRemoved;
    }

    public void setAdsRemoved(boolean adsRemoved) {
        this.adsRemoved = adsRemoved;
    }

    public void loadAd() {
        // A load starts only when none is in flight and no fresh ad is held. After a load begins,
        // nothing in this method clears isLoadingAd. The load callbacks built with this instance
        // must therefore reset it, or every later call returns without loading.
        if (!isLoadingAd && !isAdAvailable()) {
            isLoadingAd = true;
            // The fallback unit is requested only when no primary id was given. With neither id,
            // the flag is reset so a later call can retry.
            if (primaryAdUnitId == null) {
                if (fallbackAdUnitId == null) {
                    isLoadingAd = false;
                    return;
                } else {
                    fallbackLoadedAdCallback = new AppOpenFallbackLoadCallback(this);
                    AdRequest request = new AdRequest.Builder().build();
                    AppOpenAd.load(application, fallbackAdUnitId, request, fallbackLoadedAdCallback);
                }
            } else {
                loadedAdCallback = new AppOpenLoadCallback(this);
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(application, primaryAdUnitId, request, loadedAdCallback);
            }
        }
    }

    public void fetchAd() {
        if (adsRemoved) {
            return;
        }
       loadAd();
    }

    public boolean isAdAvailable() {
        // 14400000 ms is four hours. For an ad loaded five hours ago the difference is 18000000,
        // which fails the test, so the ad no longer counts even though primaryAd is still set.
        if (primaryAd != null && (new Date()).getTime() - this.primaryAdLoadTime < 14400000) {
            return true;
        }
        if (fallbackAd != null && (new Date()).getTime() - this.fallbackAdLoadTime < 14400000) {
            return true;
        }
        return false;
    }

    /** Method shows the ad when conditions are satisfied */
    public void showAdIfAvailable() {
        showAdIfAvailable(null);
    }

    public void showAdIfAvailable(VMSAppOpenAdListener vmsAppOpenAdListener) {
        // Each early exit reports onAdUnavailable to a non-null listener, so callers hear back in
        // every case where nothing is shown.
        if (adsRemoved) {
            if (vmsAppOpenAdListener != null) {
                vmsAppOpenAdListener.onAdUnavailable();
            }
            return;
        }
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            if (vmsAppOpenAdListener != null) {
                vmsAppOpenAdListener.onAdUnavailable();
            }
            Log.d("AppOpenManager", "The app open ad is already showing.");
            return;
        }
        // If the app open ad is not available yet, invoke the callback then load
        // the ad.
        if (!isAdAvailable()) {
            if (vmsAppOpenAdListener != null) {
                vmsAppOpenAdListener.onAdUnavailable();
            }
            Log.d("AppOpenManager", "The app open ad is not ready yet.");
            // Starting a load here lets a later call, such as the next onStart, find an ad ready.
            fetchAd();
            return;
        }
        // The primary ad takes precedence whenever it is non-null. The flag is set before show, so
        // a second show call is refused and the ad's own screen does not replace currentActivity.
        if (primaryAd != null) {
            adListener = vmsAppOpenAdListener;
            isShowingAd = true;
            primaryAd.show(currentActivity);
        } else if (fallbackAd != null) {
            adListener = vmsAppOpenAdListener;
            isShowingAd = true;
            fallbackAd.show(currentActivity);
        } else {
            if (vmsAppOpenAdListener != null) {
                vmsAppOpenAdListener.onAdUnavailable();
            }
        }
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Skipped while an ad is showing, so the ad's own activity never becomes the target for
        // the next show.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    /** Lifecycle method that shows the app open ad when the app moves to foreground. */
    @Override
    public void onStart(LifecycleOwner host) {
        // Process-level onStart fires when the app as a whole enters the foreground, not on each
        // activity change. The show call here passes no listener.
        DefaultLifecycleObserver.super.onStart(host);
        // Show the ad (if available) when the app moves to foreground.
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onCreate(LifecycleOwner host) {
        DefaultLifecycleObserver.super.onCreate(host);
    }

    @Override
    public void onStop(LifecycleOwner host) {
        DefaultLifecycleObserver.super.onStop(host);
    }

    @Override
    public void onResume(LifecycleOwner host) {
        DefaultLifecycleObserver.super.onResume(host);
    }

    @Override
    public void onPause(LifecycleOwner host) {
        DefaultLifecycleObserver.super.onPause(host);
    }

    @Override
    public void onDestroy(LifecycleOwner host) {
        DefaultLifecycleObserver.super.onDestroy(host);
    }
}

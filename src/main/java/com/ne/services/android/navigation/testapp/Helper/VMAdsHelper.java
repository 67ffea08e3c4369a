/*
 * Singleton that coordinates the app's ads: normal and BririLor interstitial slots, a native ad, a
 * banner and app-open settings, with most paths skipped for premium users per IAPHelper. A caller
 * hands displayAd or displayAdForBririLor a destination and a listener. The helper then either
 * shows an ad or dialog, or notifies listeners at once with false; after notifying, the
 * destination resets to NONE. Interval counters decide when interstitials may show, and loading
 * flags are set before each load starts so a second load is not begun while one is pending.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.Calendar;

import app.remoteconfig.AdsSetupTask;
import app.remoteconfig.BririLorInterstitialListener;
import app.remoteconfig.AppOpenAdCallback;
import app.remoteconfig.BannerStyle;
import app.remoteconfig.AdsInitState;
import app.remoteconfig.CompletionListener;
import app.remoteconfig.ContextRunnable;
import app.remoteconfig.DialogBuilder;
import androidx.fragment.app.FragmentActivity;
import app.remoteconfig.NormalInterstitialListener;
import app.remoteconfig.PlayerMode;
import app.remoteconfig.PromotionShareDialog;
import com.belrarix.ads.AppOpenAdsManager;

public class VMAdsHelper {

    /**
     * Created lazily by getInstance on first use.
     */
    public static volatile VMAdsHelper instance;

    public InterstitialAdsHelper normalInterstitialAds;
    public InterstitialAdsHelper bririLorInterstitialAds;
    public NativeAdsHelper nativeAds;

    public BannerAdHelper bannerAd;

    /**
     * actionListener is overwritten by each displayAd call; demoAppViewListener is set through its
     * setter and is notified only by LoadActivities, not by LoadActivitiesFromBririLor.
     */
    public LoadActionListener actionListener, demoAppViewListener;
    public int interstitialRetryCount = 0;
    public long lastInterstitialLoadTime = 0;

    /**
     * The normal count starts at 5. Worked example: the first displayAd call does not satisfy ">
     * 5", so the count becomes 6. The second call shows the promotion dialog and raises it to 106.
     * From then on an interstitial shows whenever one is loaded. The BririLor count starts at 2,
     * so a loaded BririLor ad can show on the first call.
     */
    public int interstitialIntervalCount = 5,bririLorIntervalCount=2;

    public boolean appOpenAdRemoved = false;

    public boolean normalInterstitialLoading = false;
    public boolean bririLorInterstitialLoading = false;

    public static VMAdsHelper getInstance() {
        if (instance == null) {
            instance = new VMAdsHelper();
        }

        return instance;
    }



    /**
     * Destination handed to the listener once the ad step finishes; reset to NONE after each
     * notification so the next caller never receives a stale value.
     */
    public ActivityToOpen activityToOpen = ActivityToOpen.NONE;

    public enum ActivityToOpen {
        EXIT_APP_COMPASS, EXIT_MAP_DOWNLOAD, EXIT_SETTINGS, EXIT_SHARE_MY_LOCATION, EXIT_WEATHER,
        LANGUAGE_SELECTION, OPEN_SEARCH_SCREEN, OPEN_MAP_SCREEN,
        NONE
    }


    public interface LoadActionListener {
        void onActionLoad(boolean isAdShown, ActivityToOpen activityToOpen);
    }

    /**
     * Notifies both listeners in order, then clears the destination.
     */
    public void LoadActivities(boolean isAdShown) {
        if (null != actionListener)
            actionListener.onActionLoad(isAdShown, activityToOpen);

        if (null != demoAppViewListener)
            demoAppViewListener.onActionLoad(isAdShown, activityToOpen);

        activityToOpen = ActivityToOpen.NONE;
    }

    public void LoadActivitiesFromBririLor(boolean isAdShown) {
        if (null != actionListener)
            actionListener.onActionLoad(isAdShown, activityToOpen);

        activityToOpen = ActivityToOpen.NONE;
    }

    public final boolean isNormalInterstitialLoaded() {
        return null != normalInterstitialAds && normalInterstitialAds.isInterstitialAdLoaded();
    }

    /**
     * Loads only when no load is pending, the slot exists and nothing is already loaded, then
     * records the load start time for later comparison.
     */
    public final void loadNormalInterstitialAds(Context context) {
        if (!normalInterstitialLoading && null != normalInterstitialAds && !normalInterstitialAds.isInterstitialAdLoaded()) {
            normalInterstitialLoading = true;
            normalInterstitialAds.loadInterstitialAds(context, null);
            lastInterstitialLoadTime = Calendar.getInstance().getTimeInMillis();

            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Interstitial Normal Ad(INA)",
                    "INA Load()", "INA_L Interval: " + interstitialIntervalCount);
            AnalyticsHelper.getInstance().logEvent("debug_event", bundle);

        }
    }

    /**
     * Buckets a delay in milliseconds into a label. 3000 is inclusive in "< 3 sec", but 5000,
     * 10000 and 20000 each fall into the next bucket; for example 5000 gives "< 10 sec" and 20000
     * gives "> 20 sec".
     */
    public String calculateServerDelay(long delay) {
        if (delay <= 3000)
            return "< 3 sec";
        else if (delay < 5000)
            return "< 5 sec";
        else if (delay < 10000)
            return "< 10 sec";
        else if (delay < 20000)
            return "< 20 sec";
        else
            return "> 20 sec";
    }

    public void checkAndLoadInterstitialAds(Context context) {
        if (Utils.isInternetAvailable(context) && !IAPHelper.getInstance(context).isPremium()) {
            // Preloading only begins once the promotion dialog has pushed the count to 100 or
            // more.
            if (interstitialIntervalCount >= 100) {
                if (!normalInterstitialLoading)
                    isNormalInterstitialLoaded();

                if (!normalInterstitialLoading && null != normalInterstitialAds
                        && !normalInterstitialAds.isInterstitialAdLoaded()) {
                    // The retry counter restarts before each fresh load cycle.
                    interstitialRetryCount = 0;
                    loadNormalInterstitialAds(context);
                }
            }
        }
    }

    public void checkAndRemoveAppOpenAd(final Context context, boolean flag) {
        // The stored flag keeps the caller's value, but the manager receives it OR'd with premium
        // status, so premium users are always treated as removed.
        appOpenAdRemoved = flag;
        setAppOpenAdRemoved(appOpenAdRemoved || IAPHelper.getInstance(context).isPremium());
    }

    public void createAds(final Context context) {
        // Ads are set up only while the app is in the foreground.
        if(StorageUtils.isAppOnForeground(context)){

            initializeVMAds(context, new AdsSetupTask(this,context));
        }
    }

    public void createBannerAd(Activity activity, ViewGroup viewGroup,ViewGroup headerContainer) {
        // Any existing banner is destroyed first, so a premium user or an uninitialised state ends
        // with no banner.
        if (bannerAd != null)
            destroyBannerAd();

        if (!IAPHelper.getInstance(activity).isPremium()) {

            // Status 3 is set by initializeVMAds; until then no banner is created.
            if(AdsInitState.status == 3){

                bannerAd = new BannerAdHelper();
                String mindMazeBannerAdId = activity.getResources().getString(R.string.any_mind_banner_ad_id);
                bannerAd.createBannerAd(activity, mindMazeBannerAdId, BannerStyle.BANNER, viewGroup,headerContainer);

            }
        }
    }

    /**
     * Unlike the BririLor and native creators, this replaces any existing normal slot on every
     * call.
     */
    public void createInterstitialAds(final Context context) {
        String normalInterstitialAdId = context.getResources().getString(R.string.adMob_normal_interstitialId);

        normalInterstitialAds = new InterstitialAdsHelper(context);
        normalInterstitialAds.setInterstitialAdId(normalInterstitialAdId);
        normalInterstitialAds.setInterstitialAdListener(new NormalInterstitialListener(this, context));
    }

    public void createInterstitialAdsForBririLor(final Context context) {
        if (null != bririLorInterstitialAds)
            return;

        String bririLorInterstitialAdId = context.getResources().getString(R.string.any_mind_interstitial_ad_id);
        bririLorInterstitialAds = new InterstitialAdsHelper(context);
        bririLorInterstitialAds.setInterstitialAdId(bririLorInterstitialAdId);
        bririLorInterstitialAds.setInterstitialAdListener(new BririLorInterstitialListener(0, this));
    }

    public void createNativeAds(Context context) {
        if (null == nativeAds) {
            String nativeAdId = context.getResources().getString(R.string.any_mind_native_ad_id);

            nativeAds = new NativeAdsHelper();
            nativeAds.setNativeAdId(nativeAdId, PlayerMode.DEFAULT);
        }
        // Loading is attempted on every call, even when the helper already existed.
        loadNormalNativeAds(context);
    }

    public void destroyBannerAd() {
        if (null != bannerAd) {
            bannerAd.destroyBannerAd();
            bannerAd = null;
        }
    }

    public void displayAd(Context context, ActivityToOpen activityToOpen, LoadActionListener actionListener) {
        this.activityToOpen = activityToOpen;
        this.actionListener = actionListener;

        // context must be a FragmentActivity because of the cast below.
        if (interstitialIntervalCount > 5 && interstitialIntervalCount <100 && !IAPHelper.getInstance(context).isPremium()) {
            FragmentActivity activity = (FragmentActivity) context;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            PromotionShareDialog promotionShareDialog = new PromotionShareDialog();
            promotionShareDialog.show(fragmentManager, "promotionShareDialog");
            // Adding 100 moves the counter into the range where interstitials are preloaded and
            // shown, so the dialog appears once per cycle.
            interstitialIntervalCount=interstitialIntervalCount+100;
            return;
        }
        else if (isNormalInterstitialLoaded() && interstitialIntervalCount > 100 && (!IAPHelper.getInstance(context).isPremium())) {
            showInterstitialAds(context);
            return;
        } else {
            if (!IAPHelper.getInstance(context).isPremium()) {
                if (interstitialIntervalCount < 100)
                    increaseInterstitialAdsIntervalActionCount();
                else {
                    Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Interstitial Normal Ad(INA)",
                            "INA ShowFailed()", "INA_SF Interval: "
                                    + interstitialIntervalCount + " - Loading: " + normalInterstitialLoading);
                    AnalyticsHelper.getInstance().logEvent("debug_event", bundle);

                }
            }
            // Only this fallback path notifies listeners here; the other two paths return without
            // calling LoadActivities.
            LoadActivities(false);
        }
    }

    public void displayAdForBririLor(Context context, ActivityToOpen activityToOpen,
                                    LoadActionListener actionListener) {
        this.activityToOpen = activityToOpen;
        this.actionListener = actionListener;

        // The count must be at least 2 before an BririLor ad can show. It starts at 2, and after a
        // reset it needs two increments.
        if ((null != bririLorInterstitialAds) && bririLorInterstitialAds.isInterstitialAdLoaded()
                && (!IAPHelper.getInstance(context).isPremium()) && bririLorIntervalCount >= 2) {
            showInterstitialAdsForBririLor(context);
            return;
        } else {
            if (!IAPHelper.getInstance(context).isPremium()) {
                // With the count at 2 or more but no loaded ad, this call starts a load instead of
                // showing; the destination still proceeds immediately.
                if (bririLorIntervalCount > 1)
                    loadInterstitialAdsForBririLor(context);
                else
                    increaseInterstitialAdsIntervalActionForBririLorCount();
            }
            LoadActivitiesFromBririLor(false);
        }
    }

    /**
     * Returns true only when the local IAP promotion dialog was opened; context must be an
     * Activity.
     */
    public boolean displayIAPAd(Context context) {
        if (!IAPHelper.getInstance(context).isPremium() && (!IAPHelper.isIapAdShowToday(context))) {
            IAPHelper.getInstance(context).dialogIAPLocalAdPromotion((Activity) context, true, -1);
            return true;
        }
        return false;
    }

    public void increaseInterstitialAdsIntervalActionCount() {
        interstitialIntervalCount++;
    }

    public void increaseInterstitialAdsIntervalActionForBririLorCount() {
        bririLorIntervalCount++;
    }

    public void initializeAppOpenAds(Application application)
    {
        String bririLorAppOpenAdId = application.getResources().getString(R.string.any_mind_app_open_ad_id);
        String normalAppOpenAdId = application.getResources().getString(R.string.normal_app_open_ad_id);
        AppOpenAdsManager.getInstance(application, IAPHelper.getInstance(application).isPremium(), bririLorAppOpenAdId, normalAppOpenAdId);

    }

    public void initializeVMAds(final Context context, final CompletionListener completionListener) {
        // Status 3 is set first so that createBannerAd accepts banner creation right away.
        AdsInitState.status = 3;

        final Handler handler = new Handler(context.getMainLooper());
        // The runnable is queued on the main looper; the completion callback below is invoked
        // without waiting for it to run.
        handler.post(new ContextRunnable(context,13));

        completionListener.onComplete2();
    }

    public boolean isAppOpenAdAvailable() {
        if(AppOpenAdsManager.instance != null)
            AppOpenAdsManager.instance.getClass();
        return false;
    }

    public boolean isAppOpenAdDisabled() {
        return appOpenAdRemoved;
    }

    public boolean isInterstitialAdsLoaded() {
        if (isNormalInterstitialLoaded())
            return true;

        return false;
    }

    public void loadAppOpenAd() {
        if(AppOpenAdsManager.instance != null)
            AppOpenAdsManager.instance.getClass();
    }

    public void loadInterstitialAdsForBririLor(Context context) {
        // The pending flag blocks overlapping loads; the load also requires an existing slot, no
        // loaded ad and a non-premium user.
        if (!bririLorInterstitialLoading) {
            if ((null != bririLorInterstitialAds) && (!bririLorInterstitialAds.isInterstitialAdLoaded())
                    && (!IAPHelper.getInstance(context).isPremium())) {
                bririLorInterstitialLoading = true;
                bririLorInterstitialAds.loadInterstitialAds(context, null);
            }
        }
    }

    public void loadNormalNativeAds(Context context) {
        // Skipped while a native load is already running.
        if (null != nativeAds && !nativeAds.isNativeAdLoading()) {
            nativeAds.loadNativeAd(context, null);
        }
    }

    /**
     * After a reset to 0, displayAd increments the count back past 5 before the promotion dialog
     * appears again.
     */
    public void resetInterstitialAdsIntervalActionCount() {
        interstitialIntervalCount = 0;
    }

    /**
     * After a reset to 0, two displayAdForBririLor calls are needed before it starts loading an
     * ad.
     */
    public void resetInterstitialAdsIntervalActionForBririLorCount() {
        bririLorIntervalCount = 0;
    }

    public void setAppOpenAdRemoved(boolean flag) {
        if(AppOpenAdsManager.instance != null)
            AppOpenAdsManager.instance.getClass();
    }

    public void setDemoAppViewLoadActionListener(LoadActionListener loadActionListener) {
        demoAppViewListener = loadActionListener;
    }

    public void showAppOpenAd(AppOpenAdCallback callback) {
        if(AppOpenAdsManager.instance != null)
            AppOpenAdsManager.instance.getClass();
    }

    public void showInterstitialAds(Context context) {

        // Rechecks readiness because callers other than displayAd may invoke this directly.
        if (isNormalInterstitialLoaded()) {
            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Interstitial Normal Ad(INA)",
                    "INA Shown()", "INA_Shown Interval: " +interstitialIntervalCount);
            AnalyticsHelper.getInstance().logEvent("debug_event", bundle);


            String message = context.getString(R.string.omn_dialog_ad_loading);

            // A transparent, non-cancelable loading dialog is shown before the ad; it is not
            // dismissed in this method.
            DialogBuilder dialogBuilder = new DialogBuilder(context);
                            dialogBuilder.setTransparent(true).setMessage(message).setCancelable(false).show();
                            // context must be an Activity for this cast.
                            normalInterstitialAds.showInterstitialAds((Activity) context);
                            
        }
    }

    public void showInterstitialAdsForBririLor(Context context) {
        if (null != bririLorInterstitialAds && bririLorInterstitialAds.isInterstitialAdLoaded()) {
            String message = context.getString(R.string.omn_dialog_ad_loading);
            // The same loading dialog as the normal path, shown before the BririLor ad; context
            // must be an Activity.
            DialogBuilder dialogBuilder = new DialogBuilder(context);
                        dialogBuilder.setTransparent(true).setMessage(message).setCancelable(false).show();
                        bririLorInterstitialAds.showInterstitialAds((Activity) context);
                        
        }
    }

    /**
     * Returns true only for a non-premium user with a loaded native ad, after placing that ad into
     * viewGroup.
     */
    public Boolean showNativeAds(Context context, ViewGroup viewGroup) {
        boolean isShown = false;
        if (!IAPHelper.getInstance(context).isPremium()) {
                if (null != nativeAds && nativeAds.isNativeAdLoaded()) {
                    nativeAds.showNativeAd(viewGroup);
                    isShown = true;
                }
        }
        return isShown;
    }

}

package app.remoteconfig;

import android.app.Activity;
import android.app.Application;

import com.belrarix.ads.InterstitialAdsManager;
import com.belrarix.ads.VMSAdsListener;
import com.belrarix.offlinemapnavigationtracker.R;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's ads manager (the singleton component's vmAdsManager): shows an interstitial before a
 * screen action (leaving a screen, opening search) and carries the action out when the ad closes,
 * fails or there is none. Premium users (the billing repository's state) get no ads.
 */
public final class Dispatcher {
    public final Application application;
    public final BillingRepository billingRepository;
    public final AnalyticsHelper analyticsHelper;
    public InterstitialAdsManager interstitialAds;
    public boolean enabled = true;
    public ScreenActionListener listener;
    public NavigationAction2 pendingAction = NavigationAction2.NONE;

    public Dispatcher(Application application, BillingRepository billingRepository, AnalyticsHelper analyticsHelper) {
        this.application = application;
        this.billingRepository = billingRepository;
        this.analyticsHelper = analyticsHelper;
    }

    public boolean isPremium() {
        return billingRepository.state.getValue().isPremium;
    }

    /** Sets up the interstitial once and starts loading it, unless the user is premium. */
    public void init() {
        if (isPremium()) {
            return;
        }
        if (interstitialAds == null) {
            interstitialAds = new InterstitialAdsManager(application);
            interstitialAds.setInterstitialAdId(application.getString(R.string.adMob_normal_interstitialId));
            interstitialAds.setInterstitialAdListener(new VMSAdsListener() {
                @Override
                public void onAdClosed() {
                    finishPending();
                    interstitialAds.loadInterstitialAds(application, null);
                }

                @Override
                public void onAdFailed(int code) {
                    finishPending();
                }
            });
        }
        if (!interstitialAds.isInterstitialAdLoaded()) {
            interstitialAds.loadInterstitialAds(application, null);
        }
    }

    public void initialize() {
        init();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Shows a loaded interstitial and runs the action when it closes; with no ad (premium, disabled,
     * none loaded) the action runs at once.
     */
    public void showAd(Activity activity, NavigationAction2 action, ScreenActionListener listener) {
        this.pendingAction = action;
        this.listener = listener;
        if (enabled && isAdLoaded()) {
            interstitialAds.showInterstitialAds(activity);
        } else {
            finishPending();
        }
    }

    public void dispatch(Activity activity, NavigationAction2 action, Function0<Unit> onDone) {
        showAd(activity, action, done -> onDone.invoke());
    }

    /** True when an interstitial is ready to show (never for premium users). */
    public boolean isAdLoaded() {
        return !isPremium() && interstitialAds != null && interstitialAds.isInterstitialAdLoaded();
    }

    public void showInterstitial(Activity activity) {
        if (isAdLoaded()) {
            interstitialAds.showInterstitialAds(activity);
        }
    }

    /** Hands the pending action to its listener once, then clears it. */
    public void finishPending() {
        ScreenActionListener current = listener;
        NavigationAction2 action = pendingAction;
        listener = null;
        pendingAction = NavigationAction2.NONE;
        if (current != null && action != NavigationAction2.NONE) {
            current.onExit(action);
        }
    }
}

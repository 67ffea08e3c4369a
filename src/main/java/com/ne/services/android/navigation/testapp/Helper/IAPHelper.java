/*
 * Keeps the app's in-app purchase state and builds the dialogs that sell the premium subscription
 * and the one-time products. One shared helper registers two result callbacks with the billing
 * manager in checkIAPReady. Query and purchase results then reach handlePurchaseResults, which
 * sets the subscription and premium flags, saves the subscription flag and removes the banner ad.
 * The dialog methods read product details from the static mProductDetailMap, choose a yearly and a
 * monthly offer and write their prices into a new DebugSettingsState that the Compose content
 * reads. The chosen offer token and offers travel in AtomicReference holders to the action objects
 * that start a purchase. chooseIAPPromotion decides which promotion to show.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.auto.common.navavatar.NavigationAvatar;
import com.belrarix.iap.IAPManager;
import com.belrarix.iap.IAPUtils;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.PricingPhases;
import com.belrarix.iap.ProductInfoData;
import com.belrarix.iap.ProductPurchaseData;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import app.remoteconfig.DialogEdgeToEdgeContent;
import androidx.core.view.WindowCompat;
import app.remoteconfig.PriceFormatter;
import app.remoteconfig.PurchaseQueryCallback;
import androidx.activity.ComponentDialog;
import app.remoteconfig.PremiumAdRemovalDialogFragment;
import app.remoteconfig.PurchaseCallback;
import app.remoteconfig.WeatherConditionMapper;
import app.remoteconfig.ProductRetryRunnable;
import android.preference.PreferenceManager;
import app.remoteconfig.PurchaseRunnable;
import app.remoteconfig.StoreDialogDismissListener;
import app.remoteconfig.StorePurchaseActions;
import app.remoteconfig.CallbackHub;
import app.remoteconfig.MissOutPurchaseActions;
import androidx.compose.runtime.MutableState;
import app.remoteconfig.PremiumPurchaseActions;
import app.remoteconfig.PromotionDismissListener;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import app.remoteconfig.OfferSlotState;
import androidx.fragment.app.FragmentActivity;
import app.remoteconfig.DebugSettingsState;
import app.remoteconfig.AlertHelper;
import app.remoteconfig.StoreDialogContent;
import androidx.compose.ui.platform.ComposeView;
import app.remoteconfig.ActivityActionLambda;

/**
 * Each of the two callbacks below is built with this helper as its handler argument, and this
 * class supplies handlePurchaseResults for that interface.
 */
public class IAPHelper implements app.remoteconfig.PurchaseResultsHandler {
    /**
     * Product ids are read from string resources in the constructor and are compared with equals
     * against purchased and listed ids. The five subscription ids are grouped by
     * isSubscriptionProduct; the last two ids are the one-time thank developer and ad removal
     * products.
     */
    public String SKU_PREMIUM_SUBSCRIPTION;
    public String SKU_PREMIUM_YEARLY_SUBSCRIPTION;
    public String SKU_PREMIUM_MONTHLY_SUBSCRIPTION;
    public String SKU_ANNUAL_PREMIUM_SUBSCRIPTION;
    public String SKU_SPECIAL_ANNUAL_PREMIUM_SUBSCRIPTION;
    public String SKU_IAB_THANK_DEVELOPER;
    public String SKU_IAB_AD_REMOVAL;

    public static final boolean isBetaBuild = false;

    /**
     * Promotion versions for dialogIAPLocalAdPromotion. DEFAULT_IAP_AD_CONSTANT makes it pick 1 or
     * 2 at random through getRandom; each other value selects a fixed image, title, description
     * and promotion name.
     */
    public static final int DEFAULT_IAP_AD_CONSTANT = -1;
    public static final int DOWNLOAD_LIMIT_IAP_AD_CONSTANT = 1;
    public static final int AD_REMOVE_IAP_AD_CONSTANT = 2;
    public static final int PREMIUM_MAP_IAP_AD_CONSTANT = 3;
    public static final int PREMIUM_WEATHER_IAP_AD_CONSTANT = 4;

    /**
     * Base plan ids compared with OfferDetails.getBasePlanId. Offer matching here uses only the
     * monthly and yearly ids; the intro offer is found by comparing the offer id with the same
     * literal string that IAP_PLAN_YEARLY_50_PERCENT_INTRO_OFFER holds.
     */
    public static final String IAP_PLAN_MONTHLY = "monthly";
    public static final String IAP_PLAN_YEARLY = "yearly";
    public static final String IAP_PLAN_YEARLY_PREPAID = "yearly-prepaid";
    public static final String IAP_PLAN_YEARLY_7D_FREE_TRIAL = "yearly-7d-free-trial";
    public static final String IAP_PLAN_YEARLY_50_PERCENT_INTRO_OFFER = "yearly-50-percent-intro-offer";

    /**
     * Name of the promotion last chosen by dialogIAPLocalAdPromotion, used in its shown event
     * label. A version that matches no branch leaves the previous name in place.
     */
    public String promotionName = "None";
    /**
     * Static, so every instance sees the same details. Keyed by product id; a missing key means
     * the dialogs show no price for that product and the availability checks return false.
     */
    public static Map<String, ProductInfoData> mProductDetailMap = new ConcurrentHashMap<>();
    public static Map<String, ProductPurchaseData> mProductPurchaseMap = new HashMap<>();
    /**
     * True while subscribed or while either one-time product is recorded in preferences. It is
     * computed in the constructor and again at the end of every result batch.
     */
    public boolean mIsPremium = false;
    public boolean mIsSubscription = false;
    /**
     * Once true, checkIAPReady returns at once, refreshPurchases is allowed to query, and
     * ensureProductsLoaded takes its retry branch instead of starting set-up.
     */
    public boolean isIAPReady = false;

    // Time of the last purchase refresh, see refreshPurchases()
    public long lastRefreshTime = 0;
    // Time the billing set-up last succeeded (elapsedRealtime), set by the set-up callback.
    public long setupTime = 0;

    /**
     * Fetched in the constructor with the application context; purchase launches use
     * IAPManager.getInstance with the activity instead.
     */
    public IAPManager iapManager;
    /**
     * Last store dialog shown by storeIAPDialog. Both purchase launchers dismiss it when it is
     * still showing.
     */
    public ComponentDialog storeDialog;
    /**
     * Last non-null activity passed to checkIAPReady. Success alerts use it, and alert ignores it
     * when it is null, finishing or destroyed.
     */
    public Activity currentActivity;

    /**
     * Application context when there is one, used for preferences, resources and billing queries
     * by the long-lived singleton.
     */
    public final Context appContext;

    /**
     * Both callbacks receive the value 1 and this helper. They are added to the billing manager
     * only in checkIAPReady, and only while IAP is not ready.
     */
    public final PurchaseQueryCallback queryPurchaseCallback = new PurchaseQueryCallback(1, this);

    public final PurchaseCallback purchaseFinishedCallback = new PurchaseCallback(1, this);

    /**
     * Applies one batch of results. Type 2 counts as a purchase and any other type as a query, and
     * only type 1 can clear the subscription. Subscriptions set a local flag, while each one-time
     * product saves its own preference and alerts once. Premium is then recomputed from the
     * subscription and both saved flags, so a one-time product keeps premium when no subscription
     * is found.
     */
    public final void handlePurchaseResults(int purchaseType, List<ProductPurchaseData> purchaseList) {
        // Snapshots of the state before the batch. They limit subscription logging to new
        // subscriptions, turn on the weather settings only for a first subscription purchase, and
        // decide whether the final change is logged.
        boolean wasPremium = mIsPremium;
        boolean wasSubscription = mIsSubscription;
        boolean subscriptionDetected = false;
        String purchasedSubscriptionSku = null;
        // Only type 2 is labelled a purchase; every other type is labelled "queried success".
        boolean isPurchaseSuccess = purchaseType == 2;
        String description = isPurchaseSuccess ? "purchase success" : "queried success";

        for (ProductPurchaseData productPurchaseData : purchaseList) {
            String purchasedSku = productPurchaseData.getProductId();

            // An entry without a product id matches no SKU and is skipped.
            if (purchasedSku == null) {
                continue;
            }

            // When a batch holds several subscriptions, the last one in list order becomes
            // activeSubscriptionSku.
            if (isSubscriptionProduct(purchasedSku)) {
                subscriptionDetected = true;
                purchasedSubscriptionSku = purchasedSku;
                String featureName;
                // The special annual and annual SKUs get their own event names. Every other
                // subscription SKU, such as the monthly or yearly ids, logs as new premium.
                if (purchasedSku.equals(SKU_SPECIAL_ANNUAL_PREMIUM_SUBSCRIPTION)) {
                    featureName = "IAPS special premium";
                } else if (purchasedSku.equals(SKU_ANNUAL_PREMIUM_SUBSCRIPTION)) {
                    featureName = "IAPS premium";
                } else {
                    featureName = "IAPS new premium";
                }
                // Only log when not subscribed before or on a new purchase
                if (!wasSubscription || purchaseType == 2) {
                    logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Store(IAPS)", featureName, featureName + " " + description));
                }

            } else if (purchasedSku.equals(SKU_IAB_THANK_DEVELOPER)) {
                // Analytics and the alert fire only while the saved flag is still false, and the
                // flag is saved just after. A repeated query that returns the same purchase
                // therefore stays silent.
                if (!Preferences.getThankDevelopersPurchased(appContext)) {
                    sendAnalytics("IAP Actions", "Thank developers",
                            "successful ");
                    logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Store(IAPS)",
                            "IAPS Thank developers(TD)",
                            "IAPS_TD " + description));
                    alert(currentActivity, appContext.getResources().getString(R.string.text_purchase_thanks_developer_success));
                }
                Preferences.setThankDevelopersPurchased(appContext, true);
            } else if (purchasedSku.equals(SKU_IAB_AD_REMOVAL)) {
                // Same once-only pattern as the thank developer product, keyed on the saved ad
                // removal status.
                if (!Preferences.getIAPAdRemovalGoogleStatus(appContext)) {
                    sendAnalytics("IAP Actions", "Ad Removal",
                            "successful ");
                    logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Store(IAPS)",
                            "IAPS Ad Removal(AR)",
                            "IAPS_AR " + description));
                    alert(currentActivity, appContext.getResources().getString(R.string.text_purchase_ad_removal_success));
                }
                Preferences.saveIAPAdRemovalGoogleStatus(appContext, true);
            }
        }
        // A subscription found in the batch always sets the flag and ends any pending confirmation
        // query.
        if (subscriptionDetected) {
            isQueryingPurchases = false;
            mIsSubscription = true;
            activeSubscriptionSku = purchasedSubscriptionSku;
        } else if (purchaseType == 1 && mIsSubscription) {
            if (!isQueryingPurchases) {
                isQueryingPurchases = true;
                iapManager.queryAllPurchases(appContext);
            } else {
                isQueryingPurchases = false;
                // A second query in a row without the subscription: it is considered lost.
                mIsSubscription = false;
                activeSubscriptionSku = null;
            }
        }
        // Saved so that the constructor can restore the flag on the next start, before billing
        // answers.
        Preferences.setLastKnownSubscriptionActive(appContext, mIsSubscription);
        // Both one-time products count as premium, so isPremium can be true while isSubscribed is
        // false.
        mIsPremium = mIsSubscription || Preferences.getThankDevelopersPurchased(appContext) || Preferences.getIAPAdRemovalGoogleStatus(appContext);

        // Any premium state removes the banner ad as soon as results arrive.
        if (mIsPremium || isSubscribed()) {
            VMAdsHelper.getInstance().destroyBannerAd();
        }
        // Only a purchase that turns a non-subscriber into a subscriber switches on the two
        // weather map settings in the default shared preferences. The thermal status is bumped in
        // both branches.
        if (purchaseType == 2 && mIsSubscription && !wasSubscription) {
            // Enable features that should be enabled for premium users
            PreferenceManager.getDefaultSharedPreferences(appContext).edit().putBoolean("map_weather_hide_while_interacting", true).putBoolean("map_weather_live", true).apply();
            WeatherConditionMapper.bumpThermalStatus();
        } else {
            WeatherConditionMapper.bumpThermalStatus();
        }
        // The avatar is notified after every batch, whether or not a flag changed.
        NavigationAvatar.INSTANCE.notifyChanged();
        // Logs only when one of the two flags changed in this batch.
        if (wasPremium != mIsPremium || wasSubscription != mIsSubscription) {
            Log.i("IAP Helper", "Premium: " + mIsPremium + ", subscription: " + mIsSubscription);
        }
    }

    /**
     * Created on first use by the synchronized getInstance.
     */
    public static IAPHelper instance;

    /**
     * Synchronized, so two threads cannot each create a helper. Later calls ignore their context
     * and return the first instance.
     */
    public static synchronized IAPHelper getInstance(Context context) {
        if (instance == null) {
            instance = new IAPHelper(context);
        }
        return instance;
    }

    /**
     * Restores the subscription flag and premium from preferences first, so premium state holds
     * before any billing result, then reads the SKU ids from resources.
     */
    public IAPHelper(Context context) {
        // Falls back to the given context when it has no application context.
        appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        if (iapManager == null) {
            iapManager = IAPManager.getInstance(appContext);
        }
        mIsSubscription = Preferences.getLastKnownSubscriptionActive(appContext);
        mIsPremium = mIsSubscription || Preferences.getThankDevelopersPurchased(appContext) || Preferences.getIAPAdRemovalGoogleStatus(appContext);

        SKU_PREMIUM_SUBSCRIPTION = context.getResources().getString(R.string.sku_premium_subscription);
        SKU_PREMIUM_YEARLY_SUBSCRIPTION = context.getResources().getString(R.string.sku_premium_yearly_subscription);
        SKU_PREMIUM_MONTHLY_SUBSCRIPTION = context.getResources().getString(R.string.sku_premium_monthly_subscription);
        SKU_ANNUAL_PREMIUM_SUBSCRIPTION = context.getResources().getString(R.string.sku_annual_premium_subscription);
        SKU_SPECIAL_ANNUAL_PREMIUM_SUBSCRIPTION = context.getResources().getString(R.string.sku_special_annual_premium_subscription);
        SKU_IAB_THANK_DEVELOPER = context.getResources().getString(R.string.sku_thank_developer_purchase);
        SKU_IAB_AD_REMOVAL = context.getResources().getString(R.string.sku_ad_removal_purchase);
    }

    public void setPublicKey(String publicKey) {
        iapManager.setPublicKey(publicKey);
    }

    public void queryAllPurchases() {
        iapManager.queryAllPurchases(appContext);
    }

    /**
     * SKU of the last subscription seen in a batch, cleared when a second query in a row misses
     * it. isQueryingPurchases marks that the confirmation re-query in handlePurchaseResults is
     * outstanding.
     */
    public String activeSubscriptionSku = null;
    public boolean isQueryingPurchases = false;

    /**
     * Queries all purchases again, at most once every 60 seconds and only when IAP is ready.
     */
    public void refreshPurchases() {
        // Uses elapsedRealtime, which wall clock changes do not move. Example: last refresh at
        // 100,000 ms, so a call at 130,000 is skipped (30,000 is under 60,000) and a call at
        // 160,000 queries. Resetting isQueryingPurchases makes the answer count as a fresh first
        // query, not as the confirming second one.
        if (isIAPReady) {
            long currentTime = SystemClock.elapsedRealtime();
            if (currentTime - lastRefreshTime >= 60000) {
                lastRefreshTime = currentTime;
                isQueryingPurchases = false;
                iapManager.queryAllPurchases(appContext);
            }
        }
    }

    // Queries the purchases of the given query type
    public void queryPurchases(Context context, int checkQueryType) {
        // Uses the manager returned for the given context rather than the stored iapManager.
        IAPManager.getInstance(context).queryPurchases(context, checkQueryType);
    }

    /**
     * The activity is remembered for alerts even when IAP is already ready. Callbacks are added
     * and set-up is started only while not ready, so each such call adds them again. A null
     * activity is passed on to set-up as is.
     */
    public void checkIAPReady(Activity activity) {
        if (activity != null) {
            currentActivity = activity;
        }
        if (isIAPReady) {
            return;
        }
        iapManager.addOnQueryPurchaseCallback(queryPurchaseCallback);
        iapManager.addOnPurchaseFinishedCallback(purchaseFinishedCallback);
        iapManager.checkIAPReady(activity, new CallbackHub(this));
    }

    /**
     * Default store dialog using the local_ad_iap_title_three and local_ad_iap_description_three
     * strings.
     */
    public void storeIAPDialog(Activity activity, boolean showTestingViews) {
        storeIAPDialog(activity, showTestingViews, R.string.local_ad_iap_title_three, R.string.local_ad_iap_description_three);
    }

    /** The store dialog, headed by titleRes and the caller's reason for it, reasonRes (download limit, avatar). */
    public void storeIAPDialog(Activity activity, boolean showTestingViews, int titleRes, int reasonRes) {
        //removing app open ad
        VMAdsHelper.getInstance().checkAndRemoveAppOpenAd(activity, true);

        //Setting storeDialog state & loading products
        DebugSettingsState state = new DebugSettingsState();

        // Each call builds a new state. The slot that loadOfferDetails fills with the yearly offer
        // is marked loaded before any offer is read, and the flags below are only ever set to
        // true, so a false condition leaves the state's own value.
        state.positionForwardSlot.markLoaded();
        if (mIsSubscription) {
            ((MutableState) state.debugModeFlag).setValue(Boolean.TRUE);
        }
        if (Preferences.getThankDevelopersPurchased(activity)) {
            ((MutableState) state.positionForwardState).setValue(Boolean.TRUE);
        }

        // Boxed to Boolean because MutableState.setValue takes an object.
        Boolean isPremiumState = isPremium();
        ((MutableState) state.showDebugMarkersFlag).setValue(isPremiumState);

        Boolean testingViewsFlag = showTestingViews;
        ((MutableState) state.testingViewsFlag).setValue(testingViewsFlag);
        ((MutableState) state.positionForwardOptions).setValue(activity.getString(titleRes));
        ((MutableState) state.bearingToleranceOptions).setValue(activity.getString(reasonRes));

        // The holders are filled by loadOfferDetails and shared by reference with the purchase
        // actions and with the products listener built below, so all three see the same token and
        // offers.
        AtomicReference<String> subscriptionOfferIdToken = new AtomicReference<>();
        AtomicReference<OfferDetails> yearlyOfferDetails = new AtomicReference<>();
        AtomicReference<OfferDetails> monthlyOfferDetails = new AtomicReference<>();
        // Offers come only from details already in the map. When none are present the slots stay
        // empty, and ensureProductsLoaded then starts set-up or posts a retry.
        loadOfferDetails(activity, state, subscriptionOfferIdToken, yearlyOfferDetails, monthlyOfferDetails);
        ensureProductsLoaded(activity);
        // accelerometerFlag is set true whether or not any offer was found.
        Boolean isProductsLoaded = true;
        ((MutableState) state.accelerometerFlag).setValue(isProductsLoaded);

        // Create purchase action
        StorePurchaseActions purchaseActions = new StorePurchaseActions(
                activity,
                this,
                yearlyOfferDetails,
                subscriptionOfferIdToken,
                monthlyOfferDetails,
                state
        );

        //Getting storeDialog composable
        StoreDialogContent composableLambda = new StoreDialogContent(state, purchaseActions);

        //fullscreen dialog
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1348196296, true, composableLambda);

        // The no-action-bar theme, MATCH_PARENT layout, transparent bars and decor that does not
        // fit system windows let the Compose content draw over the whole screen.
        ComponentDialog dialog = new ComponentDialog(
                activity,
                android.R.style.Theme_DeviceDefault_NoActionBar
        );

        // Back dismisses the dialog, which runs the dismiss listener set at the end of this
        // method.
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        // getWindow can return null; the window styling is then skipped and the dialog still
        // shows.
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }

        // The store content is wrapped in DialogEdgeToEdgeContent together with the dialog itself
        // and set on the ComposeView before it becomes the dialog's content view.
        ComposeView composeView = new ComposeView(activity);
        DialogEdgeToEdgeContent edgeToEdgeContent = new DialogEdgeToEdgeContent(
                activity,
                dialog,
                content,
                0
        );
        Function2 mainContent = ComposableLambdaKt.composableLambdaInstance(
                -312213914, true, edgeToEdgeContent
        );

        composeView.setContent(mainContent);
        dialog.setContentView(composeView);
        // Shown before storeDialog is assigned and before the dismiss listener is set.
        dialog.show();

        // Replaces any earlier reference; an older dialog still open is not dismissed here.
        storeDialog = dialog;

        // Built with the same holders and state as the purchase actions, added to
        // productsListeners, and also handed to the dismiss listener.
        PurchaseRunnable purchaseRunnable = new PurchaseRunnable(
                activity,
                this,
                yearlyOfferDetails,
                monthlyOfferDetails,
                subscriptionOfferIdToken,
                state
        );

        addProductsListener(purchaseRunnable);

        storeDialog.setOnDismissListener(new StoreDialogDismissListener(this, purchaseRunnable, activity));
    }

    /**
     * Store dialog with testing views shown and the default title and reason.
     */
    public void storeIAPDialog(Activity activity) {
        storeIAPDialog(activity, true);
    }

    /**
     * Copy-on-write, so iterating it is not disturbed by adds or removes from another thread.
     * Being a set, it holds each Runnable once.
     */
    public final CopyOnWriteArraySet<Runnable> productsListeners = new CopyOnWriteArraySet<>();

    public void addProductsListener(Runnable listener) {
        productsListeners.add(listener);
    }

    public void removeProductsListener(Runnable listener) {
        productsListeners.remove(listener);
    }

    // --- Retry logic for product loading ---
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean queryPending = false;

    // Retry/backoff state
    public int retryCount = 0;
    /**
     * Backoff delays in milliseconds: 2 s, 5 s, 15 s, then 30 s. retryIndex points into this array
     * and ensureProductsLoaded resets it to 0.
     */
    public static final long[] retryDelays = {2000, 5000, 15000, 30000};
    public int retryIndex = 0;


    /**
     * Ensures products are loaded.
     * If IAP is not ready yet, it is set up for the given activity.
     * If it is ready but no subscription products are present, a retry is posted.
     */
    public void ensureProductsLoaded(Activity activity) {
        // Not ready: set-up starts only when an activity is given, so a null activity starts
        // nothing. Ready but with no premium subscription product: a retry is posted on the main
        // looper with no delay.
        if (!isIAPReady) {
            if (activity != null) {
                checkIAPReady(activity);
            }

        } else if (!hasSubscriptionProducts()) {
            // Every call restarts the backoff at 0, and a call while a retry is pending posts
            // another runnable.
            retryIndex = 0;
            ProductRetryRunnable retryRunnable = new ProductRetryRunnable(this, retryIndex);
            handler.post(retryRunnable);
        }
    }

    public boolean isPremium() {
        return mIsPremium;
    }

    public boolean isSubscribed() {
        return mIsSubscription;
    }

    /**
     * A null id is never a subscription. Only the five subscription SKUs match; thank developer
     * and ad removal do not.
     */
    public boolean isSubscriptionProduct(String sku) {
        return sku != null && (sku.equals(SKU_PREMIUM_SUBSCRIPTION) || sku.equals(SKU_PREMIUM_YEARLY_SUBSCRIPTION)
                || sku.equals(SKU_PREMIUM_MONTHLY_SUBSCRIPTION) || sku.equals(SKU_ANNUAL_PREMIUM_SUBSCRIPTION)
                || sku.equals(SKU_SPECIAL_ANNUAL_PREMIUM_SUBSCRIPTION));
    }

    public void sendAnalytics(String category, String action, String label) {
        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
    }

    /**
     * Passes 2 to buyIAP, where launchIAPPurchaseFlow passes 1, and passes oldProductId through.
     * Dismissing the store dialog runs its dismiss listener right after the flow is launched.
     */
    public void launchSubscriptionPurchaseFlow(Activity activity, String productId, String oldProductId) {
        IAPManager.getInstance(activity).buyIAP(activity, productId, oldProductId, 2);
        // Dismiss the dialog when purchase flow starts
        if (storeDialog != null && storeDialog.isShowing()) {
            storeDialog.dismiss();
        }
    }

    /**
     * One-time purchase launch; it dismisses the store dialog in the same way.
     */
    public void launchIAPPurchaseFlow(Activity activity, String productId, String oldProductId) {
        IAPManager.getInstance(activity).buyIAP(activity, productId, oldProductId, 1);
        // Dismiss the dialog when purchase flow starts
        if (storeDialog != null && storeDialog.isShowing()) {
            storeDialog.dismiss();
        }
    }

    // Shows the message only on a running activity
    public void alert(Context context, String message) {
        // A null or non-activity context, such as the application context, fails the instanceof
        // test and shows nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // Finishing or destroyed activities are skipped, so no dialog is attached to a window that
        // is going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertHelper.show(context, message, true);
    }

    /**
     * Formats how much [comparedMicros] saves against twelve times [monthlyMicros], as a percentage.
     */
    public static String formatSavingsPercent(FragmentActivity activity, long monthlyMicros, long comparedMicros) {
        // Example: monthly 4,990,000 micros gives 59,880,000 a year; compared 29,990,000 gives
        // (59,880,000 - 29,990,000) / 59,880,000 * 100 = 49.9, formatted "%.0f" as "50", with "%"
        // added after the resource text. A compared price above twelve months gives a negative
        // value. Callers here pass only positive micros.
        double denominatorMicros = monthlyMicros * 12.0;
        double discount = (denominatorMicros - comparedMicros) / denominatorMicros * 100.0;
        return activity.getResources().getString(R.string.text_onboard_purchase_save, String.format(Locale.getDefault(), "%.0f", discount)) + "%";
    }

    /**
     * Shown only to non-premium users on a live activity, and only when loadOfferDetails found at
     * least one priced offer. Otherwise nothing is shown and no analytics is sent.
     */
    public void premiumMissOutInterstitial(Activity activity, String placementName) {
        if (isPremium()
                || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // The slot that receives the yearly offer is marked loaded before offers are read, as in
        // storeIAPDialog.
        DebugSettingsState state = new DebugSettingsState();
        state.positionForwardSlot.markLoaded();

        Boolean isPremiumState = isPremium();
        ((MutableState) state.showDebugMarkersFlag).setValue(isPremiumState);

        // Load offers
        AtomicReference<String> offerToken = new AtomicReference<>();
        AtomicReference<OfferDetails> fullPriceOffer = new AtomicReference<>();
        AtomicReference<OfferDetails> discountOffer = new AtomicReference<>();
        loadOfferDetails(activity, state, offerToken, fullPriceOffer, discountOffer);

        if (fullPriceOffer.get() != null || discountOffer.get() != null) {
            sendAnalytics("PremiumMissOut", "interstitial", placementName);

            // Create purchase action
            AtomicReference<Dialog> dialogRef = new AtomicReference<>();
            // The actions receive dialogRef while it is empty; it holds the dialog only after
            // show, at the end of this block.
            MissOutPurchaseActions purchaseActions = new MissOutPurchaseActions(this, state, offerToken, fullPriceOffer, discountOffer, activity, dialogRef, placementName);

            // Setup full-screen dialog
            StoreDialogContent composableLambda = new StoreDialogContent(state, purchaseActions);
            // The dialog below uses the same full-screen set-up as the store dialog: transparent
            // bars, MATCH_PARENT layout and edge-to-edge content.
            ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1555788442, true, composableLambda);

            // Create full-screen dialog
            ComponentDialog dialog = new ComponentDialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar);
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            ComposeView composeView = new ComposeView(activity);
            DialogEdgeToEdgeContent edgeToEdgeContent = new DialogEdgeToEdgeContent(activity, dialog, content, 0);
            Function2 mainContent = ComposableLambdaKt.composableLambdaInstance(-312213914, true, edgeToEdgeContent);

            composeView.setContent(mainContent);
            dialog.setContentView(composeView);
            dialog.show();

            dialogRef.set(dialog);
        }
    }

    //Function to show IAP dialog
    public void dialogIAPLocalAdPromotion(Activity activity, boolean isAdFallback, int promotionAdVersion) {
        // Shown only when a premium subscription product is loaded and the user is not subscribed.
        // Otherwise an ad fallback loads activities and a normal call opens the store dialog.
        if (isPremiumSubscriptionAvailable()
                && !isSubscribed()
        ) {
            //removing app open ad
            VMAdsHelper.getInstance().checkAndRemoveAppOpenAd(activity, true);

            //Setting storeDialog state & loading products
            DebugSettingsState state = new DebugSettingsState();

            // The default picks 1 or 2, the download limit or remove ads variant. A version
            // matching no branch leaves the image and texts unset and promotionName at its
            // previous value.
            int adVersion;
            if (promotionAdVersion == DEFAULT_IAP_AD_CONSTANT) {
                adVersion = getRandom();
            } else {
                adVersion = promotionAdVersion;
            }

            // bearingToleranceOptions takes the description and positionForwardOptions the title,
            // the same two fields storeIAPDialog fills with its title and reason.
            MutableState heroState = state.bearingToleranceOptions;
            MutableState titleState = state.positionForwardOptions;
            if (adVersion == AD_REMOVE_IAP_AD_CONSTANT) {
                // 2 is the night theme
                if (Utils.getCurrentTheme(activity) == 2) {
                    state.setPromotionImage(R.drawable.ads_remove_iap_ad_image_night);
                } else {
                    state.setPromotionImage(R.drawable.ads_remove_iap_ad_image);
                }

                String title = activity.getResources().getString(R.string.local_ad_iap_title_two);
                ((MutableState) titleState).setValue(title);

                String description = activity.getResources().getString(R.string.local_ad_iap_description_two);
                ((MutableState) heroState).setValue(description);
                promotionName = "Remove Ads Promotion";
            } else if (adVersion == DOWNLOAD_LIMIT_IAP_AD_CONSTANT) {
                if (Utils.getCurrentTheme(activity) == 2) {
                    state.setPromotionImage(R.drawable.download_limit_map_iap_ad_image_night);
                } else {
                    state.setPromotionImage(R.drawable.download_limit_map_iap_ad_image);
                }

                String title = activity.getResources().getString(R.string.local_ad_iap_title_one);
                ((MutableState) titleState).setValue(title);

                String description = activity.getResources().getString(R.string.local_ad_iap_description_one);
                ((MutableState) heroState).setValue(description);
                promotionName = "Limit Exceeded Promotion";
            } else if (adVersion == PREMIUM_MAP_IAP_AD_CONSTANT) {

                state.setPromotionImage(R.drawable.premium_map_iap_ad_image);
                String title = activity.getResources().getString(R.string.local_ad_iap_title_three);
                ((MutableState) titleState).setValue(title);

                String description = activity.getResources().getString(R.string.local_ad_iap_description_three);
                ((MutableState) heroState).setValue(description);
                promotionName = "Premium Map Promotion";
            } else if (adVersion == PREMIUM_WEATHER_IAP_AD_CONSTANT) {

                state.setPromotionImage(R.drawable.weather_promotion);

                String title = activity.getResources().getString(R.string.local_ad_iap_title_four);
                ((MutableState) titleState).setValue(title);

                String description = activity.getResources().getString(R.string.local_ad_iap_description_four);
                ((MutableState) heroState).setValue(description);
                promotionName = "Premium Weather Promotion";
            }

            // Load offers
            AtomicReference<String> offerToken = new AtomicReference<>();
            AtomicReference<OfferDetails> fullPriceOffer = new AtomicReference<>();
            AtomicReference<OfferDetails> discountOffer = new AtomicReference<>();

            // Only the SKU_PREMIUM_SUBSCRIPTION details are read, with the same offer selection as
            // loadOfferDetails: an eligible offer locks its plan, and plain base plans are only a
            // fallback.
            ProductInfoData productInfoData = mProductDetailMap.get(SKU_PREMIUM_SUBSCRIPTION);
            OfferDetails yearlyOfferDetails = null;
            OfferDetails monthlyOfferDetails = null;

            if (productInfoData != null) {
                String offerID = Utils.getUserEligibleSubscriptionOfferID(activity);
                String offerTag = Utils.getUserEligibleSubscriptionOfferTag(activity);
                boolean isYearly = false;
                boolean isMonthly = false;

                for (OfferDetails offerDetails : productInfoData.getOfferDetailsList()) {
                    // An offer whose id equals the eligible offer id is tried first. The tag
                    // branch is reached only when the id does not match.
                    if (offerID != null && offerID.equals(offerDetails.getOfferId())) {
                        if (offerDetails.getBasePlanId().equals(IAP_PLAN_YEARLY) && !isYearly) {
                            isYearly = true;
                            yearlyOfferDetails = offerDetails;
                        } else if (offerDetails.getBasePlanId().equals(IAP_PLAN_MONTHLY) && !isMonthly) {
                            isMonthly = true;
                            monthlyOfferDetails = offerDetails;
                        }
                    } else if (offerTag != null && offerDetails.getOfferTags() != null && offerDetails.getOfferTags().contains(offerTag)) {
                        if (offerDetails.getBasePlanId().equals(IAP_PLAN_YEARLY) && !isYearly) {
                            isYearly = true;
                            yearlyOfferDetails = offerDetails;
                        } else if (offerDetails.getBasePlanId().equals(IAP_PLAN_MONTHLY) && !isMonthly) {
                            isMonthly = true;
                            monthlyOfferDetails = offerDetails;
                        }
                    } else if (offerDetails.getOfferId() == null) {
                        // Base plans without offer are only a fallback and may still be replaced
                        if (offerDetails.getBasePlanId().equals(IAP_PLAN_YEARLY) && !isYearly) {
                            yearlyOfferDetails = offerDetails;
                        } else if (offerDetails.getBasePlanId().equals(IAP_PLAN_MONTHLY) && !isMonthly) {
                            monthlyOfferDetails = offerDetails;
                        }
                    }
                    // Stops once both plans are locked by eligible offers; fallback base plans
                    // alone never stop the loop.
                    if (isYearly && isMonthly) {
                        break;
                    }
                }
            }

            //fill up yearly offer detail
            if (yearlyOfferDetails != null && yearlyOfferDetails.getPricingPhases() != null) {
                // Here the yearly slot is marked loaded directly. The yearly offer sets navigation
                // mode 1 and the offer token.
                OfferSlotState yearlySlot = state.positionForwardSlot;
                yearlySlot.markLoaded();
                state.setNavigationMode(1);

                offerToken.set(yearlyOfferDetails.getOfferIdToken());
                fullPriceOffer.set(yearlyOfferDetails);

                bindOfferPricing(activity, yearlyOfferDetails, yearlySlot);
            }

            //fill up monthly offer detail
            if (monthlyOfferDetails != null && monthlyOfferDetails.getPricingPhases() != null) {
                OfferSlotState monthlySlot = state.bearingToleranceSlot;
                monthlySlot.markLoaded();
                // The monthly offer takes mode 2 and the token only when the yearly block did not
                // set mode 1; it is still bound to its own slot either way.
                if (state.navigationModeState.getIntValue() != 1) {
                    state.setNavigationMode(2);
                    offerToken.set(monthlyOfferDetails.getOfferIdToken());
                }
                discountOffer.set(monthlyOfferDetails);
                bindOfferPricing(activity, monthlyOfferDetails, monthlySlot);
            }

            // Create purchase action
            AtomicReference<Dialog> dialogRef = new AtomicReference<>();
            PremiumPurchaseActions purchaseActions = new PremiumPurchaseActions(this, fullPriceOffer, state, offerToken, discountOffer, activity, dialogRef);

            //Getting storeDialog composable
            StoreDialogContent composableLambda = new StoreDialogContent(state, purchaseActions);

            //Creating dialog
            ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1591795676, true, composableLambda);

            ComponentDialog dialog = new ComponentDialog(
                    activity,
                    android.R.style.Theme_DeviceDefault_NoActionBar
            );

            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
            }

            ComposeView composeView = new ComposeView(activity);
            DialogEdgeToEdgeContent edgeToEdgeContent = new DialogEdgeToEdgeContent(
                    activity,
                    dialog,
                    content,
                    0
            );
            Function2 mainContent = ComposableLambdaKt.composableLambdaInstance(
                    -312213914, true, edgeToEdgeContent
            );

            composeView.setContent(mainContent);
            dialog.setContentView(composeView);
            // dialogRef is set before show here, unlike in the miss-out dialog.
            dialogRef.set(dialog);
            dialog.show();

            // The dismiss listener receives isAdFallback along with the activity.
            dialog.setOnDismissListener(new PromotionDismissListener(activity, isAdFallback));

            // Saves the show time that isIapAdShownInBetweenXDays compares with; the event label
            // carries the chosen promotion name.
            Preferences.saveLastIapAdShownDay(activity, Calendar.getInstance().getTimeInMillis());
            logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Ad(IAPA)", "IAPA Premium", "IAPA Premium Shown(" + promotionName + ")"));
        } else {
            // An ad fallback loads activities instead of showing a store.
            if (isAdFallback) {
                VMAdsHelper.getInstance().LoadActivities(false);
            } else {
                // Reaching here while not subscribed means no premium subscription product is
                // loaded, so the store opens without testing views and with empty offer slots, and
                // ensureProductsLoaded in it starts loading.
                if (!isSubscribed() && !activity.isFinishing() && !activity.isDestroyed()) {
                    storeIAPDialog(activity, false);
                }
            }
        }
    }

    /**
     * Picks the yearly and monthly offers of the premium subscription from
     * mProductDetailMap, fills the state's offer slots, stores the offer token
     * of the selected plan and sets the thank developer price.
     */
    public final void loadOfferDetails(
            Activity activity,
            DebugSettingsState state,
            AtomicReference<String> offerTokenRef,
            //getting yearly offer details
            AtomicReference<OfferDetails> fullPriceOfferRef,
            //getting monthly offer details
            AtomicReference<OfferDetails> discountOfferRef
    ) {
        // With a null map nothing is filled and all three holders stay empty.
        if (mProductDetailMap == null) {
            return;
        }

        ProductInfoData productInfoData = mProductDetailMap.get(SKU_PREMIUM_SUBSCRIPTION);
        OfferDetails yearlyOfferDetails = null;
        OfferDetails monthlyOfferDetails = null;

        if (productInfoData != null) {
            String offerID = Utils.getUserEligibleSubscriptionOfferID(activity);
            String offerTag = Utils.getUserEligibleSubscriptionOfferTag(activity);
            boolean isYearly = false;
            boolean isMonthly = false;

            // Per base plan, an offer whose id equals the user's eligible offer id, or failing
            // that one tagged with the eligible tag, is taken once and locks that plan. A plain
            // base plan with no offer id is kept as a fallback and is overwritten by a later plain
            // plan or an eligible offer until the plan is locked. Example: with eligible id X, the
            // list yearly plain, yearly X, monthly plain gives yearly X and monthly plain. Offers
            // on other base plans are ignored.
            for (OfferDetails offerDetails : productInfoData.getOfferDetailsList()) {
                if (offerID != null && offerID.equals(offerDetails.getOfferId())) {
                    if (offerDetails.getBasePlanId().equals(IAP_PLAN_YEARLY) && !isYearly) {
                        isYearly = true;
                        yearlyOfferDetails = offerDetails;
                    } else if (offerDetails.getBasePlanId().equals(IAP_PLAN_MONTHLY) && !isMonthly) {
                        isMonthly = true;
                        monthlyOfferDetails = offerDetails;
                    }
                } else if (offerTag != null && offerDetails.getOfferTags() != null && offerDetails.getOfferTags().contains(offerTag)) {
                    if (offerDetails.getBasePlanId().equals(IAP_PLAN_YEARLY) && !isYearly) {
                        isYearly = true;
                        yearlyOfferDetails = offerDetails;
                    } else if (offerDetails.getBasePlanId().equals(IAP_PLAN_MONTHLY) && !isMonthly) {
                        isMonthly = true;
                        monthlyOfferDetails = offerDetails;
                    }
                } else if (offerDetails.getOfferId() == null) {
                    // Base plans without offer are only a fallback and may still be replaced
                    if (offerDetails.getBasePlanId().equals(IAP_PLAN_YEARLY) && !isYearly) {
                        yearlyOfferDetails = offerDetails;
                    } else if (offerDetails.getBasePlanId().equals(IAP_PLAN_MONTHLY) && !isMonthly) {
                        monthlyOfferDetails = offerDetails;
                    }
                }
                if (isYearly && isMonthly) {
                    break;
                }
            }

            //fill up yearly offer detail
            if (yearlyOfferDetails != null && yearlyOfferDetails.getPricingPhases() != null) {
                // Slots are not marked loaded here; bindOfferPricing marks them when it meets a
                // paid phase.
                state.setNavigationMode(1);

                offerTokenRef.set(yearlyOfferDetails.getOfferIdToken());
                fullPriceOfferRef.set(yearlyOfferDetails);

                bindOfferPricing(activity, yearlyOfferDetails, state.positionForwardSlot);
            }

            //fill up monthly offer detail
            if (monthlyOfferDetails != null && monthlyOfferDetails.getPricingPhases() != null) {
                // The yearly offer wins the token and navigation mode; the monthly offer sets mode
                // 2 and the token only when no yearly offer set mode 1.
                if (state.navigationModeState.getIntValue() != 1) {
                    state.setNavigationMode(2);
                    offerTokenRef.set(monthlyOfferDetails.getOfferIdToken());
                }
                discountOfferRef.set(monthlyOfferDetails);
                bindOfferPricing(activity, monthlyOfferDetails, state.bearingToleranceSlot);
            }
        }

        //set the thank developer product pricing detail
        ProductInfoData productThankDeveloperInfoData = mProductDetailMap.get(SKU_IAB_THANK_DEVELOPER);
        // The thank developer price is the text_price label, a space, and the formatted price of
        // the first phase of the product's first offer, stored in selectedMapStyle.
        if (productThankDeveloperInfoData != null && productThankDeveloperInfoData.getOfferDetailsList() != null
                && productThankDeveloperInfoData.getOfferDetailsList().get(0).getPricingPhases() != null) {
            String thankDeveloperPrice = activity.getResources().getString(R.string.text_price) + " " + productThankDeveloperInfoData.getOfferDetailsList().get(0).getPricingPhases().get(0).getFormattedPrice();

            ((MutableState) state.selectedMapStyle).setValue(thankDeveloperPrice);
        }
    }

    /**
     * Fills an offer slot from the pricing phases of an offer: the free trial
     * details, the intro price with its payment details, and the recurring price
     * (as secondary price details when an intro price came before it).
     */
    public static void bindOfferPricing(Activity activity, OfferDetails offerDetails, OfferSlotState slot) {
        // Walks the phases in list order. A phase whose price text is "free", ignoring case, fills
        // only the free-trial line. A phase with recurrence mode 2 sets the main price and its
        // period-and-cycles text. Any other phase is the recurring price: it becomes the main
        // price with "/period" when no mode 2 phase came before it, otherwise only the secondary
        // price details. Example: free, 4.99 in mode 2, then 9.99 gives trial text, main 4.99,
        // secondary 9.99. A mode 2 phase after the recurring one overwrites its main price.
        MutableState introPriceState = slot.priceDetails;
        MutableState lineTitleState = slot.price;

        boolean isIntroPrice = false;
        for (PricingPhases pricingPhases : offerDetails.getPricingPhases()) {
            if (pricingPhases.getFormattedPrice() != null && pricingPhases.getFormattedPrice().equalsIgnoreCase("free")) {
                String description = activity.getResources().getString(R.string.text_free_trial_details, IAPUtils.formatFreeTrialIAPDuration(activity, pricingPhases.getBillingPeriod()));
                ((MutableState) slot.freeTrialDetails).setValue(description);
            } else if (pricingPhases.getRecurrenceMode() == 2) {
                slot.markLoaded();
                String promoTagline = activity.getResources().getString(R.string.text_primary_offer_payment_details, IAPUtils.formatIAPBillingPeriodDuration(activity, pricingPhases.getBillingPeriod()), IAPUtils.formatIAPBillingCycleDuration(activity, pricingPhases.getBillingPeriod(), pricingPhases.getBillingCycleCount()));
                String introPrice = pricingPhases.getFormattedPrice();
                ((MutableState) lineTitleState).setValue(introPrice);
                ((MutableState) introPriceState).setValue(promoTagline);
                isIntroPrice = true;
            } else {
                slot.markLoaded();
                if (isIntroPrice) {
                    String originalPrice = activity.getResources().getString(R.string.text_secondary_price_details, pricingPhases.getFormattedPrice(), IAPUtils.formatIAPBillingPeriodDuration(activity, pricingPhases.getBillingPeriod()));
                    ((MutableState) slot.secondaryPriceDetails).setValue(originalPrice);
                } else {
                    String description = "/" + IAPUtils.formatIAPBillingPeriodDuration(activity, pricingPhases.getBillingPeriod());
                    String priceValue = pricingPhases.getFormattedPrice();
                    ((MutableState) lineTitleState).setValue(priceValue);
                    ((MutableState) introPriceState).setValue(description);
                }
            }
        }
    }

    /**
     * All IAP events share the event name iap_actions; the bundle tells them apart.
     */
    public static void logIapEvent(Bundle params) {
        AnalyticsHelper.getInstance().logEvent("iap_actions", params);
    }

    /**
     * Checks whether the IAP ad was shown within the last 24 hours. The first call saves the current time and returns true.
     *
     * @param context context
     * @return true if the IAP ad was shown within the last 24 hours or never before, false otherwise
     */
    public static boolean isIapAdShowToday(Context context) {
        // Check if IAP ad was shown within the last 24 hours
        long oneDayInMillis = 24 * 60 * 60 * 1000;
        // 24 * 60 * 60 * 1000 is 86,400,000, computed in int and well below the int limit before
        // widening to long.
        return isIapAdShownInBetweenXDays(context, oneDayInMillis);
    }

    /**
     * A saved 0 means never shown: the current time is saved and true returned. Otherwise,
     * example: last shown at T, so T + 23 h gives true and T + 25 h gives false. A saved time
     * later than now gives a negative gap and also true.
     */
    public static boolean isIapAdShownInBetweenXDays(Context context, long xDays) {
        // Check if IAP ad was shown within the given period in milliseconds
        long lastShownDay = Preferences.getLastIapAdShownDay(context);
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        if (lastShownDay == 0) {
            Preferences.saveLastIapAdShownDay(context, currentTimeMillis);
            return true;
        }
        return (currentTimeMillis - lastShownDay) <= xDays;
    }

    /**
     * Selects and shows the appropriate premium promotion dialog.
     *
     *  - if not an ad fallback and the 50% intro offer is available and live → show the 50% offer, else the local IAP ad promotion
     */
    public void chooseIAPPromotion(
            FragmentActivity activity,
            boolean isAdFallback,
            int promotionAdVersion
    ) {
        //50% intro offer is the 1st priority promotion
        if (!isAdFallback && isPremiumSubscriptionLimitedTimeIntroOfferAvailable(activity)
                && isPremiumSubscriptionLimitedTimeIntroOfferLive(appContext)) {
            // The limited offer needs a call that is not an ad fallback, a loaded intro offer for
            // a non-subscriber, and a target time that is unset or still ahead.
            premiumLimitedTimeOfferDialog(activity);
        }else{
            // isAdFallback is passed as false, so when the local promotion cannot show, the store
            // dialog path runs instead of loading activities.
            dialogIAPLocalAdPromotion(
                    activity,
                    false,
                    promotionAdVersion
            );
        }
    }

    /**
     * Any app open ad is removed before the fragment shows; the show time is then saved for the
     * interval checks and a shown event is logged.
     */
    public void PremiumAdRemovalIapDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        PremiumAdRemovalDialogFragment dialogFragment = new PremiumAdRemovalDialogFragment();
        dialogFragment.purchaseAction = new ActivityActionLambda(21, activity);
        VMAdsHelper.getInstance().checkAndRemoveAppOpenAd(activity, true);
        dialogFragment.show(fm, "premiumDialog");
        Preferences.saveLastIapAdShownDay(activity, Calendar.getInstance().getTimeInMillis());
        logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Promotion (IAPP)", "IAPP Ads Removal (AR)", "IAPP_AR Shown"));
    }

    /**
     * Returns 1 or 2 with equal chance, the DOWNLOAD_LIMIT and AD_REMOVE promotion versions.
     */
    public static int getRandom() {
        int[] arrayInt = {1, 2};
        Random random = new Random();
        int randomIndex = random.nextInt(arrayInt.length);
        return arrayInt[randomIndex];
    }

    /**
     * Returns true if there is at least one subscription product available.
     */
    public boolean hasSubscriptionProducts() {
        // Counts as available when a premium subscription id has a details entry, whether or not
        // that entry has offers.
        return isPremiumSubscriptionAvailable();
    }

    /**
     * Any of the three premium SKUs counts; the annual and special annual SKUs are not checked.
     */
    public boolean isPremiumSubscriptionAvailable() {
        return mProductDetailMap != null
                && (mProductDetailMap.get(SKU_PREMIUM_SUBSCRIPTION) != null
                || mProductDetailMap.get(SKU_PREMIUM_YEARLY_SUBSCRIPTION) != null
                || mProductDetailMap.get(SKU_PREMIUM_MONTHLY_SUBSCRIPTION) != null);
    }

    /**
     * Returns true if the 50-percent intro offer for premium subscription is currently live
     * (target time not set or not yet reached).
     */
    public static boolean isPremiumSubscriptionLimitedTimeIntroOfferLive(Context context) {
        // The target is epoch milliseconds compared with the wall clock, and 0 means no deadline.
        // Example: a target an hour ahead is live; a target already passed is not.
        long target = Preferences.getIntroOfferTargetTime(context);
        return target == 0 || target > Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Returns true if the yearly 50-percent intro offer is available in the loaded product details
     * and the user is not subscribed.
     */
    public boolean isPremiumSubscriptionLimitedTimeIntroOfferAvailable(Context context) {
        // Only the offer id is checked, not its base plan, and a subscriber always gets false.
        ProductInfoData productInfoData = mProductDetailMap.get(SKU_PREMIUM_SUBSCRIPTION);
        if (mProductDetailMap == null || productInfoData == null) {
            return false;
        }
        if (!isSubscribed()) {
            for (OfferDetails offerDetails : productInfoData.getOfferDetailsList()) {
                if ("yearly-50-percent-intro-offer".equals(offerDetails.getOfferId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the PremiumLimitedTimeOfferDialogFragment with live price data
     * of the yearly 50-percent intro offer.
     */
    public void premiumLimitedTimeOfferDialog(FragmentActivity activity) {
        // Returns at once unless a premium subscription product is loaded and the user is not
        // subscribed.
        boolean isAvailable = isPremiumSubscriptionAvailable();
        boolean isSubscribed = isSubscribed();

        if (isAvailable && !isSubscribed) {
        } else {
            return;
        }

        AtomicReference<String> outOfferToken = new AtomicReference<>();

        // Texts and prices for the fragment. The micros start at -1 for not found, which the
        // savings choice below tests with greater than 0.
        String offerDuration = null;
        String introPriceDescription = null;
        String regularPrice = null;
        String ctaLabel = null;
        String monthlyPrice = null;
        long introPriceMicros = -1;
        long regularPriceMicros = -1;
        long originalYearlyPriceMicros = -1;

        ProductInfoData productInfo = mProductDetailMap.get(SKU_PREMIUM_SUBSCRIPTION);
        if (isAvailable && productInfo != null) {
            OfferDetails monthlyOffer = null;
            OfferDetails target50Offer = null;
            boolean isTarget50OfferAvailable = false;
            boolean isMonthlyOfferAvailable = false;

            // Keeps the first intro offer on the yearly base plan and the first plain monthly base
            // plan that has no offer id, and stops once it has both.
            for (OfferDetails offerDetails : productInfo.getOfferDetailsList()) {
                if ("yearly-50-percent-intro-offer".equals(offerDetails.getOfferId())) {
                    if (offerDetails.getBasePlanId().equals(IAP_PLAN_YEARLY) && !isTarget50OfferAvailable) {
                        isTarget50OfferAvailable = true;
                        target50Offer = offerDetails;
                    }
                } else if (offerDetails.getOfferId() == null) {
                    if (offerDetails.getBasePlanId().equals(IAP_PLAN_MONTHLY) && !isMonthlyOfferAvailable) {
                        isMonthlyOfferAvailable = true;
                        monthlyOffer = offerDetails;
                    }
                }
                if (isTarget50OfferAvailable && isMonthlyOfferAvailable) {
                    break;
                }
            }

            if (target50Offer != null && target50Offer.getPricingPhases() != null) {
                // This token is what the purchase listener receives, so a purchase from this
                // dialog uses the intro offer.
                outOfferToken.set(target50Offer.getOfferIdToken());

                // A free phase gives the offer duration text. A mode 2 phase gives the intro
                // price, its description and the comparison price from its own micros. Any other
                // phase gives the renewal call-to-action, and the comparison price only when no
                // earlier phase set one.
                for (PricingPhases pricingPhases : target50Offer.getPricingPhases()) {
                    if (pricingPhases.getFormattedPrice() != null && pricingPhases.getFormattedPrice().equalsIgnoreCase("free")) {
                        // Free trial phase
                        offerDuration = activity.getResources().getString(R.string.text_free_trial_details, IAPUtils.formatFreeTrialIAPDuration(activity, pricingPhases.getBillingPeriod()));
                    } else if (pricingPhases.getRecurrenceMode() == 2) {
                        // Intro price phase
                        String introPriceDuration = IAPUtils.formatIAPBillingPeriodDuration(activity, pricingPhases.getBillingPeriod());
                        introPriceMicros = pricingPhases.getPriceAmountMicros();

                        // Example: 3 billing cycles use the multiple renewals text with the count
                        // as third argument; 1 cycle uses the single intro text.
                        if (pricingPhases.getBillingCycleCount() > 1) {
                            introPriceDescription = activity.getResources().getString(R.string.text_introductory_price_multiple_renewals,
                                    pricingPhases.getFormattedPrice(),
                                    introPriceDuration,
                                    pricingPhases.getBillingCycleCount());
                        } else {
                            introPriceDescription = activity.getResources().getString(R.string.text_introductory_price,
                                    pricingPhases.getFormattedPrice(),
                                    introPriceDuration);
                        }
                        regularPrice = activity.getResources().getString(R.string.text_comparison_price, PriceFormatter.formatMicros(pricingPhases.getPriceAmountMicros(), activity, pricingPhases.getPriceCurrencyCode()));
                    } else {
                        regularPriceMicros = pricingPhases.getPriceAmountMicros();
                        String renewalPeriod = IAPUtils.formatIAPBillingPeriodDuration(activity, pricingPhases.getBillingPeriod());
                        ctaLabel = activity.getResources().getString(R.string.text_renews_at_price, pricingPhases.getFormattedPrice(), renewalPeriod);
                        if (regularPrice == null) {
                            regularPrice = activity.getResources().getString(R.string.text_comparison_price, PriceFormatter.formatMicros(pricingPhases.getPriceAmountMicros(), activity, pricingPhases.getPriceCurrencyCode()));
                        }
                    }
                }
            }
            // From the plain monthly plan only the recurring phase is kept: its micros go to
            // originalYearlyPriceMicros and its formatted price to monthlyPrice.
            if (monthlyOffer != null && monthlyOffer.getPricingPhases() != null) {
                for (PricingPhases pricingPhases : monthlyOffer.getPricingPhases()) {
                    if (pricingPhases.getFormattedPrice() != null && pricingPhases.getFormattedPrice().equalsIgnoreCase("free")) {
                        String description = activity.getResources().getString(R.string.text_free_trial_details, IAPUtils.formatFreeTrialIAPDuration(activity, pricingPhases.getBillingPeriod()));
                    } else if (pricingPhases.getRecurrenceMode() == 2) {
                        String description = activity.getResources().getString(R.string.text_primary_offer_payment_details, IAPUtils.formatIAPBillingPeriodDuration(activity, pricingPhases.getBillingPeriod()), IAPUtils.formatIAPBillingCycleDuration(activity, pricingPhases.getBillingPeriod(), pricingPhases.getBillingCycleCount()));
                    } else {
                        originalYearlyPriceMicros = pricingPhases.getPriceAmountMicros();
                        String period = "/" + IAPUtils.formatIAPBillingPeriodDuration(activity, pricingPhases.getBillingPeriod());
                        monthlyPrice = pricingPhases.getFormattedPrice();
                    }
                }
            }

        }

        // The dialog shows only when a recurring phase of the intro offer set ctaLabel; without
        // one, nothing is shown, saved or logged.
        if (ctaLabel != null) {
            String savingsPercent = null;
            // The first choice compares the intro price with twelve monthly payments. Failing
            // that, the yearly renewal divided by 12 stands in for the monthly price, so the intro
            // is compared with the renewal, which integer division may lower by up to 11 micros.
            // The last choice compares the renewal with twelve monthly payments. With none of
            // them, savingsPercent stays null.
            if (originalYearlyPriceMicros > 0 && introPriceMicros > 0) {
                savingsPercent = formatSavingsPercent(activity, originalYearlyPriceMicros, introPriceMicros);
            } else if (regularPriceMicros > 0 && introPriceMicros > 0) {
                savingsPercent = formatSavingsPercent(activity, regularPriceMicros / 12, introPriceMicros);
            } else if (originalYearlyPriceMicros > 0 && regularPriceMicros > 0) {
                savingsPercent = formatSavingsPercent(activity, originalYearlyPriceMicros, regularPriceMicros);
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            // Every argument except ctaLabel may be null when its phase or plan was missing.
            PremiumLimitedTimeOfferDialogFragment dialogFragment = PremiumLimitedTimeOfferDialogFragment.Companion.newInstance(
                    offerDuration,
                    monthlyPrice,
                    regularPrice,
                    introPriceDescription,
                    ctaLabel,
                    savingsPercent
            );
            // The listener gets the activity and the intro offer token holder.
            dialogFragment.setPurchaseClickListener(new PurchaseOfferListener(this, activity, outOfferToken));

            // Check and remove app open ads before showing dialog
            VMAdsHelper.getInstance().checkAndRemoveAppOpenAd(activity, true);

            dialogFragment.show(fm, "premiumDialog");
            // Saves the show time that the interval checks read, as the other promotions do.
            Preferences.saveLastIapAdShownDay(activity, Calendar.getInstance().getTimeInMillis());
            logIapEvent(AnalyticsConstants.getAnalyticsBundle("IAP Limited Offer(IAP_LO)", "IAP_LO Premium", "IAP_LO Premium Shown"));
        }
    }
}

/*
 * Runnable whose run method dispatches on taskId to one of many small background jobs. The jobs
 * read the activity manager for process errors, flush or persist the pending event queue, and
 * restore a stored session from default shared preferences. Others log in-app purchases and
 * subscriptions, load restrictive-data rules and on-device models, update Compose host views'
 * layout-bounds flag, notify refresh listeners and end an SDK navigation. Most jobs first check
 * ErrorReporter.disabledTargets and report a Throwable to ErrorReporter under the job's class
 * instead of letting it escape. All shared state lives in static fields of helper classes, so the
 * task carries only its id.
 */
package app.remoteconfig;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.gartelor.android.compat.NEEngineBridge;
import com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment;
import com.belrarix.auto.common.navavatar.NavigationAvatar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class DelayedInitTask implements Runnable {
    /**
     * Chooses the job run performs: ids 0 to 23 map to specific cases, and any other value takes
     * the default branch that ends the SDK navigation.
     */
    public final int taskId;

    /**
     * The argument is not stored; only the id decides what run does.
     */
    public DelayedInitTask(int taskId, Object argument) {
        this.taskId = taskId;
    }

    public DelayedInitTask(int taskId) {
        this.taskId = taskId;
    }

    /**
     * All four arguments are ignored, and the id is always 11.
     */
    public DelayedInitTask(TimeoutMessage openConnectionTimeoutMessage, TimeoutMessage idleConnectionTimeoutMessage, boolean abort, TaskLogger logger) {
        taskId = 11;
    }

    private final void ignoredHook() {}

    private final void ignoredCallback() {}

    @Override
    public final void run() {
        int taskId = this.taskId;
        switch (taskId) {
            case 0:
                if (!ErrorReporter.disabledTargets.contains(AnrReporter.class)) {
                    // The catch order matters: an ordinary Exception from the lookup is dropped
                    // silently, while only non-Exception Throwables such as Errors reach
                    // ErrorReporter.
                    try {
                        Object systemService = SdkConfig.getContext().getSystemService("activity");
                        AnrReporter.checkProcessError((ActivityManager) systemService);
                    } catch (Exception e) {
                    } catch (Throwable th) {
                        ErrorReporter.report(AnrReporter.class, th);
                    }
                }
                return;
            case 1:
                EventQueue.flush(6);
                return;
            case 2:
                BackgroundTasks.runPending();
                return;
            case 3:
                // A session is restored only when none is active, so a running session is never
                // replaced by stored data.
                if (SessionTracker.currentSession == null) {
                    StoredSession sessionInfo = null;
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SdkConfig.getContext());
                    long startTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0);
                    long endTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0);
                    String string = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
                    // The session is rebuilt only when a non-zero start time, a non-zero end time
                    // and an id were all stored; otherwise currentSession stays null.
                    if (startTime != 0 && endTime != 0 && string != null) {
                        sessionInfo = new StoredSession(Long.valueOf(startTime), Long.valueOf(endTime));
                        sessionInfo.interruptionCount = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SdkConfig.getContext());
                        SourceApplication sourceApplication = null;
                        // The source application is attached only when a calling package was
                        // stored; without it the field is set to null.
                        if (prefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            sourceApplication = new SourceApplication(2, prefs.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null), prefs.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false));
                        }
                        sessionInfo.sourceApplication = sourceApplication;
                        sessionInfo.restoredAtMillis = System.currentTimeMillis();
                        // UUID.fromString throws IllegalArgumentException for text that is not a
                        // UUID, and this case has no catch around it.
                        sessionInfo.sessionId = UUID.fromString(string);
                    }
                    SessionTracker.currentSession = sessionInfo;
                }
                return;
            case 4: {
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 5:
                // Logs the feedback dialog's negative choice as a Review analytics event.
                AlertDialogManager.logAnalyticsEvent(AnalyticsConstants.getAnalyticsBundle("Review", "Feedback Dialog(RFD)", "RFD No"));
                return;
            case 6:
                LifecycleTracker.start();
                return;
            case 7: {
                ViewList drawCounterSet = ComposeHostView.instances;
                // The shared instance list is locked while walking it, so the items array and size
                // read at the start stay consistent for the whole loop.
                synchronized (drawCounterSet) {
                    Object[] drawCounters = drawCounterSet.items;
                    int drawCountersCount = drawCounterSet.size;
                    // On API 30 and above every view just gets a posted runnable. Below that, each
                    // view's flag is refreshed from the system setting, and only views whose flag
                    // actually changed get a runnable.
                    if (Build.VERSION.SDK_INT >= 30) {
                        for (int i = 0; i < drawCountersCount; i++) {
                            ComposeHostView drawCounter = (ComposeHostView) drawCounters[i];
                            drawCounter.post(new HostViewRunnable(drawCounter, 3));
                        }
                    } else {
                        for (int i = 0; i < drawCountersCount; i++) {
                            ComposeHostView drawCounter = (ComposeHostView) drawCounters[i];
                            boolean showLayoutBounds = drawCounter.getShowLayoutBounds();
                            Class propertiesClass = ComposeHostView.systemPropertiesClass;
                            drawCounter.setShowLayoutBounds(EqualityAndLayout.isShowingLayoutBounds());
                            // Comparing the old flag with the refreshed one keeps unchanged views
                            // from being posted to.
                            if (showLayoutBounds != drawCounter.getShowLayoutBounds()) {
                                drawCounter.post(new HostViewRunnable(drawCounter, 2));
                            }
                        }
                    }
                    return;
                }
            }
            case 8:
                if (!ErrorReporter.disabledTargets.contains(EventQueue.class)) {
                    try {
                        EventQueue.scheduledFlush = null;
                        String token = EventsLoggerState.currentToken;
                        // A flush runs unless the flush behavior is 2; in that case the scheduled
                        // reference is still cleared.
                        if (FlushSettings.getFlushBehavior() != 2) {
                            EventQueue.flush(2);
                        }
                    } catch (Throwable th) {
                        ErrorReporter.report(EventQueue.class, th);
                    }
                }
                return;
            case 9:
                if (!ErrorReporter.disabledTargets.contains(EventQueue.class)) {
                    try {
                        // The queue is replaced only after persisting succeeds; if persisting
                        // throws, the old pending collection stays in place and the throw is
                        // reported.
                        SurfaceAndEvents.persistEvents(EventQueue.pendingEvents);
                        EventQueue.pendingEvents = new EventCollection(0);
                    } catch (Throwable th2) {
                        ErrorReporter.report(EventQueue.class, th2);
                    }
                }
                return;
            case 10: {
                // A set collects distinct app ids from the pending keys, so each app's settings
                // are queried once even when several keys share an id.
                HashSet appIds = new HashSet<>();
                EventCollection pending = EventQueue.pendingEvents;
                Set keys = null;
                if (!ErrorReporter.disabledTargets.contains(EventQueue.class)) {
                    try {
                        keys = EventQueue.pendingEvents.keySet();
                    } catch (Throwable th3) {
                        ErrorReporter.report(EventQueue.class, th3);
                    }
                }
                // Keys stay null when EventQueue is disabled or keySet threw, and then no settings
                // are queried.
                if (keys == null) {
                    return;
                }
                for (AppIdPair pair : (Set<AppIdPair>) keys) {
                    appIds.add(pair.appId);
                }
                for (String appId : (HashSet<String>) appIds) {
                    AppSettingsManager.queryAppSettings(appId, true);
                }
                return;
            }
            case 11: {
                CachedConfig config = ConfigHolder.config;
                return;
            }
            case 12: {
                Context context = SdkConfig.getContext();
                // Active purchases are logged when there are any; only an empty result falls back
                // to the purchase history.
                ArrayList purchases = BillingServiceBridge.queryPurchases(context, PurchaseLogger.billingService);
                if (purchases.isEmpty()) {
                    Object billingService = PurchaseLogger.billingService;
                    ArrayList purchaseHistory = null;
                    // purchaseHistory stays null when BillingServiceBridge is disabled or the
                    // lookup throws, and that null is what gets passed to logPurchases.
                    if (!ErrorReporter.disabledTargets.contains(BillingServiceBridge.class)) {
                        try {
                            ArrayList emptyHistory = new ArrayList<>();
                            if (billingService != null) {
                                BillingServiceBridge bridge = BillingServiceBridge.INSTANCE;
                                Class serviceClass = bridge.loadClass(context, "com.android.vending.billing.IInAppBillingService");
                                // History is read only if the billing interface class loads and
                                // exposes getPurchaseHistory; a missing class or method, or a null
                                // billing service, yields an empty list.
                                if (serviceClass != null && bridge.findMethod(serviceClass, "getPurchaseHistory") != null) {
                                    purchaseHistory = bridge.filterPurchases(bridge.getPurchaseHistory(context, billingService));
                                } else {
                                    purchaseHistory = emptyHistory;
                                }
                            } else {
                                purchaseHistory = emptyHistory;
                            }
                        } catch (Throwable th) {
                            ErrorReporter.report(BillingServiceBridge.class, th);
                        }
                    }
                    purchases = purchaseHistory;
                }
                PurchaseLogger.logPurchases(context, purchases, false);
                return;
            }
            case 13: {
                Context context2 = SdkConfig.getContext();
                // Current purchases are logged first with false as the last argument; the "subs"
                // history follows with true.
                PurchaseLogger.logPurchases(context2, BillingServiceBridge.queryPurchases(context2, PurchaseLogger.billingService), false);
                Object billingService = PurchaseLogger.billingService;
                ArrayList subscriptions = null;
                if (!ErrorReporter.disabledTargets.contains(BillingServiceBridge.class)) {
                    try {
                        BillingServiceBridge bridge = BillingServiceBridge.INSTANCE;
                        // subscriptions stays null when the bridge is disabled or this call
                        // throws, and is still passed to logPurchases.
                        subscriptions = bridge.filterPurchases(bridge.getHistoryOfType(context2, billingService, "subs"));
                    } catch (Throwable th4) {
                        ErrorReporter.report(BillingServiceBridge.class, th4);
                    }
                }
                PurchaseLogger.logPurchases(context2, subscriptions, true);
                return;
            }
            case 14: {
                Set disabled = ErrorReporter.disabledTargets;
                // Rules are loaded only when the filter class is not disabled and tracking is not
                // limited; a null attribution result counts as not limited.
                if (!disabled.contains(RestrictiveDataFilter.class)) {
                    try {
                        AttributionIds settingsJson = ScreenAndIds.readAttributionIds(SdkConfig.getContext());
                        if (settingsJson == null || !settingsJson.trackingLimited) {
                            RestrictiveDataFilter filter = RestrictiveDataFilter.INSTANCE;
                            // This inner check looks up the filter instance rather than its class,
                            // so it depends on a separate entry in disabledTargets.
                            if (!disabled.contains(filter)) {
                                try {
                                    AppSettings queryResponse = AppSettingsManager.queryAppSettings(SdkConfig.getApplicationId(), false);
                                    if (queryResponse != null) {
                                        String jsonString = queryResponse.rulesJson;
                                        if (jsonString != null) {
                                            try {
                                                // The store is cleared before the JSON is parsed, so
                                                // malformed rules text leaves the store empty; the
                                                // JSONException is swallowed.
                                                RuleStore.getRules().clear();
                                                LambdaAndRules.applyRules(new JSONObject(jsonString));
                                            } catch (JSONException e) {
                                            }
                                        }
                                    }
                                } catch (Throwable th5) {
                                    ErrorReporter.report(filter, th5);
                                }
                            }
                            // The flag is set whenever tracking is not limited, even if no
                            // settings or rules came back or the inner lookup was reported.
                            RestrictiveDataFilter.enabled = true;
                        }
                    } catch (Throwable th6) {
                        ErrorReporter.report(RestrictiveDataFilter.class, th6);
                    }
                }
                return;
            }
            case 15: {
                OnDeviceModels models = OnDeviceModels.INSTANCE;
                Set disabled = ErrorReporter.disabledTargets;
                if (!disabled.contains(OnDeviceModels.class)) {
                    // Any Exception here, including a JSONException from stored text, is dropped
                    // silently by the first catch; only non-Exception Throwables are reported.
                    try {
                        SharedPreferences modelPreferences = SdkConfig.getContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        String string = modelPreferences.getString("models", null);
                        JSONObject modelsJson;
                        // A missing or empty stored string starts from an empty object, which then
                        // fails the freshness check and forces a fetch.
                        if (string == null || string.length() == 0) {
                            modelsJson = new JSONObject();
                        } else {
                            modelsJson = new JSONObject(string);
                        }
                        long requestTimestamp = modelPreferences.getLong("model_request_timestamp", 0);
                        // stored models younger than three days are reused without a new request
                        boolean cacheFresh = false;
                        // The cache counts only when model requests are enabled, the stored JSON
                        // has entries, the models instance is not disabled and a request time was
                        // saved; a timestamp of zero always forces a fetch.
                        if (FeatureFlags.isEnabled(SdkFeature.ModelRequest) && modelsJson.length() != 0 && !disabled.contains(models) && requestTimestamp != 0) {
                            try {
                                // 259200000 ms is 3 × 24 × 3600 × 1000. Example: a request saved 2
                                // days ago is reused, one saved 4 days ago is fetched again.
                                if (System.currentTimeMillis() - requestTimestamp < 259200000L) {
                                    cacheFresh = true;
                                }
                            } catch (Throwable th7) {
                                ErrorReporter.report(models, th7);
                            }
                        }
                        if (!cacheFresh) {
                            // If the fetch returns null the task stops without changing stored
                            // models, adding or enabling anything.
                            modelsJson = models.fetchModels();
                            if (modelsJson == null) {
                                return;
                            }
                            // Saving the fetch time together with the models is what lets the next
                            // run's freshness check reuse them.
                            modelPreferences.edit().putString("models", modelsJson.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        }
                        // Models are added before they are enabled, whether they came from the
                        // cache or from a new fetch.
                        models.addModels(modelsJson);
                        models.enableModels();
                    } catch (Exception unused) {
                    } catch (Throwable th8) {
                        ErrorReporter.report(OnDeviceModels.class, th8);
                    }
                }
                return;
            }
            case 16:
                // This job is guarded and reported under OnDeviceModels rather than under
                // EventSuggestions.
                if (!ErrorReporter.disabledTargets.contains(OnDeviceModels.class)) {
                    try {
                        EventSuggestions.initialize();
                    } catch (Throwable th9) {
                        ErrorReporter.report(OnDeviceModels.class, th9);
                    }
                }
                return;
            case 17:
                // Both OnDeviceModels and IntegrityGuard must be enabled for the guard to turn on.
                if (ErrorReporter.disabledTargets.contains(OnDeviceModels.class)) {
                    return;
                }
                try {
                    if (!ErrorReporter.disabledTargets.contains(IntegrityGuard.class)) {
                        try {
                            // enabled is set before the gatekeeper read, so it stays true even if
                            // that read throws; the sample flag defaults to false for this app id.
                            IntegrityGuard.enabled = true;
                            IntegrityGuard.sampleEnabled = GateKeeperStore.getGateKeeperValue("FBSDKFeatureIntegritySample", SdkConfig.getApplicationId(), false);
                        } catch (Throwable th10) {
                            ErrorReporter.report(IntegrityGuard.class, th10);
                        }
                    }
                    return;
                } catch (Throwable th11) {
                    ErrorReporter.report(OnDeviceModels.class, th11);
                    return;
                }
            case 18: {
                int engineStatus = NEEngineBridge.status;
                return;
            }
            case 19: {
                AtomicBoolean running = RefreshQueue.running;
                // When RefreshQueue is disabled, neither the listeners nor the running flag are
                // touched.
                if (!ErrorReporter.disabledTargets.contains(RefreshQueue.class)) {
                    try {
                        try {
                            ArrayList listeners = RefreshQueue.listeners;
                            int size = listeners.size();
                            int index = 0;
                            // Listeners get onComplete(true) in list order; if one throws, the
                            // remaining listeners are skipped and the throw is reported.
                            while (index < size) {
                                Object listener = listeners.get(index);
                                index++;
                                ((RefreshListener) listener).onComplete(true);
                            }
                        } finally {
                            // The finally resets running whether the loop completes or throws.
                            running.set(false);
                        }
                    } catch (Throwable th12) {
                        ErrorReporter.report(RefreshQueue.class, th12);
                    }
                }
                return;
            }
            case 20:
                NavigationAvatar.reset();
                return;
            case 21:
            case 22:
                break;
            case 23:
                if (!ErrorReporter.disabledTargets.contains(EventSuggestions.class)) {
                    try {
                        AtomicBoolean atomicBoolean = EventSuggestions.started;
                        // Once the flag is set, later runs skip the start, so the controller is
                        // started at most once per process by this path.
                        if (!atomicBoolean.get()) {
                            atomicBoolean.set(true);
                            EventSuggestions.controller.start();
                        }
                    } catch (Throwable th14) {
                        ErrorReporter.report(EventSuggestions.class, th14);
                    }
                }
                return;
            default: {
                // ends the SDK navigation by pressing back at most twice
                int attempts = 0;
                // Example: two successful presses end the loop, and a missing instance on the
                // second pass stops it after one press.
                while (attempts < 2) {
                    GarteLorNavigationFragment instance = GarteLorNavigationFragment.getInstance();
                    // A missing fragment instance ends the loop at once, so nothing is pressed
                    // when no navigation is shown.
                    if (instance == null) {
                        break;
                    }
                    try {
                        instance.onBackPressed(false);
                    } catch (Throwable th13) {
                        // The first failure is logged as a warning and ends the loop, so a
                        // throwing fragment is pressed only once.
                        Log.w("TransitSdkWalk", "ending the SDK navigation failed", th13);
                        break;
                    }
                    // Attempts are counted only after a press that did not throw.
                    attempts++;
                }
                return;
            }
        }
    }
}

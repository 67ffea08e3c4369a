/*
 * Application class that, on creation, registers itself as the process-wide instance, hooks the
 * in-app premium check into NavigationAvatar and launches a startup task on the shared application
 * coroutine scope. Before Android 13 (TIRAMISU) it forces the language chosen through
 * AppCompatDelegate, both by wrapping the base context and by serving cached localized Resources
 * from getResources; from Android 13 on both paths return the platform objects unchanged. The
 * injected push Store is read through getPushComponent, and initPush uses it to set up the push
 * client once under the store's lock. The other public setup methods configure the NE SDK, the
 * display manager callback, the Facebook SDK and analytics collection.
 */
package com.ne.services.android.navigation.testapp;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.example.utils.DelegatesExt;
import com.ne.services.android.navigation.testapp.example.utils.NotNullSingleValueVar;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;
import com.belrarix.auto.common.display.DisplayManager;
import com.belrarix.auto.common.navavatar.NavigationAvatar;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import androidx.appcompat.app.AppCompatDelegate;
import timber.log.Timber;

import app.remoteconfig.AppConstants;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import app.remoteconfig.CoroutineBuilders;
import app.remoteconfig.DebugMonitor;
import com.facebook.FacebookSdk;
import app.remoteconfig.FacebookUserSettings;
import app.remoteconfig.FloatUtil;
import app.remoteconfig.NeSdk;
import app.remoteconfig.NotificationHelper;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.PushClient;
import app.remoteconfig.PushInitFailure;
import app.remoteconfig.PushInitError;
import app.remoteconfig.ResultWrapper3;
import app.remoteconfig.PushListenerAdapter;
import app.remoteconfig.PushRegistrationCoroutine;
import app.remoteconfig.PushSdkInitializer;
import app.remoteconfig.PushTokenRegistrar;
import app.remoteconfig.SdkHolder;
import app.remoteconfig.SdkSettings;
import app.remoteconfig.StartupSuspendTask;
import app.remoteconfig.Store;
import app.remoteconfig.SuccessResult;
import app.remoteconfig.UserSetting;
import app.remoteconfig.ValuePair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class NavigationApplication extends Hilt_NavigationApplication {

    // ==================== Companion ====================

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Holds the application object registered in onCreate and read back through
     * Companion.getInstance.
     */
    private static final NotNullSingleValueVar<NavigationApplication> instanceDelegate = DelegatesExt.INSTANCE.notNullSingleValue();

    // ==================== Fields ====================

    public Store pushComponent;

    /**
     * Created by setupDisplayManager; readDisplayManager throws NullPointerException if it runs
     * before that call.
     */
    private DisplayManager mDisplayManager;
    /**
     * Cache for getResources: the Resources built for one language tag, paired with the (language
     * tag, configuration copy) they were built for, which decides when they can be reused.
     */
    private Resources localizedResources;
    private ValuePair localizedFor;

    // ==================== Lifecycle ====================

    @Override
    public void onCreate() {
        // The Hilt base class runs first, so pushComponent is injected before any later startup
        // code can read it.
        super.onCreate();
        // Published before the startup task is launched, so code in that task can reach the
        // application through Companion.getInstance.
        Companion.setInstance(this);

        // Check premium status from in-app product
        NavigationAvatar.INSTANCE.setPremium(() -> checkPremium(this));

        CoroutineScope scope = NavigationApplicationKt.access$getApplicationScope$p();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // launch returns at once and the task runs on the Default dispatcher inside
        // applicationScope, so onCreate does not wait for it on the main thread.
        CoroutineBuilders.launch(scope, defaultDispatcher, null, new StartupSuspendTask(this, null, 11), 2);
    }

    // ==================== Context / Resources ====================

    @Override
    public void attachBaseContext(Context base) {
        // Throws NullPointerException for a null base before anything is attached.
        base.getClass();

        // From Android 13 the platform applies per-app locales itself. Earlier versions get a
        // context whose configuration carries the selected language, so a selected tag of fr
        // yields a French-configured context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            super.attachBaseContext(base);
            return;
        }

        super.attachBaseContext(Companion.getLanguageConfigurationContext(base));
    }

    /**
     * Gets the injected push component.
     */
    public final Store getPushComponent() {
        Store component = this.pushComponent;
        // A null field means injection has not happened yet, so reading it fails here instead of
        // handing null to callers such as initPush.
        if (component == null) {
            ObjectEquality.throwUninitialized("pushComponent");
            throw null;
        }
        return component;
    }

    /**
     * Sets the push component.
     */
    public final void setPushComponent(Store pushComponent) {
        // Rejects null with a NullPointerException before storing.
        pushComponent.getClass();
        this.pushComponent = pushComponent;
    }

    @Override
    public Resources getResources() {
        Resources originalResources = super.getResources();
        originalResources.getClass();

        // Same version split as attachBaseContext: Android 13 and later get the platform resources
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return originalResources;
        }

        // Check language setting through this manager
        Locale currentLocale = AppCompatDelegate.getApplicationLocales().get(0);
        // With no per-app locale set, get(0) yields null and the method falls through to the
        // unmodified resources.
        if (currentLocale != null) {
            String languageTag = currentLocale.toLanguageTag();
            if (languageTag != null) {
                ValuePair currentLocalization = this.localizedFor;
                Resources cachedResources = this.localizedResources;

                // Check if we need to reuse cached resources
                if (cachedResources != null &&
                        currentLocalization != null &&
                        ObjectEquality.areEqual(currentLocalization.first, languageTag) &&
                        ((Configuration) currentLocalization.second).diff(originalResources.getConfiguration()) == 0) {

                    // Reuse needs both the same language tag and a configuration diff of 0. A
                    // rotation or other configuration change therefore rebuilds the cache even
                    // when the language stays the same.
                    return cachedResources;
                }

                // Override language in configuration
                Configuration newConfig = new Configuration(originalResources.getConfiguration());
                // Only the locale is replaced; every other configuration field is copied from the
                // current resources.
                newConfig.setLocale(Locale.forLanguageTag(languageTag));

                // Create resources for the localized configuration
                Context context = getBaseContext().createConfigurationContext(newConfig);
                // createConfigurationContext returns a separate context whose Resources reflect
                // newConfig; the application's own base context is not changed.
                Resources customResources = context.getResources();

                // The cache key stores a copy of the unmodified configuration, not newConfig. The
                // next call diffs it against the original resources' configuration, which never
                // carries the locale override, so storing newConfig would make the diff nonzero
                // and prevent any reuse.
                Configuration cachedConfig = new Configuration(originalResources.getConfiguration());
                ValuePair newPair = new ValuePair(languageTag, cachedConfig);

                this.localizedFor = newPair;
                this.localizedResources = customResources;
                customResources.getClass();
                return customResources;
            }
        }

        originalResources.getClass();
        return originalResources;
    }

    private void setupTimber() {
    }

    private void setupStrictMode() {
    }

    public final void initPush() {
        // Throws if pushComponent has not been injected yet.
        Store store = getPushComponent();
        CoroutineScope scope = NavigationApplicationKt.access$getApplicationScope$p();
        store.getClass();
        scope.getClass();

        // The store's lock plus this null check set the client up at most once per store, even
        // when initPush is called from several threads. After a failure, component stays null, so
        // a later call tries again.
        synchronized (store.lock) {
            if (store.component == null) {
                // initialize yields either a SuccessResult carrying the PushClient or a
                // PushInitFailure; any other result type throws NoWhenBranchMatchedException in
                // the else branch.
                ResultWrapper3 result = PushSdkInitializer.initialize(store.context);
                if (result instanceof SuccessResult) {
                    SuccessResult successResult = (SuccessResult) result;
                    PushClient manager = (PushClient) successResult.data;
                    NotificationHelper notificationHelper = new NotificationHelper(store.context);

                    // Initialize push token registration
                    PushTokenRegistrar registrar = new PushTokenRegistrar(store.context, manager, scope);
                    manager.dispatch(new PushListenerAdapter(notificationHelper));
                    if (!registrar.registered) {
                        registrar.registered = true;
                        CoroutineBuilders.launch(scope, null, null, new PushRegistrationCoroutine(registrar, null, 22), 3);
                    }
                    // The client is stored only on success, and that is the value the null check
                    // above tests on later calls.
                    store.component = manager;
                } else {
                    if (!(result instanceof PushInitFailure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Log initialization error
                    PushInitFailure<PushInitError> output = (PushInitFailure<PushInitError>) result;
                    // The failure is logged as a warning and not rethrown, so the application
                    // keeps running without push.
                    Log.w("PushComponent", "Push SDK initialization failed: " + output.error.describe());
                }
            }
        }
    }

    /**
     * Static bridge to the same IAPHelper check that onCreate registers with NavigationAvatar.
     */
    public static boolean isPremium(NavigationApplication application) {
        return checkPremium(application);
    }

    private static boolean checkPremium(NavigationApplication application) {
        return IAPHelper.getInstance(application).isPremium();
    }

    public final void setTrackingStatus() {
        // Set Analytics enabled or disabled based on user preferences
        AnalyticsHelper.getInstance().initializeAnalytics(getApplicationContext());
        // Collection is the inverse of the stored opt-out, so a user who disabled analytics gets
        // setAnalyticsCollectionEnabled(false). initializeAnalytics runs first.
        AnalyticsHelper.getInstance().setAnalyticsCollectionEnabled(!Preferences.getAnalyticsDisabled(getApplicationContext()));

    }

    public final void setupNE() {
        NeSdk.init(this);

        // Retrieves the access token
        String neAccessToken = NeSdk.getAccessToken();
        // An empty token or the unchanged placeholder only triggers a warning log; setup continues
        // and that token is still stored in the holder below.
        if (TextUtils.isEmpty(neAccessToken) || neAccessToken.equals("YOUR_NE_ACCESS_TOKEN_GOES_HERE")) {
            Timber.Forest forest = Timber.Forest;
            Object[] args = new Object[0];
            forest.getClass();
            forest.w((String) null, args);
        }

        Context allNavigationServiceContext = getApplicationContext();
        // Locking on SdkHolder.class creates the holder at most once, while the settings load and
        // ensureConfigured run on every setupNE call.
        synchronized (SdkHolder.class) {
            if (SdkHolder.instance == null) {
                allNavigationServiceContext.getApplicationContext();
                SdkHolder holder = new SdkHolder();
                holder.accessToken = neAccessToken;
                SdkHolder.instance = holder;
            }
            SdkSettings.load(allNavigationServiceContext);
            NeSdk.ensureConfigured();
            // Debug monitoring only for debuggable builds (ApplicationInfo.FLAG_DEBUGGABLE)
            if (NeSdk.settings.debugMode
                    && (allNavigationServiceContext.getApplicationInfo().flags & 2) != 0) {
                // The monitor is created once and reused, but start runs on every setupNE call
                // that meets the debug condition.
                DebugMonitor monitor = DebugMonitor.instance;
                if (monitor == null) {
                    monitor = new DebugMonitor(20);
                    DebugMonitor.instance = monitor;
                }
                monitor.start(allNavigationServiceContext);
            }
        }

        NavigationUIUtils.getInstance().setUpNavigationUiFrameWork(this);
    }

    public final void setupDisplayManager() {
        mDisplayManager = new DisplayManager();
        // The callback reads the field when it is invoked, so it returns the manager created by
        // the latest setupDisplayManager call.
        DisplayManager.Companion.setOnDisplayManagerCallBack(() -> readDisplayManager(this));
    }

    public static DisplayManager getDisplayManager(NavigationApplication application) {
        return readDisplayManager(application);
    }

    private static DisplayManager readDisplayManager(NavigationApplication application) {
        DisplayManager manager = application.mDisplayManager;
        manager.getClass();
        return manager;
    }

    // ==================== Facebook SDK ====================

    /**
     * Sets up the Facebook SDK.
     */
    public final void setupFacebookSdk() {
        // Each Facebook setting is set to true with the current time. If the settings store is
        // already initialized, only that setting is written; otherwise a full settings
        // initialization runs instead.
        FacebookSdk sdk = FacebookSdk.INSTANCE;
        FacebookUserSettings settings = FacebookUserSettings.INSTANCE;
        // Once CrashShieldHandler has flagged the settings class as crashing, the block is
        // skipped, and any throwable inside it goes to handleThrowable instead of propagating out
        // of application setup.
        if (!CrashShieldHandler.isObjectCrashing(FacebookUserSettings.class)) {
            try {
                UserSetting autoInitSetting = FacebookUserSettings.autoInitSetting;
                autoInitSetting.value = Boolean.TRUE;
                autoInitSetting.lastTimestamp = System.currentTimeMillis();
                if (FacebookUserSettings.initialized.get()) {
                    settings.writeSetting(autoInitSetting);
                } else {
                    settings.initializeSettings();
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, FacebookUserSettings.class);
            }
        }
        FacebookSdk.fullyInitialize();
        FacebookSdk.fullyInitialize();
        FacebookUserSettings userSettings = FacebookUserSettings.INSTANCE;
        // Same pattern as the auto-init block above, applied to the automatic event logging
        // setting.
        if (!CrashShieldHandler.isObjectCrashing(FacebookUserSettings.class)) {
            try {
                UserSetting autoLogSetting = FacebookUserSettings.autoLogSetting;
                autoLogSetting.value = Boolean.TRUE;
                autoLogSetting.lastTimestamp = System.currentTimeMillis();
                if (FacebookUserSettings.initialized.get()) {
                    userSettings.writeSetting(autoLogSetting);
                } else {
                    userSettings.initializeSettings();
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, FacebookUserSettings.class);
            }
        }
        // App activation runs after both settings are written, using the application context and
        // app id that FacebookSdk holds.
        AppEventsLogger.activateApp((Application) FacebookSdk.getApplicationContext(), FacebookSdk.getApplicationId());
        String appId = AppConstants.appId;
        FloatUtil.initialize(this, null);
    }

    /**
     * Kotlin companion holding the application singleton accessors and the language helpers used
     * by attachBaseContext.
     */
    public static final class Companion {
        /**
         * Property metadata passed to the delegate on each get and set of instance.
         */
        public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(Companion.class, "instance",
                "getInstance()Lcom/ne/services/android/navigation/testapp/NavigationApplication;", 0)};

        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavigationApplication getInstance() {
            return (NavigationApplication) instanceDelegate.getValue(this, delegatedProperties[0]);
        }

        public final void setInstance(NavigationApplication application) {
            application.getClass();
            instanceDelegate.setValue(this, delegatedProperties[0], application);
        }

        /**
         * Returns the first per-app locale as a BCP 47 tag such as fr-CA, or en when no per-app
         * locale is set.
         */
        public final String getSelectedLanguage() {
            Locale currentLocale = AppCompatDelegate.getApplicationLocales().get(0);
            if (currentLocale != null) {
                String languageTag = currentLocale.toLanguageTag();
                if (languageTag != null) {
                    return languageTag;
                }
            }
            return "en";
        }

        /**
         * Copies the given context's configuration and replaces only the locale, so with nothing
         * selected the result is configured for en.
         */
        public final Context getLanguageConfigurationContext(Context context) {
            context.getClass();
            String languageTag = getSelectedLanguage();
            Configuration config = new Configuration(context.getResources().getConfiguration());
            Locale locale = Locale.forLanguageTag(languageTag);
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
            context.getClass();
            return context;
        }

    }

}

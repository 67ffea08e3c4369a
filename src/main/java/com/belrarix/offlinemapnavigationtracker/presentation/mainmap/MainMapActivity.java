/*
 * Hosts the main map screen, turning Android lifecycle, permission, intent and configuration
 * signals into events for a MapSearchViewModel, and coordinating phone navigation with a connected
 * car display through DisplayManager. onCreate sets the theme, cutout mode, billing setup,
 * deep-link routing, usage analytics and Compose content, then registers this activity as display
 * listener and phone-handoff handler; onDestroy undoes that registration. onResume re-reads
 * permission, location and purchase state and picks up any route queued for the phone. onStart and
 * onStop bracket a receiver for location provider changes. Several paths read the view model's
 * current state first and dispatch only when the value would change.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.mainmap;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.MapPlaceholderActivity;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment;
import com.gartelor.services.android.navigation.ui.v5.NavigationLauncher;
import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripCompletedView;
import com.belrarix.auto.common.display.DisplayChangedListener;
import com.belrarix.auto.common.display.DisplayManager;
import com.belrarix.auto.common.display.NavigationRoute;

import java.util.Calendar;

import androidx.lifecycle.Lifecycle;
import app.remoteconfig.AppBroadcastReceiver;
import app.remoteconfig.AutoRouteEvent;
import app.remoteconfig.BillingRepository;
import app.remoteconfig.BillingState;
import app.remoteconfig.CallbackHolder;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.ContextCompat;
import app.remoteconfig.CoroutineBuilders;
import app.remoteconfig.MainMapEventsCollector;
import app.remoteconfig.Dispatcher;
import app.remoteconfig.ErrorCodeEvent;
import androidx.fragment.app.FragmentTransaction;
import app.remoteconfig.GeneratedComponentActivity;
import app.remoteconfig.HandleNavigationCoordinateDeepLink;
import app.remoteconfig.IapPending;
import app.remoteconfig.SetupSucceeded;
import app.remoteconfig.InitializationStatus;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;

import app.remoteconfig.LocationStateEvent;

import app.remoteconfig.MainMapNavigationHandler;
import app.remoteconfig.MainMapUiState;
import app.remoteconfig.MapSearchViewModel;
import app.remoteconfig.NavigationObservationEffect;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.OwnerLambda;
import app.remoteconfig.PendingRouteEvent;
import app.remoteconfig.PermissionResultEvent;
import app.remoteconfig.PermissionStateEvent;
import app.remoteconfig.PermissionsManager;
import app.remoteconfig.MainMapPermissionListener;
import app.remoteconfig.TaskCallback2;
import kotlin.jvm.internal.Reflection;
import androidx.activity.compose.ComponentActivityKt;
import app.remoteconfig.ResetEvent;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.remoteconfig.RouteCoordinatesDeepLink;
import app.remoteconfig.SavedPlacesEvent;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.remoteconfig.TaggedDelegate;
import app.remoteconfig.TransitSimulator;
import com.facebook.appevents.InternalAppEventsLogger;

import app.remoteconfig.NavigationHandoffState;

public final class MainMapActivity extends GeneratedComponentActivity implements DisplayChangedListener {
    /**
     * Incremented in onCreate and decremented in onDestroy.
     */
    public static int activeInstances;
    public PermissionsManager permissionsManager;
    public DisplayManager displayManager;
    /**
     * Read in onCreate and onResume but not assigned in this class; both fail through
     * throwUninitialized when it is still null.
     */
    public BillingRepository billingRepository;
    public Dispatcher vmAdsManager;
    public Object navigationState;
    /**
     * Night-mode bits of uiMode last seen, set in onCreate and compared in onConfigurationChanged
     * so theme work runs only when those bits actually change.
     */
    public int nightModeFlags;

    /**
     * Resolves the MapSearchViewModel on the first getViewModel call, using the three owner
     * lambdas built in the constructor.
     */
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public final CallbackHolder navigationTrigger;
    public final AppBroadcastReceiver locationReceiver;
    /**
     * Given to the display manager as its phone navigation handoff in onCreate; onDestroy compares
     * against this same instance to clear only its own registration.
     */
    public final MainMapNavigationHandler phoneHandoffListener;
    /** Written from its caller (MainMapEventHandler's permission event): the location permission's answer. */
    public final TaskCallback2 permissionResultListener = new MainMapPermissionListener(this);

    public MainMapActivity() {
        super(1);
        final OwnerLambda sv = new OwnerLambda(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MapSearchViewModel.class),
            new OwnerLambda(this, 1), sv, new OwnerLambda(this, 2));
        // Both launchers are registered in the constructor because the activity result API
        // requires registration before the activity is started.
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new MainMapNavigationHandler(this, 0));
        this.settingsLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new MainMapNavigationHandler(this, 1));
        this.navigationTrigger = new CallbackHolder(13, this);
        this.locationReceiver = new AppBroadcastReceiver(5, this);
        this.phoneHandoffListener = new MainMapNavigationHandler(this, 2);
    }

    public static void logAnalyticsEvent(String eventName, Bundle params) {
        AnalyticsHelper.getInstance().logEvent(eventName, params);
    }

    /**
     * Dispatches a LocationStateEvent only when the device's location setting differs from
     * locationServicesOn in the current UI state, so repeated calls with no change send nothing.
     */
    public final void syncLocationState() {
        Boolean locationEnabled = Utils.isLocationEnabled(this);
        if (!ObjectEquality.areEqual(locationEnabled,
                ((MainMapUiState) this.getViewModel().stateHolder.flow.getValue()).common.locationServicesOn)) {
            final MapSearchViewModel viewModel = this.getViewModel();
            final boolean enabled = locationEnabled;
            viewModel.dispatch(new LocationStateEvent(enabled));
        }
    }

    /**
     * Acts only when the fragment under the navigation launcher's tag is a
     * GarteLorNavigationFragment; a missing fragment or one of another type makes this a no-op.
     * The static trip-summary flag is reset before the fragment is told to cancel.
     */
    public final void cancelActiveNavigation() {
        final FragmentManager fragmentManager = this.getSupportFragmentManager();
        final String tag = NavigationLauncher.navigationFragmentTag;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        GarteLorNavigationFragment navigationFragment;
        if (fragment instanceof GarteLorNavigationFragment) {
            navigationFragment = (GarteLorNavigationFragment) fragment;
        } else {
            navigationFragment = null;
        }
        if (navigationFragment == null) {
            return;
        }
        NavigationTripCompletedView.isTripSummaryShowing = false;
        navigationFragment.onCancelNavigation(false);
    }

    /**
     * Written from its caller (MainMapEventHandler hides the overlays before a view model action):
     * the activity holds no overlay of its own (the map's sheets and dialogs are the view model's
     * state), so there is nothing to hide here.
     */
    public final void hideOverlays() {
    }

    public final MapSearchViewModel getViewModel() {
        return (MapSearchViewModel) viewModel.getValue();
    }

    /**
     * The routeCoordinates extra wins over navigationCoordinate, and with neither present nothing
     * is dispatched. While a phone handoff or transit simulation is active the event is wrapped in
     * AutoRouteEvent. Afterwards the activity's current intent is emptied so a later call does not
     * handle the same link again.
     */
    public final void handleIntentRoute(Intent intent) {
        SavedPlacesEvent event = null;
        final String routeCoordinates = intent.getStringExtra("routeCoordinates");
        if (routeCoordinates != null) {
            event = new RouteCoordinatesDeepLink(routeCoordinates);
        } else {
            final String navCoordinate = intent.getStringExtra("navigationCoordinate");
            if (navCoordinate != null) {
                event = new HandleNavigationCoordinateDeepLink(navCoordinate);
            }
        }

        if (event != null) {
            final MapSearchViewModel viewModel = this.getViewModel();
            if (NavigationHandoffState.isActive || TransitSimulator.isActive()) {
                event = new AutoRouteEvent(event);
            }
            viewModel.dispatch(event);
        }

        // Clears getIntent(), not the parameter; onNewIntent calls setIntent first, so there both
        // refer to the same intent.
        this.getIntent().replaceExtras(new Bundle());
        this.getIntent().setAction("");
        this.getIntent().setData(null);
        this.getIntent().setFlags(0);
    }

    /**
     * Acts only when the placeholder screen is not open and neither handoff nor transit simulation
     * is active. If the car is connected and already navigating, control goes to
     * onCarNavigationStarted instead; otherwise a route queued for the phone, if any, is taken
     * from the display manager and dispatched as a PendingRouteEvent.
     */
    public final void checkPendingPhoneRoute() {
        if (!MapPlaceholderActivity.Companion.isOpen()
            && !NavigationHandoffState.isActive
            && !TransitSimulator.isActive()) {
            final DisplayManager displayManager = this.displayManager;
            if (displayManager == null) {
                ObjectEquality.throwUninitialized("mDisplayManager");
                throw null;
            }

            boolean navigatingInCar = displayManager.isCarConnected() && displayManager.getNavigationActive();
            if (navigatingInCar) {
                // Empty coordinates suffice because onCarNavigationStarted only null-checks them
                // and decides from the display manager's state.
                this.onCarNavigationStarted("", "", 0);
                return;
            }
            NavigationRoute route = displayManager.takePendingPhoneRoute();
            if (route != null) {
                this.getViewModel().dispatch(new PendingRouteEvent(route));
            }
        }
    }

    /**
     * Sends one bundle, holding the day count as a number and as text such as "At 21 Day", to both
     * the analytics helper and the app-events logger.
     */
    public final void logUsageDays(long days, String eventName) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putLong("app_usage_days", days);
        analyticsBundle.putString("Usage Day", "At " + days + " Day");
        logAnalyticsEvent(eventName, analyticsBundle);

        final InternalAppEventsLogger usageTracker = new InternalAppEventsLogger(this, null);
        usageTracker.logEvent(eventName, analyticsBundle);
    }

    @Override
    public final void onCarNavigationEnded() {
        // Checks for a queued phone route only while resumed; when not resumed, the call in
        // onResume picks it up later.
        if (this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            this.checkPendingPhoneRoute();
        }
    }

    @Override
    public final void onCarNavigationStarted(String lat, String lng, int mode) {
        // The getClass() calls act as null checks: a null argument throws NullPointerException
        // here.
        lat.getClass();
        lng.getClass();
        final DisplayManager displayManager = this.displayManager;
        if (displayManager == null) {
            ObjectEquality.throwUninitialized("mDisplayManager");
            throw null;
        }

        if (displayManager.isCarConnected()) {
            if (NavigationHandoffState.isActive) {
                this.cancelActiveNavigation();
            }
            final MapPlaceholderActivity.Companion companion = MapPlaceholderActivity.Companion;
            if (!companion.isOpen() && companion.claimLaunch()) {
                // 0x20000000 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top
                // receives onNewIntent instead of a new copy being created.
                final Intent intent = new Intent(this, MapPlaceholderActivity.class).addFlags(0x20000000);
                this.startActivity(intent);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK, so other uiMode changes skip theme work. Theme
        // work runs only with the automatic theme selected: a running navigation view follows the
        // phone theme itself, otherwise the app's auto theme is synced and the resulting theme is
        // sent to the view model.
        final int nightMode = newConfig.uiMode & 0x30;
        if (nightMode != this.nightModeFlags) {
            this.nightModeFlags = nightMode;
            final Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(NavigationLauncher.navigationFragmentTag);
            NavigationView navigationView = null;
            final GarteLorNavigationFragment navigationFragment =
                fragment instanceof GarteLorNavigationFragment ? (GarteLorNavigationFragment) fragment : null;
            if (navigationFragment != null) {
                navigationView = navigationFragment.getNavigationView();
            }

            if (ThemeSwitcher.isAutoThemeSelected(this)) {
                if (navigationView != null) {
                    navigationView.followPhoneTheme();
                } else {
                    ThemeSwitcher.syncAutoTheme(this);
                    this.getViewModel().dispatch(new ErrorCodeEvent(Utils.getTheme(this)));
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeInstances++;
        // On recreation the fragment manager restores the navigation fragment; it is removed
        // synchronously with commitNowAllowingStateLoss so it is gone before the content and
        // events below are set up.
        if (savedInstanceState != null) {
            final Fragment fragment = this.getSupportFragmentManager()
                .findFragmentByTag(NavigationLauncher.navigationFragmentTag);
            if (fragment != null) {
                final FragmentManager fragmentManager = this.getSupportFragmentManager();
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.commitNowAllowingStateLoss();
            }
        }

        // The auto theme is synced before setTheme so the style resource id chosen reflects the
        // current night mode.
        ThemeSwitcher.syncAutoTheme(this);
        this.nightModeFlags = this.getResources().getConfiguration().uiMode & 0x30;
        this.setTheme(Utils.getAppThemeStyleResourceId(this));
        int sdkInt = Build.VERSION.SDK_INT;
        // Cutout mode 3 (LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS) from API 30, mode 1 (SHORT_EDGES)
        // on API 28 and 29; older versions keep the window default.
        if (sdkInt >= 30) {
            final Window window = this.getWindow();
            final WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = 3;
            window.setAttributes(attributes);
        } else if (sdkInt >= 28) {
            final Window window = this.getWindow();
            final WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = 1;
            window.setAttributes(attributes);
        }

        this.permissionsManager = new PermissionsManager();

        // Location counts as granted when either coarse or fine permission is held
        // (checkSelfPermission returns 0).
        this.getViewModel().dispatch(new PermissionStateEvent(PermissionsManager.locationLevel(this),
            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0));

        // Seeds the allowed map download count with 1 only when the key is absent, so a stored
        // value is never overwritten here.
        if (!Preferences.containsMapDownloadKey(this)) {
            Preferences.saveAppAllowedMapDownloadCount(this, 1);
        }

        final String publicKey = this.getString(R.string.base64EncodedPublicKey);
        final BillingRepository billingRepository = this.billingRepository;
        if (billingRepository == null) {
            ObjectEquality.throwUninitialized("billingRepository");
            throw null;
        }

        // The public key is set before checkIAPReady below uses the IAP manager.
        billingRepository.iapManager.setPublicKey(publicKey);

        final InitializationStatus status =
            ((BillingState) billingRepository.stateFlow.getValue()).initializationStatus;
        // Setup starts only when the status is neither pending nor succeeded, so a later onCreate
        // does not start a second setup.
        if (!(status instanceof IapPending) && !(status instanceof SetupSucceeded)) {
            // Atomically switch the billing state to pending before checking IAP readiness
            final MutableStateFlow state = billingRepository.state;
            Object value;
            // Re-reads and retries until compareAndSet succeeds against the value just read, so a
            // concurrent change to other state fields is not lost.
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, BillingState.copy((BillingState) value, IapPending.INSTANCE,
                null, null, null, false, false, false, false, null, null, false, 2046)));
            billingRepository.iapManager.checkIAPReady(this, new TaggedDelegate(6, billingRepository));
        }

        final Intent intent = this.getIntent();
        this.handleIntentRoute(intent);

        // The location settings prompt appears only on a fresh start with location off, not after
        // recreation.
        if (savedInstanceState == null && !Utils.isLocationEnabled(this)) {
            AlertDialogManager.getInstance().locationSettingAlert(this);
        }

        long installedDate = Preferences.getAppInstalledDate(this);
        long usageDays = 0L;
        // A stored value of 0 marks the first launch, so the install time is saved and then
        // re-read. Usage days are whole days since install plus one: installed 20 days ago gives
        // 20*86400000 / 86400000 + 1 = 21, and the first launch gives 1.
        if (installedDate == 0L) {
            Preferences.setAppInstalledDate(this, Calendar.getInstance().getTimeInMillis());
        }

        installedDate = Preferences.getAppInstalledDate(this);
        if (installedDate > 0L) {
            usageDays = 1L + Math.abs(Calendar.getInstance().getTimeInMillis() - installedDate) / 86400000L;
        }

        final long sentDays = Preferences.getAnalyticsSentDaysValue(this);

        // At most one milestone is logged per onCreate, the highest reached above sentDays.
        // Example: usageDays 21 with sentDays 7 logs the 15-day event and stores 15; usageDays 40
        // with sentDays 0 logs only the 30-day event, after which the 15 and 7 events never fire
        // because sentDays is already 30.
        if (usageDays < 60L || sentDays >= 60L) {
            if (usageDays >= 30L && sentDays < 30L) {
                logUsageDays(usageDays, "app_usage_30_days");
                Preferences.setAnalyticsSentDaysValue(this, 30L);
            } else if (usageDays >= 15L && sentDays < 15L) {
                logUsageDays(usageDays, "app_usage_15_days");
                Preferences.setAnalyticsSentDaysValue(this, 15L);
            } else if (usageDays >= 7L && sentDays < 7L) {
                logUsageDays(usageDays, "app_usage_7_days");
                Preferences.setAnalyticsSentDaysValue(this, 7L);
            }
        } else {
            logUsageDays(usageDays, "app_usage_60_days");
            Preferences.setAnalyticsSentDaysValue(this, 60L);
        }

        // Starts collecting view model events in the lifecycle scope before the Compose content is
        // set.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new MainMapEventsCollector(this, null, 15), 3);
        final NavigationObservationEffect content = new NavigationObservationEffect(29, this);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-110433435, true, content));

        // The display manager is obtained last, so its callbacks and handoff reach this activity
        // only after the setup above.
        this.displayManager = DisplayManager.Companion.from();
        final DisplayManager displayManager = this.displayManager;
        if (displayManager == null) {
            ObjectEquality.throwUninitialized("mDisplayManager");
            throw null;
        }
        displayManager.addListener(this);
        displayManager.setPhoneNavigationHandoff(phoneHandoffListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        activeInstances--;
        // The view model receives ResetEvent as the activity goes away, alongside removing this
        // activity as display listener.
        this.getViewModel().dispatch(ResetEvent.INSTANCE);
        final DisplayManager displayManager = this.displayManager;
        if (displayManager == null) {
            ObjectEquality.throwUninitialized("mDisplayManager");
            throw null;
        }
        displayManager.removeListener(this);
        // Clears the handoff only if it is still this instance's listener, so a handler set by
        // another instance stays in place.
        if (displayManager.getPhoneNavigationHandoff() == this.phoneHandoffListener) {
            displayManager.setPhoneNavigationHandoff(null);
        }
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        // Null-checks the new intent.
        newIntent.getClass();
        super.onNewIntent(newIntent);
        // setIntent runs before handleIntentRoute so the intent it clears afterwards is the new
        // one.
        this.setIntent(newIntent);
        this.handleIntentRoute(newIntent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 10000 goes to the permissions manager, code 5 is answered here, and any
        // other code is ignored. For code 5, granted is true if any entry equals 0
        // (PERMISSION_GRANTED); an empty result array gives false.
        if (requestCode != 5) {
            if (requestCode == 10000) {
                final PermissionsManager permissionsManager = this.permissionsManager;
                if (permissionsManager == null) {
                    ObjectEquality.throwUninitialized("permissionsManager");
                    throw null;
                }

                permissionsManager.onRequestPermissionsResult(this, requestCode, grantResults);
            }
        } else {
            boolean granted = false;
            for (int result : grantResults) {
                granted = granted || result == 0;
            }
            this.getViewModel().dispatch(new PermissionResultEvent(granted));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Permission is re-read on each resume because it can change while the activity is paused;
        // an event is dispatched only when it differs from hasLocationPermission in the UI state.
        final boolean granted =
            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0;

        if (granted != ((MainMapUiState) this.getViewModel().stateHolder.flow.getValue()).common.hasLocationPermission) {
            this.getViewModel().dispatch(new PermissionStateEvent(PermissionsManager.locationLevel(this), granted));
        }

        this.syncLocationState();
        final BillingRepository billingRepository = this.billingRepository;
        if (billingRepository == null) {
            ObjectEquality.throwUninitialized("billingRepository");
            throw null;
        }

        // Purchases are queried only once billing setup has succeeded.
        if (((BillingState) billingRepository.stateFlow.getValue()).initializationStatus instanceof SetupSucceeded) {
            billingRepository.iapManager.queryAllPurchases(billingRepository.application);
        }

        this.checkPendingPhoneRoute();
    }

    @Override
    public final void onStart() {
        super.onStart();
        final IntentFilter filter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED. This registration pairs with the
        // unregister in onStop, so provider changes are heard only while the activity is started.
        ContextCompat.registerReceiver(this, this.locationReceiver, filter, 4);
    }

    @Override
    public final void onStop() {
        this.unregisterReceiver(this.locationReceiver);
        super.onStop();
    }
}

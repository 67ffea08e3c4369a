package com.belrarix.offlinemapnavigationtracker.presentation.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelLazy;

import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import kotlin.jvm.internal.Reflection;

import app.remoteconfig.LanguageScreenAnimator;
import app.remoteconfig.ComposableLambda;
import app.remoteconfig.GeneratedComponentActivity;
import app.remoteconfig.LauncherViewModel;
import app.remoteconfig.PermissionsManager;
import app.remoteconfig.Dispatcher;

/**
 * The app's start screen: it shows the splash screen, then the launcher's flow (language
 * selection, onboarding, permissions, map setup), and opens the main map when the flow is done.
 */
public final class LauncherActivity extends GeneratedComponentActivity {
    /**
     * The launcher on screen; the screens of its flow reach it here.
     */
    public static LauncherActivity instance;

    /**
     * The context that a language change applies to; it must be set before the language screen
     * can change the language.
     */
    public static LauncherActivity context;

    /**
     * The activity that hosts the ads consent form shown during map setup.
     */
    public static Activity activity;

    public Dispatcher vmAdsManager;

    public PermissionsManager permissionHelper;

    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LauncherViewModel.class),
            () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());

    public LauncherActivity() {
        super(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before the activity is created, as the splash screen
        // library requires; its exit hands the splash icon over to the language screen.
        SplashScreen.installSplashScreen(this).setOnExitAnimationListener(new LanguageScreenAnimator(true, this, null));
        super.onCreate(savedInstanceState);
        instance = this;
        context = this;
        activity = this;
        // The store is set up while the onboarding's premium offer may show (as the older splash
        // does), so the offer has the premium products at the set-up's end.
        if (Preferences.getOnboardIapScreenDisplayStatus(this)) {
            IAPHelper.getInstance(this).setPublicKey(getResources().getString(R.string.base64EncodedPublicKey));
            IAPHelper.getInstance(this).checkIAPReady(this);
        }
        // ComposableLambda case 0 is the launcher's screen: it shows the view model's start
        // destination, the language screen as a dialog when enabled, and hands the Int state on to
        // the screens of the flow.
        ComponentActivityKt.setContent(this, null, new ComposableLambda(this, true, SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy()), 0));
    }

    /**
     * Location permission results (codes 10000 and 10001, which PermissionsManager requests with)
     * go to the permission step's manager.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ((requestCode == 10000 || requestCode == 10001) && permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
        }
    }

    /**
     * Opens the main map and closes the launcher; the launcher's flow calls it when it is done.
     */
    public final void launchActivity() {
        startActivity(new Intent(this, MainMapActivity.class));
        finish();
    }
}

/*
 * Runs app-wide setup when the startup framework calls create, with no prerequisite initializers.
 * It gets a listener object through a dependency-injection entry point and uses that listener's
 * context for everything after. The access token is loaded, checked and passed to the SDK. Search,
 * navigation UI, analytics and push are then set up, and a background task is launched. Finally a
 * display callback is registered and the listener is returned as the initializer's result.
 */
package com.belrarix.offlinemapnavigationtracker.di.startup_app_initializer;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.l;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.gartelor.geocoding.SearchUtils;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;
import com.belrarix.auto.common.display.DisplayManager;
import com.belrarix.push.PushManager;

import java.util.List;

import vms.account.AccessTokenStore;
import vms.account.ApplicationContexts;
import vms.account.CoroutineBuilders;
import vms.account.CoroutineDispatchers;
import vms.account.CoroutineScopes;
import vms.account.EmptyListHolder;
import vms.account.EntryPointLookup;
import vms.account.InitializerEntryPoint;
import vms.account.LifeCycleAppListener;
import vms.account.LogForest;
import vms.account.NeSdk;
import vms.account.StartupBackgroundTask;
import vms.account.StartupInitializer;

public final class AppStartupInitializer implements StartupInitializer {

    @Override
    public List getDependencies() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public Object create(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Resolves the Application from the context and looks up the entry point on it; the
        // listener it supplies holds the context used below.
        LifeCycleAppListener lifeCycleAppListener = ((InitializerEntryPoint)EntryPointLookup.get(ApplicationContexts.getApplication(applicationContext.getApplicationContext()), InitializerEntryPoint.class)).neInitializer();
        Context appContext = lifeCycleAppListener.context;
        // Must run before getAccessToken on the next line so the store has been loaded.
        AccessTokenStore.initialize(appContext);
        String token = AccessTokenStore.getAccessToken();
        // Log when no usable access token is configured
        if (TextUtils.isEmpty(token) || token.equals("DEFAULT_NE_ACCESS_TOKEN")) {
            // Only logs; setup continues with the empty or placeholder token.
            LogForest.log(new Object[0]);
        }
        NeSdk.initialize(appContext, token);

        SearchUtils.getInstance().setUpSearchFrameWork(appContext);
        NavigationUIUtils.getInstance().setUpNavigationUiFrameWork(appContext);

        AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance();
        analyticsHelper.initializeAnalytics(appContext);
        // Set analytics collection according to the stored preference
        boolean analyticsDisabled = Preferences.getAnalyticsDisabled(appContext);
        // A stored disabled value of true turns collection off, and false turns it on.
        analyticsHelper.setAnalyticsCollectionEnabled(!analyticsDisabled);

        PushManager.getInstance().initializePush(appContext);

        // create does not wait for this background task before returning.
        CoroutineBuilders.launch(CoroutineScopes.create(CoroutineDispatchers.BACKGROUND), null, 0, new StartupBackgroundTask(lifeCycleAppListener,null), 3);

        DisplayManager.Companion.setOnDisplayManagerCallBack(new l(19, lifeCycleAppListener));
        return lifeCycleAppListener;
    }
}

/*
 * Application object that, on creation, loads the analytics property id, builds the preferences
 * holder, records itself as the shared instance, starts push messaging and then starts or shuts
 * down the Arity driving engine. Analytics trackers are created lazily, one per enum value, and
 * cached in mTrackers. Each new tracker also applies the stored analytics opt-out to both Google
 * Analytics and Firebase. The map resource path comes from the in-memory field when set, and from
 * a stored preference otherwise.
 */
package com.belrarix.gpsdrivingroute.application;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.thiredparty.arity.ArityManager;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.push.PushManager;

import java.util.HashMap;

public class VMMapApplication extends MultiDexApplication {

    NotificationManager mNotificationManager;
    public HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();
    // Enums
    public enum TrackerName {
        // Google Analytics Trackers
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }
    public static int GENERAL_TRACKER = 0;
    private static final String LOG_AREA = "VMMapApplication";
    private String mapResourcesDirPath;

    private static VMMapApplication mInstance;
    private static String PROPERTY_ID;
    private ApplicationPreferences appPrefs;
    // Arity Changes
    private static final String ApiKey = "YOUR_ARITY_API_KEY";


    @Override
    public void onCreate() {
        super.onCreate();
        // PROPERTY_ID is static and is read when getTracker builds an APP_TRACKER, so it is set
        // first in onCreate.
        PROPERTY_ID = getResources().getString(R.string.ga_tracking_id);
        appPrefs = new ApplicationPreferences(this);
        // Assigned before initPush and initAritySDK run, so getInstance is already non-null while
        // they execute.
        mInstance = this;
        // initialize push messaging
        initPush();
        // Arity Changes
        initAritySDK();
    }

    public void setMapResourcesDirPath(String mapResourcesDirPath) {
        this.mapResourcesDirPath = mapResourcesDirPath;
    }

    /**
     * A value passed to setMapResourcesDirPath takes precedence over the stored "mapResourcesPath"
     * preference.
     */
    public String getMapResourcesDirPath() {
        if (this.mapResourcesDirPath != null) {
            return this.mapResourcesDirPath;
        }
        return getAppPrefs().getStringPreference("mapResourcesPath");
    }

    public ApplicationPreferences getAppPrefs() {
        return appPrefs;
    }

    public void setAppPrefs(ApplicationPreferences appPrefs) {
        this.appPrefs = appPrefs;
    }

    /**
     * Synchronized so concurrent callers cannot create two trackers for the same key. The opt-out
     * preference is read only when a tracker is first created, so later calls for a cached key do
     * not re-apply it.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t;
            if (trackerId == TrackerName.APP_TRACKER) {
                t = analytics.newTracker(PROPERTY_ID);
            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                t = analytics.newTracker(R.xml.global_tracker);
            } else {
                t = analytics.newTracker(R.xml.ecommerce_tracker);
            }
            t.setAnonymizeIp(true);
            analytics.setAppOptOut(Preferences.getAnalyticsDisabled(this));
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            if (!Preferences.getAnalyticsDisabled(this)) {
                firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            } else {
                firebaseAnalytics.setAnalyticsCollectionEnabled(false);
            }
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }

    /**
     * Returns null until onCreate, or from(), has run at least once.
     */
    public static synchronized VMMapApplication getInstance() {
        return mInstance;
    }

    /**
     * The shell's screens run inside the app's own Application, so the shell's application object is made
     * once on first use, on the app's context, and set up as onCreate does.
     */
    public static synchronized VMMapApplication from(Context context) {
        // The null check stops further objects from being built, because onCreate sets mInstance
        // on the first call. attachBaseContext also installs MultiDex on the new object.
        if (mInstance == null) {
            VMMapApplication application = new VMMapApplication();
            application.attachBaseContext(context.getApplicationContext());
            application.onCreate();
        }
        return mInstance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // The listener is held in a static field, so each call replaces the previous listener.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    private void initPush() {
        // init push messaging
        PushManager.getInstance().initializePush(getApplicationContext());
    }

    // Arity Changes
    private void initAritySDK() {
        Log.v("DemoUtils", "Finding country code from VMMapApplication");
        String appNameID = getResources().getString(R.string.appNameId);
        // Setup runs only when the appNameId resource equals "GPSDrivingRoute", ignoring case. The
        // US check repeats on each start until the country lookup has been recorded as successful.
        if (appNameID.equalsIgnoreCase("GPSDrivingRoute")) {
            // US Customer
            if (!Preferences.isFindingCountrySuccess(this)) {
                Preferences.setArityUserFromUS(this, DemoUtils.isCountryCodeUS(getApplicationContext()));
            }
            // The engine is touched only when the user id, device id and mobile token are all
            // stored. A non-US user gets a shutdown instead of an init.
            if ((Preferences.getArityUserID(this) != null) && (Preferences.getArityDeviceID(this) != null) && (Preferences.getArityMobileToken(this) != null)) {
                ArityManager.setApplicationContext(getApplicationContext());
                if (Preferences.isArityUserFromUS(this)) {
                    // initArity SDK  US Customer
                    ArityManager.initAritySDK(getApplicationContext());
                } else {
                    // shutdown driving engine non US customers
                    ArityManager.shutdownDrivingEngine();
                }
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed after super.attachBaseContext, once the base context exists.
        MultiDex.install(this);
    }
}

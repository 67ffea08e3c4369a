/*
 * Wraps the AnalyticManager singleton for this module. initializeAnalytics sets the manager up
 * with a Context and turns on its logging. The other calls either toggle collection or send named
 * events with a Bundle. getEventName and getAnalyticsBundle build the name and payload that
 * logEvent sends. Collection toggling and event logging print and swallow any exception, so
 * analytics failures there never reach the caller.
 */
package com.belrarix.auto.common.util;

import android.content.Context;
import android.os.Bundle;

import com.belrarix.analytics.AnalyticManager;

public final class AnalyticsUtils {

    private static final String PARAM_CATEGORY = "category";
    private static final String PARAM_ACTION = "action";
    private static final String PARAM_LABEL = "label";

    public static final String EVENT_USER_ACTIVITY = "user_activity";
    public static final String EVENT_DOWNLOAD = "Download";


    public static final String DEBUG_EVENT = "debug_event";
    /**
     * Sole instance, since the constructor is private; initializeAnalytics and
     * setAnalyticsCollectionEnabled are reached through it.
     */
    public static final AnalyticsUtils INSTANCE = new AnalyticsUtils();

    public static final String IAP_Analytic_TAG = "iap_actions_automotive";
    public static final String OMN_BUNDLE_DOWNLOAD = "omn_bundle_download";

    private AnalyticsUtils() {}

    /**
     * Unlike the other manager calls here, exceptions from this one propagate to the caller.
     */
    public final void initializeAnalytics(Context context) {
        AnalyticManager.getInstance().initializeAnalytics(context);
        AnalyticManager.getInstance().enableLog();
    }

    public final void setAnalyticsCollectionEnabled(boolean enabled) {
        try {
            AnalyticManager.getInstance().setAnalyticsCollectionEnabled(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: getEventName("Download", true) returns "Download_automotive", and with false it
     * returns "Download_auto".
     */
    public static String getEventName(String eventName, boolean isCarEnvironment) {
        return isCarEnvironment ? (eventName + "_automotive") : (eventName + "_auto");
    }

    /**
     * Null arguments leave their key absent rather than storing null, so three nulls give an empty
     * Bundle.
     */
    public static Bundle getAnalyticsBundle(String category, String action, String label) {
        Bundle bundle = new Bundle();
        if (category != null) {
            bundle.putString(PARAM_CATEGORY, category);
        }
        if (action != null) {
            bundle.putString(PARAM_ACTION, action);
        }
        if (label != null) {
            bundle.putString(PARAM_LABEL, label);
        }
        return bundle;
    }

    public static void logEvent(String eventName, final Bundle bundle) {
        try {
            AnalyticManager.getInstance().logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

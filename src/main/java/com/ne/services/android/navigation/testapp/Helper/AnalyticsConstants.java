/*
 * Holds the event names and parameter keys used for analytics logging, plus two helpers. One packs
 * category, action and label into a Bundle under the PARAM_ keys; the other sorts a delay into a
 * coarse label. Callers such as the premium offer dialog pass that Bundle to
 * AnalyticsHelper.logEvent together with one of these event names.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.os.Bundle;

public class AnalyticsConstants {

    public static final String SHARE = "share";
    public static final String DEBUG_EVENT = "debug_event";
    public static final String IAP_Analytic_TAG = "iap_actions";


    public static final String USER_ACTIVITY = "user_activity";
    public static final String APP_USAGE_7_DAYS = "app_usage_7_days";
    public static final String APP_USAGE_15_DAYS = "app_usage_15_days";
    public static final String APP_USAGE_30_DAYS = "app_usage_30_days";
    public static final String APP_USAGE_60_DAYS = "app_usage_60_days";
    public static final String SHARE_ACTION = "share_action";
    public static final String MAP_ACTION = "map_action";
    public static final String OMN_BUNDLE_DOWNLOAD = "omn_bundle_download";
    public static final String EVENT_FOLLOW_US = "follow_us";
    public static final String EVENT_CONTRIBUTION = "contribution";
    public static final String EVENT_APP_ACTION = "app_action";
    public static final String EVENT_DOWNLOAD = "Download";
    public static final String EVENT_SERVER_CALL = "server_call";
    public static final String EVENT_ERROR_REPORT = "error_report";
    public static final String EVENT_JUNCTION_VIEW = "junction_view";
    public static final String EVENT_NAVIGATION_COMPLETED = "navigation_completed";
    public static final String EVENT_TRANSIT = "transit";
    public static final String EVENT_ROUTE_SETTING = "route_setting";
    public static final String EVENT_WEATHER = "weather";
    public static final String EVENT_REMOTE_CONFIG = "remote_config";
    // Params
    public static final String PARAM_CATEGORY = "category";
    public static final String PARAM_ACTION = "action";
    public static final String PARAM_LABEL = "label";

    /**
     * Skips null arguments instead of storing them, so the bundle holds only the keys that were
     * given. With all three arguments null, the result is an empty but non-null Bundle.
     */
    public static Bundle getAnalyticsBundle(String category, String action, String label) {
        Bundle bundle = new Bundle();

        if (category != null) bundle.putString(PARAM_CATEGORY, category);
        if (action != null) bundle.putString(PARAM_ACTION, action);
        if (label != null) bundle.putString(PARAM_LABEL, label);

        return bundle;
    }


    /**
     * The thresholds match the labels at 1000 per second, so the value is taken in milliseconds.
     * Only the first bucket is inclusive: 3000 gives "< 3 sec", 4999 gives "< 5 sec", 5000 gives
     * "< 10 sec" and 20000 gives "> 20 sec". Zero and negative values fall into "< 3 sec".
     */
    public static String calculateServerDelay(long serverDelay) {
        if (serverDelay <= 3000) {
            return "< 3 sec";

        } else if (serverDelay < 5000) {
            return "< 5 sec";

        } else if (serverDelay < 10000) {
            return "< 10 sec";
        } else if (serverDelay < 20000) {
            return "< 20 sec";
        } else {
            return "> 20 sec";
        }
    }

}

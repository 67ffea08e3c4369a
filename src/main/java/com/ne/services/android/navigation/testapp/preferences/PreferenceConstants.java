/*
 * Holds shared-preferences key names and default values as interface constants, so the code that
 * reads and writes the store named by SHARED_PREFERENCES_NAME uses the same strings. The string
 * fields are keys, the PREF_DEFAULT_* values are fallbacks for lookups, and the PREF_AD_* integers
 * are ad state codes plus two numeric settings. Only the string values are persisted: renaming a
 * constant is harmless, but changing a string orphans data already saved under the old key.
 */
package com.ne.services.android.navigation.testapp.preferences;

public interface PreferenceConstants {

    /**
     * Changing this name points the app at a different, empty preferences file.
     */
    String SHARED_PREFERENCES_NAME = "myprefrences_gps_dr";
    int PREF_DEFAULT_INT = 0;
    boolean PREF_DEFAULT_TRUE=true;
    /**
     * A null default lets a String lookup show that the key was never written.
     */
    String PREF_DEFAULT_NULL = null;
    boolean PREF_DEFAULT_FALSE=false;
    long PREF_DEFAULT_LONG=0;
    String PREF_APP_LAST_KNOWN_LOCATION = "app_last_known_location";
    //Ads Prefs
    int PREF_AD_NONE=0;
    /**
     * These state codes are stored as plain ints, so their numbers must never change once saved on
     * devices. A new state must take a new number rather than reuse an old one.
     */
    int PREF_AD_ELIGIBLE=1;
    int PREF_AD_NOT_ELIGIBLE=2;
    int PREF_AD_REVIEWED = 3;
    int PREF_AD_REMOVED=4;//Ad eligible and Ad removed
    int PREF_AD_REMOVE_EXPIRED = 5;
    /**
     * These two share the PREF_AD_ prefix but are numeric settings, not state codes. 30 and 50
     * fall outside the codes 0 to 5 above.
     */
    int PREF_AD_DEFAULT_DAYS_COUNT=30;
    int PREF_AD_REMOVE_RATIO=50;

    String PREF_REGION_FILE_UPDATE="region_file_update";

    String PREF_APP_MAP_DOWNLOADED_COUNT = "map_downloaded_count";//For finding out how many map downloaded by user
    String PREF_LAST_MAP_DOWNLOAD_TIME = "last_map_download_time";
    String PREF_CURRENT_SESSION_COUNT = "current_session_count";
    String PREF_THANK_DEVELOPERS_PURCHASED="thank_developers_purchased";

    String PREF_ONBOARD_PERMISSIONS_SKIPPED = "onboard_permissions_skipped";
    String PREF_APP_SHARE_CONTENT_SELECTED = "app_share_content_selected";
    String PREF_APP_SHARE_CONTENT_FOR_MAP_UPDATE = "app_share_content_for_map_update";
    String PREF_APP_SHARE_CONTENT_FOR_TRIP_COMPLETED = "app_share_content_for_trip_completed";
    String PREF_APP_CREDITS_REVIEW_STATUS="app_credits_review_status";
    String PREF_APP_REVIEW_AD_REMOVAL_STATUS="app_review_ad_removal_status";
    String PREF_APP_REVIEW_CREDITS_USER_STATUS = "app_review_credits_user_status";
    String PREF_APP_REVIEW_STATUS="app_review_status";//App Review done/not yet done
    String PREF_APP_REVIEW_SCREEN_SHOWN_DATE="app_review_screen_shown_date";
    String PREF_APP_REVIEW_AD_REMOVED_DATE="app_review_ad_removed_date";
    String PREF_APP_REVIEW_AD_REMOVED_DAYS_COUNT="app_review_ad_removed_days_count";//How many days ad should get remove
    String PREF_APP_REVIEW_AD_REMOVED_SELECTED_COUNTRY_CODE="app_review_ad_remove_selected_country_code";//ISO CountryCode selection
    String PREF_ANALTICSCONCERN_STATUS="analytics_concern_status";
    /**
     * The stored key string does not match the constant's name, so any lookup must go through the
     * constant, not a guessed string.
     */
    String PREF_ANALYTICS_DISABLED ="friends_analytics_disabled";
    String PREF_EXIT_COUNT="app_exit";
    String PREF_EXIT_APP_SHARE_COUNT="exit_app_share_count";
    /**
     * This key string also does not match the constant's name; the stored key is the string shown.
     */
    String PREF_ISANALTICSCONCERN_SHOWN="terms_of_use_consent_status";
    String PREF_SHARE_APP_FOR_MAP_DOWNLOAD_COUNT="share_app_for_map_download_count"; //how many times we have shared for map download
    String PREF_INTRO_OFFER_TARGET_TIME="intro_offer_target_time";
    String PREF_SHOW_AVAILABLE_REGION_SPLASH_ACTIVITY="show_available_region_splash_activity";
    String PREF_TRAFFIC_DATA_AVAILABLE_STATUS="traffic_data_available_status";
    String PREF_IAPADREMOVAL_GOOGLE_STATUS="IAPAdRemovalGoogle";
    String PREF_TILE_CACHE_ENABLED_SERVER_STATUS ="tile_cache_enabled_server_status";
    String PREF_DONT_SHOW_AGAIN_OFFLINE_CONFIG_ALERT="dont_show_again_offline_config_alert";//if User selects DontShowAgain Checkbox for Offline config message, we will store this decision.

    /**
     * Unlike most keys here this one is camelCase. It must be spelled exactly as shown, because
     * keys are case-sensitive.
     */
    String CURRENT_VERSION_CODE="currentVersionCode";
    String PREF_ELIGIBLE_SUBSCRIPTION_OFFER_ID = "eligible_subscription_offer_id";
    String PREF_ELIGIBLE_SUBSCRIPTION_OFFER_TAG = "eligible_subscription_offer_tag";
    String PREF_SHOW_LIMITED_TIME_INTRO_OFFER = "show_limited_time_intro_offer";

    // Track app installed date
    String PREF_APP_INSTALLED_DATE = "appInstalledDate";
    String PREF_IN_APP_GOOGLE_REVIEW_SHOW = "in_app_google_review_shown_day";
    String PREF_IAP_AD_SHOWN_DAY = "iap_ad_shown_day";
    String PREF_SNAP_FEED_FIRST_LAUNCH_STATUS = "snap_feed_first_launch_status";

    /*Onboarding screen*/
    String PREF_ONBOARD_IAP_DISPLAY_STATUS="onboard_iap_display_status";
    //Tracking map download counts to give allowed map downloads(Map Download limits)
    String PREF_ALLOWED_MAP_DOWNLOAD_COUNT="allowed_map_download_count";
    /**
     * The fallback for the allowed download count key above, so a new install gets 1.
     */
    int PREF_DEFAULT_ALLOWED_MAP_DOWNLOAD_COUNT=1;

    String PREF_REVIEW_COMPLETED="review_completed";

    String PREF_APP_UPDATE_CANCELLED="app_update_cancelled";
    String PREF_OMN_USER_FIRST_LAUNCH_STATUS="omn_user_first_launch_status";//for OMN onboarding
    //Base file update status
    String PREF_BASE_FILE_UPDATE="base_file_update";

    String PREF_LAST_REGISTERED_PUSH_TOKEN="last_registered_push_token";

    String PREF_APP_REVIEW_BY_SCORE_STATUS="app_review_by_score_status";

    String PREF_DONT_SHOW_AGAIN_INTERNET_OFFLINE_BUNDLE_ALERT="dont_show_again_internet_offline_bundle_alert";

    String PREF_APP_INSTALLED_ANALYTICS_SENT_DAYS_VALUE ="app_installed_analytics_sent_days_value";
}

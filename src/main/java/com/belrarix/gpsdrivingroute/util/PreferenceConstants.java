/*
 * Central table of the string keys, fallback values and small integer state codes used with the
 * shared-preferences store named by SHARED_PREFERENCES_NAME. The key literals are what get written
 * to storage, so constant names only matter to source code, while the literals matter to data
 * already saved on devices. Fallback values sit beside the keys so reads can supply them, and the
 * int groups near the end number states as plain integers.
 */
package com.belrarix.gpsdrivingroute.util;

/**
 * Interface fields are implicitly public, static and final, so any implementing class can use
 * these names unqualified; each one initialized by a literal is a compile-time constant inlined
 * into the classes that use it, so after changing a value every user must be recompiled to see it.
 */
public interface PreferenceConstants {

    // Shared Preferences Name
    String SHARED_PREFERENCES_NAME = "myprefrences_gps_dr";

    // Preference Key Names

    String PREF_SOURCE_LOCATION = "source_location";
    /**
     * Keys are matched exactly and case-sensitively, and renaming a literal leaves whatever was
     * saved under the old string unreachable after an app update.
     */
    String PREF_TARGET_LOCATION = "targetlocation";

    String PREF_FIRSTLAUNCH = "firstlaunch";
    String PREF_IAPADREMOVAL_GOOGLE_STATUS = "IAPAdRemovalGoogle";

    String PREF_APP_INSTALLED_DATE = "appInstalledDate";
    String PREF_PROMOTION_OR_OFFER_AVAILABLE = "promotion_offer_available";
    String PREF_THANK_DEVELOPERS_PURCHASED = "thank_developers_purchased";
    String PREF_USER_IAP_OFFERS = "user_iap_offers";
    String PREF_SHOWN_OFFERS = "shown_offers";

    // Default Values
    String PREF_DEFAULT_NULL = null;
    /**
     * These are fallbacks handed to reads, not keys; PREF_DEFAULT_NULL just above makes a missing
     * string come back as null, so callers must test for null before using it.
     */
    boolean PREF_DEFAULT_FALSE = false;
    boolean PREF_DEFAULT_TRUE = true;
    /**
     * Long and int fallbacks are both zero, so read with these defaults a stored zero cannot be
     * told apart from an entry that was never written.
     */
    long PREF_DEFAULT_LONG = 0;
    int PREF_DEFAULT_INT = 0;

    // Default Travel Modes
    String PREF_DEFAULT_TRAVELMODE = "driving";
    /**
     * These travel-mode strings are values, not preference keys; the parking one is separate so
     * parking and general routing can default differently.
     */
    String PREF_DEFAULT_PARKING_TRAVELMODE = "walking";

    // Default search api key
    String PREF_DEFAULT_SEARCH_API = "YOUR_SEARCH_API_KEY";
    /**
     * PREF_DEFAULT_SEARCH_API above is a value, while this is the preference name under which a
     * search key string is kept; swapping them in a read would look up the wrong entry.
     */
    String PREF_AUTOCOMPLETE_SEARCH_KEY = "autocomplete_search_api_key";

    // Parking values
    String PREF_ACTIVE_PARKING_LATLNG = "activeparkingLatLng";
    String PREF_ACTIVE_PARKING_NOTES = "activeparkingNotes";
    String PREF_PARKING_ALERT_TIME = "parking_alert_time";
    String PREF_PARKING_TRAVELMODE = "parkingtravelmode";
    String PREF_PARKING_STARTTIME = "activeparkingstarttime";

    // Ads Values
    String PREF_APPLOADCOUNT = "apploadcount";
    /**
     * The stored name is the literal exactly as written, not a spelling derived from the constant
     * name, so any lookup or migration must use this string.
     */
    String PREF_ADSHOWN_TIME = "adshownime";
    String PREF_GOOGLE_AD_ID = "google_ad_id";

    //Default device language
    String PREF_DEFAULT_DEVICE_LANGUAGE_CODE="en";
    /**
     * Code and display name form a pair; changing one default without the other leaves the
     * language code and its shown name disagreeing.
     */
    String PREF_DEFAULT_DEVICE_LANGUAGE_NAME="English";

    //Default App Registed Credits
    int PREF_DEFAULT_VIRTUAL_CURRENCY = 5;

    // Default Days Count to remove Ads
    int PREF_AD_DEFAULT_DAYS_COUNT = 30;

    // Default Points required for review
    int PREF_DEFAULT_POINTS_REVIEW = 5;

    //Arity Values
    String PREF_ARITY_USER_TRIPS_COUNT = "arity_user_trips_count";
    String PREF_ARITY_SCORE_DIFFERENCE = "arity_score_difference";
    String PREF_ARITY_LAST_TRIP_ID = "arity_last_trip_id";
    String PREF_ARITY_LAST_SCORE_CALCULATED_TIME = "arity_last_score_calculated_time";
    String PREF_ARITY_LAST_DISPLAYED_SCORE = "arity_last_displayed_score";
    String PREF_ARITY_REQUIRED_TRIPS_REACHED_STATUS = "arity_required_trips_reached_status";
    String PREF_ARITY_DEFAULT_HELP_SCREEN_STATUS= "arity_default_help_screen_status";
    String PREF_ARITY_LAST_TRIP_DATA= "arity_last_trip_data";
    String PREF_ARITY_USER_INSURANCE_STATUS = "arity_user_insurance_status";
    /**
     * This is a default value placed among the keys, not a key itself, and should only be passed
     * as the fallback for the insurance status read.
     */
    String PREF_DEFAULT_INSURANCE_STATUS = "U";
    String PREF_ARITY_USER_FROM_US = "arity_user_from_us";
    String PREF_ARITY_USER_ZIP_CODE = "arity_user_zip_code";
    String PREF_ARITY_USER_STATE_CODE = "arity_user_state_code";

    /**
     * The mixed case is part of the key; a lowercase lookup would miss the entry.
     */
    String PREF_TRAVEL_MODE = "Travel_Mode";
    String PREF_FIND_ROUTE_HELP = "find_route_help";
    String PREF_FINDING_COUNTRY_SUCCESS = "finding_country_success";

    //Map downloads
    String PREF_LAST_MAP_DOWNLOAD_TIME = "last_map_download_time";
    String PREF_ALLOWED_MAP_DOWNLOAD_COUNT = "allowed_map_download_count";

    //Memory Shared Preferences
    String PREF_MEMORY_WARNING_LIMIT = "memory_warning_limit";
    String PREF_MEMORY_MAXIMUM_LIMIT = "memory_maximum_limit";
    String PREF_MEMORY_LAST_APP_DATA_SIZE = "memory_last_app_data_size";
    String PREF_MEMORY_ALERT_SHOWN_DATE = "memory_alert_shown_date";

    /**
     * The stored name differs from the constant name, so data written under it is found only
     * through this literal.
     */
    String PREF_ANALYTICS_DISABLED = "friends_analytics_disabled";
    //Ad Removal Status constants
    int PREF_AD_NONE = 0;
    /**
     * Ad removal states are plain ints 0 to 5; if saved, the numbers must stay distinct and fixed
     * so a value written earlier still maps to the same state, and a new state needs a number
     * outside this range.
     */
    int PREF_AD_ELIGIBLE = 1;
    int PREF_AD_NOT_ELIGIBLE = 2;
    int PREF_AD_REVIEWED = 3;
    int PREF_AD_REMOVED = 4;
    int PREF_AD_REMOVE_EXPIRED = 5;

    String PREF_MEMORY_CLEAR_STATUS = "memory_clear_status";

    String PREF_APP_INSTALLED_ANALYTICS_SENT_DAYS_VALUE="app_installed_analytics_sent_days_value";
    String PREF_TERMS_OF_USE_CONSENT_STATUS="terms_of_use_consent_status";
    String PREF_FT_IDS_LIST="friends_tracking_ids_list";
    String PREF_FT_HIDDEN_IDS_LIST="friends_tracking_hidden_ids_list";
    String PREF_FT_TOKEN="friends_tracking_token";


    //Taxi Preferences
    String PREF_TAXI_USER_FIRST_LAUNCH_STATUS = "taxi_user_first_launch_status";
    String PREF_TAXI_DRIVER_FIRST_LAUNCH_STATUS = "taxi_driver_first_launch_status";
    String PREF_TAXI_DRIVER_SEGMENT_CHECKED_STATUS="taxi_driver_segment_checked_status";
    String PREF_TAXI_CUSTOMER_PICKUP_DETAILS="taxi_customer_pickup_details";
    String PREF_TAXI_CUSTOMER_DROP_DETAILS="taxi_customer_drop_details";
    String PREF_TAXI_CUSTOMER_BOOKING_ID="taxi_customer_booking_id"; //stored on user device once request placed
    String PREF_TAXI_DRIVER_BOOKING_ID="taxi_driver_booking_id"; //once driver accepts a request, store this request ID.
    String PREF_TAXI_CUSTOMER_REQUEST_MODE="taxi_customer_request_mode";
    String PREF_TAXI_SELECTED_DRIVER_DETAILS="taxi_selected_driver_details"; //once customer gets driver details, store this details on device
    String PREF_TAXI_DRIVER_ACCEPTED_CUSTOMER_DETAILS="taxi_driver_accepted_customer_details"; //Right at driver accepts a request, store customer details.
    String PREF_TAXI_REVIEW_DRIVER_BOOKING_ID="taxi_review_driver_booking_id";

    String PREF_TAXI_DRIVER_PICKUP_REACHED_STATUS="taxi_driver_pickup_reached_status";
    String PREF_TAXI_DRIVER_DROP_REACHED_STATUS="taxi_driver_drop_reached_status";
    String PREF_TAXI_DRIVER_REGISTERED_APPROVED_STATUS="taxi_driver_registered_approved_status";

    //Geo UID
    String PREF_GEO_UID_TRACKING_ALERT = "geoUID_tracking_alert";

    /**
     * These keys are separate from PREF_SELECTED_LANGUAGE, whose stored name is language_code, so
     * writing one never updates the other.
     */
    String PREF_DEVICE_LANGUAGE_CODE = "device_language_code";
    String PREF_DEVICE_LANGUAGE_NAME = "device_language_name";

    //Geo UID
    String PREF_GEO_UID_FAVOURITE_LIST="geo_uid_favourite_list";
    String PREF_GEO_UID_SETTINGS_LOCATION_ACCURACY="geo_uid_settings_location_accuracy";
    String PREF_GEO_UID_SETTINGS_LOCATION_OFF_MODE="geo_uid_settings_location_off_mode";
    String PREF_GEO_UID_SETTINGS_LOCATION_OFF_TIME="geo_uid_settings_location_off_time";
    String PREF_GEO_UID_SETTINGS_NOTIFICATION_TRACKING="geo_uid_settings_notification_tracking";
    String PREF_CURRENT_GEO_UID="current_geo_uid";
    String PREF_GEO_UID_SET_FCM_STATUS="geoUID_set_fcm_status";
    String PREF_GEO_UID_SHARE_HELP="geoUID_share_help";
    String PREF_SNAP_FEED_FLAGGED_LIST="snap_feed_flagged_list";

    //Facebook Share
    String PREF_FACEBOOK_USER_TOKEN = "facebook_user_token";
    String PREF_FB_SHARE_TIME = "fb_share_time";
    String PREF_APP_LAST_KNOWN_LOCATION = "app_last_known_location";

    //Google review or app score
    int PREF_AD_REMOVE_RATIO=50;
    String PREF_APP_VIRTUAL_CURRENCY="fyber_virtual_currency";
    String PREF_APP_REVIEW_AD_REMOVED_DATE="app_review_ad_removed_date";
    String PREF_APP_REVIEW_AD_REMOVED_DAYS_COUNT="app_review_ad_removed_days_count";
    String PREF_APP_REVIEW_AD_REMOVED_SELECTED_COUNTRY_CODE="app_review_ad_remove_selected_country_code";
    String PREF_APP_REVIEW_AD_REMOVAL_STATUS="app_review_ad_removal_status";
    String PREF_APP_REVIEW_AD_REMOVE_COUNTRY_LIST="app_review_ad_remove_country_list";
    String PREF_APP_REVIEW_AD_REMOVE_RATIO="app_review_ad_remove_ratio";
    String PREF_APP_REVIEW_STATUS="app_review_status";
    String PREF_APP_POINTS_REQUIRED_FOR_REVIEW="app_points_required_for_review";
    String PREF_APP_REVIEW_SCREEN_SHOWN_DATE="app_review_screen_shown_date";
    String PREF_APP_CREDITS_REVIEW_STATUS="app_credits_review_status";
    String PREF_APP_FREE_CREDITS_COUNTRY_LIST="app_free_credits_country_list";
    String PREF_APP_COUNTRY_BASED_FREE_CREDITS_STATUS="app_country_based_free_credits_status";
    String PREF_APP_COUNTRY_FREE_CREDITS_LIST="app_country_free_credits_list";
    String PREF_APP_MAP_COUNT_STATUS="map_count_status";
    String PREF_APP_MAP_DOWNLOADED_COUNT="map_downloaded_count";
    String PREF_APP_REVIEW_CREDITS_USER_STATUS="app_review_credits_user_status";
    String PREF_APP_USAGE_UPDATE_DATE="appUsageUpdateDate";

    String PREF_APP_REVIEW_NAVIGATION_POINT="app_review_navigation_point";
    String PREF_APP_REVIEW_ROUTE_POINT="app_review_route_point";
    String PREF_APP_REVIEW_SEARCH_POINT="app_review_search_point";
    String PREF_APP_REVIEW_NAVIGATION_POINT_INCREASE="app_review_navigation_point_increase";
    String PREF_APP_REVIEW_ROUTE_POINT_INCREASE="app_review_route_point_increase";
    String PREF_APP_REVIEW_SEARCH_POINT_INCREASE="app_review_search_point_increase";
    String PREF_APP_REVIEW_BY_SCORE_STATUS="app_review_by_score_status";
    //Firebase Auth
    String PREF_FIREBASE_TOKEN_UPDATED_STATUS="firebase_token_updated_status";

    String PREF_BUSINESS_CATEGORY_FILTER = "business_category_filter";
    String PREF_BUSINESS_LIST_FIRST_LAUNCH_STATUS = "business_list_first_launch_status";
    String PREF_DRIVER_MEMBERSHIP_GROUP_ID = "driver_membership_group_id";
    String PREF_FRIENDS_TRACKER_PRIVACY_POLICY_STATUS = "friends_tracker_privacy_policy_status";
    String PREF_SNAP_FEED_PRIVACY_POLICY_STATUS = "friends_snap_feed_policy_status";
    String PREF_SNAP_FEED_FIRST_LAUNCH_STATUS = "snap_feed_first_launch_status";
    String PREF_RESOURCE_DOWNLOAD_FIRST_LAUNCH_STATUS = "resource_download_first_launch_status";

    //Arity Prefernces
    String PREF_ARITY_USER_ID = "arity_user_id";
    String PREF_ARITY_GROUP_ID = "arity_group_id";
    String PREF_ARITY_MOBILE_TOKEN = "arity_mobile_token";
    String PREF_ARITY_ONGOING_TRIP_DATA= "arity_ongoing_trip_data";
    String PREF_ARITY_DEVICE_ID = "arity_device_id";

    String PREF_SELECTED_LANGUAGE = "language_code";

    //Business Preferences
    String PREF_BUSINESS_RECENT_EMAIL_ID = "business_owner_email_id";
    String PREF_MY_BUSINESS_FIRST_LAUNCH_STATUS = "business_first_launch_status";
    String PREF_BUSINESS_RATINGS_USER_ID = "business_ratings_user_id";

    String PREF_FT_CREDITS_INFO = "friends_tracking_credits_info";
    String PREF_FT_BACKGROUND_LOCATION_UPDATE = "friends_tracking_background_location_update";

    //Location Types
    int PREF_LOCATION_ACCURACY_BALANCED_POWER = 0;
    /**
     * Location accuracy, location-off mode and credit loading each number their states from 0, so
     * the same int means different things in each group and a stored value only makes sense with
     * the key it was saved under.
     */
    int PREF_LOCATION_ACCURACY_HIGH = 1;
    int PREF_LOCATION_ACCURACY_LOW_POWER = 2;


    //Location Timing to turn to on
    int PREF_LOCATION_OFF_MODE_CURRENTLY_TRACKING = 0;
    /**
     * Only 0 and 1 are defined here; any other stored number matches neither mode.
     */
    int PREF_LOCATION_OFF_MODE_UNTIL_ON = 1;


    //Credits Loading
    int PREF_CREDIT_NONE = 0;
    /**
     * Credit states run 0 to 3 with PREF_CREDIT_NONE at zero, equal to PREF_DEFAULT_INT, so
     * reading an unset credit entry with that fallback yields the none state.
     */
    int PREF_CREDIT_LOADED = 1;
    int PREF_CREDIT_UNAVAILABLE = 2;
    int PREF_CREDIT_SUCCESS= 3;

}

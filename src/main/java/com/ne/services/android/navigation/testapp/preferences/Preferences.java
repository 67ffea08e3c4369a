/*
 * Keeps the app's settings, counters, timestamps and cached server content in one private
 * SharedPreferences file, with a static getter and setter per key. The preferences object and a
 * single Editor are created lazily from the first Context passed in, then reused by later calls
 * for the rest of the process. Getters return a fixed default per key when nothing is stored.
 * Setters either put on the shared editor and call apply, or hand booleans to
 * CommonUtils.saveBooleanPref under the key the matching getter reads. Structured values are saved
 * as Gson JSON strings and parsed back on read.
 */
package com.ne.services.android.navigation.testapp.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrarix.offlinemapnavigationtracker.data.response.sharecontentresponse.ShareContentResponse;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.remoteconfig.CommonUtils;

/**
 * Implementing PreferenceConstants lets PREF_DEFAULT_NULL be used unqualified; every member is
 * static, so the class is used without creating instances.
 */
public class Preferences implements PreferenceConstants
{
    /**
     * Null until the first getSharedPreferences call; after that the Context argument of any
     * method is no longer consulted for opening the file.
     */
    public static SharedPreferences sharedPreferences;
    /**
     * One editor shared by all writers here, so an apply from any method also commits puts that
     * another method left pending on it.
     */
    public static SharedPreferences.Editor editor;

    /**
     * Built from getSharedPreferences on first use, so it always edits the same cached file;
     * callers still need apply for their puts to persist.
     */
    public static SharedPreferences.Editor getEditor(Context context)
    {
        if (null == editor)
        {
            editor = getSharedPreferences(context).edit();
        }

        return editor;
    }

    /**
     * MODE_PRIVATE limits the file to this app, and whichever Context arrives first decides the
     * cached instance.
     */
    public static SharedPreferences getSharedPreferences(Context context)
    {
        if (null == sharedPreferences)
        {
            sharedPreferences = context.getSharedPreferences("myprefrences_gps_dr", Context.MODE_PRIVATE);
        }

        return sharedPreferences;
    }

    /**
     * Does two jobs chosen by update: true records the current time as the moment an update prompt
     * was cancelled and returns true; false reports whether at least one day has passed since that
     * recorded time.
     */
    public static boolean checkUpdateForCancelled(Context context, Boolean update) {
        Long updatedTime = System.currentTimeMillis();
        boolean status = true;
        // update is unboxed here, so a null argument throws NullPointerException.
        if (update) {
            getEditor(context).putLong("app_update_cancelled", updatedTime).apply();
        } else {
            // Elapsed milliseconds since the last recorded cancel; when none was ever stored the
            // default 0 makes this the whole epoch time, which passes the check.
            Long pendingCount = updatedTime - getSharedPreferences(context).getLong("app_update_cancelled", 0);
            // 1000 * 3600 * 24 is 86,400,000 ms, one day, and fits in an int. A cancel stored 3
            // hours ago gives 10,800,000 and returns false; one stored 25 hours ago gives
            // 90,000,000 and returns true.
            status = pendingCount >= (1000 * 3600 * 24);
        }

        return status;
    }

    /**
     * Tells a stored count apart from the default 1 that getAppAllowedMapDownloadCount falls back
     * to when the key is absent.
     */
    public static boolean containsMapDownloadKey(Context context)
    {
        return getSharedPreferences(context).contains("allowed_map_download_count");
    }

    public static boolean getAnalyticsDisabled(Context context)
    {
        return getSharedPreferences(context).getBoolean("friends_analytics_disabled", false);
    }

    public static long getAnalyticsSentDaysValue(Context context)
    {
        final String key = "app_installed_analytics_sent_days_value";
        return getSharedPreferences(context).getLong(key, 0);
    }

    public static int getAppAllowedMapDownloadCount(Context context)
    {
        return getSharedPreferences(context).getInt("allowed_map_download_count", 1);
    }

    public static boolean getAppCreditsReviewStatus(Context context)
    {
        final String key = "app_credits_review_status";
        return getSharedPreferences(context).getBoolean(key, false);
    }

    public static long getAppInstalledDate(Context context)
    {
        return getSharedPreferences(context).getLong("appInstalledDate", 0L);
    }

    public static String getAppLastKnownLocation(Context context)
    {
        // Returns PREF_DEFAULT_NULL when unset, so callers detect a missing location by comparing
        // with that constant.
        return getSharedPreferences(context).getString("app_last_known_location", PREF_DEFAULT_NULL);
    }

    public static int getAppMapDownloadedCount(Context context)
    {
        return getSharedPreferences(context).getInt("map_downloaded_count", 0);
    }

    public static int getAppReviewAdRemovalStatus(Context context)
    {
        return getSharedPreferences(context).getInt("app_review_ad_removal_status", 0);
    }

    public static long getAppReviewAdRemovedDate(Context context)
    {
        return getSharedPreferences(context).getLong("app_review_ad_removed_date", 0);
    }

    /**
     * Returns null rather than an empty map when nothing was saved, because the empty-string
     * default is parsed by Gson, which yields null for empty input.
     */
    public static HashMap <String, Integer> getAppReviewAdRemovedDaysCount(Context context)
    {
        // The anonymous TypeToken keeps the String and Integer type arguments that erasure would
        // drop; parsing into a raw HashMap would give Double values for the numbers.
        Type type = new TypeToken <HashMap<String, Integer>> (){}.getType();
        return new Gson().fromJson(getSharedPreferences(context)
                .getString("app_review_ad_removed_days_count", ""), type);
    }

    public static String getAppReviewAdRemovedSelectedCountryCode(Context context)
    {
        return getSharedPreferences(context)
                .getString("app_review_ad_remove_selected_country_code", PREF_DEFAULT_NULL);
    }

    public static boolean getAppReviewByScoreStatus(Context context)
    {
        final String key = "app_review_by_score_status";
        return getSharedPreferences(context).getBoolean(key, false);
    }

    public static boolean getAppReviewCreditsUserStatus(Context context)
    {
        final String key = "app_review_credits_user_status";
        return getSharedPreferences(context).getBoolean(key, false);
    }

    public static long getAppReviewScreenShownDate(Context context)
    {
        return getSharedPreferences(context).getLong("app_review_screen_shown_date", 0L);
    }

    /**
     * Defaults to true, unlike flags such as app_credits_review_status, so an unset key reads as
     * already set.
     */
    public static boolean getAppReviewStatus(Context context)
    {
        return getSharedPreferences(context).getBoolean("app_review_status", true);
    }

    /**
     * Reads the JSON written by setAppShareContentForMapUpdate; with no stored value the empty
     * default makes Gson return null, so callers must handle a null response.
     */
    public static ShareContentResponse getAppShareContentForMapUpdate(Context context)
    {
        String json = getSharedPreferences(context).getString("app_share_content_for_map_update", "");
        return new Gson().fromJson(json, ShareContentResponse.class);
    }

    /**
     * Same JSON round trip as the map-update content, under its own key and also null when unset.
     */
    public static ShareContentResponse getAppShareContentForTripCompleted(Context context)
    {
        String json = getSharedPreferences(context).getString("app_share_content_for_trip_completed", "");
        return new Gson().fromJson(json, ShareContentResponse.class);
    }

    /**
     * Same JSON round trip again, under the key written by setAppShareContentSelected.
     */
    public static ShareContentResponse getAppShareContentSelected(Context context)
    {
        String json = getSharedPreferences(context).getString("app_share_content_selected", "");
        return new Gson().fromJson(json, ShareContentResponse.class);
    }

    public static int getAppShareForMapDownloadsCount(Context context)
    {
        return getSharedPreferences(context).getInt("share_app_for_map_download_count", 0);
    }

    /**
     * 0 when never saved; callers comparing it with the running version code can treat that as no
     * version recorded.
     */
    public static int getCurrentVersionCode(Context context)
    {
        return getSharedPreferences(context).getInt("currentVersionCode", 0);
    }

    public static boolean getDontShowAgainDownloadConfigAlert(Context context) {
        return getSharedPreferences(context).getBoolean("dont_show_again_offline_config_alert", false);
    }

    public static boolean getDontShowAgainInternetAndOfflineBundleRouteAlert(Context context) {
        return getSharedPreferences(context).getBoolean("dont_show_again_internet_offline_bundle_alert", false);
    }

    /**
     * PREF_DEFAULT_NULL marks that no offer id has been saved; the tag getter below uses the same
     * default.
     */
    public static String getEligibleSubscriptionOfferID(Context context)
    {
        final String key = "eligible_subscription_offer_id";
        final String defaultValue = PREF_DEFAULT_NULL;
        return getSharedPreferences(context).getString(key, defaultValue);
    }

    public static String getEligibleSubscriptionOfferTag(Context context)
    {
        final String key = "eligible_subscription_offer_tag";
        final String defaultValue = PREF_DEFAULT_NULL;
        return getSharedPreferences(context).getString(key, defaultValue);
    }

    public static int getExitAppShareCount(Context context)
    {
        return getSharedPreferences(context).getInt("exit_app_share_count", 0);
    }

    public static int getExitCount(Context context)
    {
        return getSharedPreferences(context).getInt("app_exit", 0);
    }

    /**
     * Reads true until a value is saved through saveFirstLaunchOMNUser.
     */
    public static boolean getFirstLaunchOMNUser(Context context)
    {
        return getSharedPreferences(context).getBoolean("omn_user_first_launch_status", true);
    }

    public static boolean getFirstLaunchSnapFeed(Context context)
    {
        return getSharedPreferences(context).getBoolean("snap_feed_first_launch_status", true);
    }

    public static boolean getIAPAdRemovalGoogleStatus(Context context)
    {
        return getSharedPreferences(context).getBoolean("IAPAdRemovalGoogle", false);
    }

    public static long getIntroOfferTargetTime(Context context)
    {
        return getSharedPreferences(context).getLong("intro_offer_target_time", 0);
    }

    /**
     * Backed by the terms_of_use_consent_status key, which saveIsAnalyticsConcernShown writes.
     */
    public static boolean getIsAnalyticsConcernShown(Context context)
    {
        return getSharedPreferences(context).getBoolean("terms_of_use_consent_status", false);
    }

    public static long getLastIapAdShownDay(Context context)
    {
        return getSharedPreferences(context).getLong("iap_ad_shown_day", 0L);
    }

    public static long getLastInAppGoogleReviewShownDate(Context context)
    {
        return getSharedPreferences(context).getLong("in_app_google_review_shown_day", 0L);
    }

    public static long getLastMapDownloadTime(Context context) {
        return 0;
    }

    /**
     * PREF_DEFAULT_NULL is returned until a token has been saved with saveLastRegisteredPushToken.
     */
    public static String getLastRegisteredPushToken(Context context)
    {
        return getSharedPreferences(context).getString("last_registered_push_token", PREF_DEFAULT_NULL);
    }

    /**
     * Defaults to true, so the onboarding screen counts as pending until
     * setOnboardIapScreenDisplayStatus stores a value.
     */
    public static boolean getOnboardIapScreenDisplayStatus(Context context)
    {
        return getSharedPreferences(context).getBoolean("onboard_iap_display_status", true);
    }

    public static boolean getOnboardPermissionsSkipped(Context context)
    {
        return getSharedPreferences(context).getBoolean("onboard_permissions_skipped", false);
    }

    /**
     * The key is featureName followed directly by review_completed with no separator, so a feature
     * named maps reads mapsreview_completed.
     */
    public static boolean getReviewCompletedFeatures(Context context, String featureName)
    {
        return getSharedPreferences(context).getBoolean(featureName + "review_completed", false);
    }

    /**
     * Each who value gets its own counter: who home reads current_session_counthome; a null who
     * gives the suffix null through string concatenation.
     */
    public static int getSessionCount(Context context, String who)
    {
        return getSharedPreferences(context).getInt("current_session_count" + who, 0);
    }

    public static boolean getShowLimitedTimeIntroOffer(Context context)
    {
        final String key = "show_limited_time_intro_offer";
        return getSharedPreferences(context).getBoolean(key, false);
    }

    public static boolean getThankDevelopersPurchased(Context context)
    {
        return getSharedPreferences(context).getBoolean("thank_developers_purchased", false);
    }

    /**
     * Defaults to true, so tile caching counts as enabled until a server status has been saved.
     */
    public static boolean getTileCacheEnabledServerStatus(Context context)
    {
        return getSharedPreferences(context).getBoolean("tile_cache_enabled_server_status", true);
    }

    public static boolean getTrafficLayerStatus(Context context)
    {
        return getSharedPreferences(context).getBoolean("traffic_data_available_status", false);
    }

    public static boolean isBaseFileUpdateAvailable(Context context) {
        return getSharedPreferences(context).getBoolean("base_file_update", false);
    }

    public static boolean isRegionFileUpdateAvailable(Context context) {
        return getSharedPreferences(context).getBoolean("region_file_update", false);
    }

    /**
     * Writes the same key getAnalyticsDisabled reads; the write goes through CommonUtils instead
     * of the shared editor.
     */
    public static void saveAnalyticsDisabled(Context context, boolean status)
    {
        CommonUtils.saveBooleanPref(context, "friends_analytics_disabled", status);
    }

    /**
     * Once saved, containsMapDownloadKey returns true even when count equals the default 1.
     */
    public static void saveAppAllowedMapDownloadCount(Context context, int count)
    {
        getEditor(context).putInt("allowed_map_download_count", count).apply();
    }

    public static void saveAppCreditsReviewStatus(Context context, boolean status)
    {
        final String key = "app_credits_review_status";
        CommonUtils.saveBooleanPref(context, key, status);
    }

    public static void saveAppLastKnownLocation(Context context, String latitudeLongitude)
    {
        getEditor(context).putString("app_last_known_location", latitudeLongitude).apply();
    }

    public static void saveAppMapDownloadedCount(Context context, int count)
    {
        getEditor(context).putInt("map_downloaded_count", count).apply();
    }

    public static void saveAppReviewAdRemovalStatus(Context context, int count)
    {
        getEditor(context).putInt("app_review_ad_removal_status", count).apply();
    }

    public static void saveAppReviewAdRemovedDate(Context context, long date)
    {
        getEditor(context).putLong("app_review_ad_removed_date", date).apply();
    }

    /**
     * Stores the map as a JSON string that getAppReviewAdRemovedDaysCount parses back with its
     * TypeToken.
     */
    public static void saveAppReviewAdRemovedDaysCount(Context context, HashMap<String, Integer> daysCount)
    {
        // Gson turns a null map into the text null, which reads back as null.
        String json = new Gson().toJson(daysCount);
        // put and apply are separate calls but reach the same cached editor, so the apply on the
        // next line commits this put.
        getEditor(context).putString("app_review_ad_removed_days_count", json);
        getEditor(context).apply();
    }

    public static void saveAppReviewAdRemovedSelectedCountryCode(Context context, String countryCode)
    {
        getEditor(context).putString("app_review_ad_remove_selected_country_code", countryCode).apply();
    }

    public static void saveAppReviewByScoreStatus(Context context, boolean status)
    {
        final String key = "app_review_by_score_status";
        CommonUtils.saveBooleanPref(context, key, status);
    }

    public static void saveAppReviewCreditsUserStatus(Context context, boolean status)
    {
        final String key = "app_review_credits_user_status";
        CommonUtils.saveBooleanPref(context, key, status);
    }

    public static void saveAppReviewScreenShownDate(Context context, long time)
    {
        getEditor(context).putLong("app_review_screen_shown_date", time).apply();
    }

    public static void saveAppReviewStatus(Context context, boolean status)
    {
        CommonUtils.saveBooleanPref(context, "app_review_status", status);
    }

    public static void saveDontShowAgainDownloadConfigAlert(Context context, boolean status) {
        CommonUtils.saveBooleanPref(context, "dont_show_again_offline_config_alert", status);
    }

    public static void saveDontShowAgainInternetAndOfflineBundleRouteAlert(Context context, boolean status) {
        CommonUtils.saveBooleanPref(context, "dont_show_again_internet_offline_bundle_alert", status);
    }

    public static void saveEligibleSubscriptionOfferID(Context context, String offerId)
    {
        getEditor(context).putString("eligible_subscription_offer_id", offerId).apply();
    }

    public static void saveEligibleSubscriptionOfferTag(Context context, String offerTag)
    {
        getEditor(context).putString("eligible_subscription_offer_tag", offerTag).apply();
    }

    public static void saveFirstLaunchOMNUser(Context context, boolean status)
    {
        CommonUtils.saveBooleanPref(context, "omn_user_first_launch_status", status);
    }

    public static void saveFirstLaunchSnapFeed(Context context, boolean status)
    {
        CommonUtils.saveBooleanPref(context, "snap_feed_first_launch_status", status);
    }

    public static void saveIAPAdRemovalGoogleStatus(Context context, boolean status)
    {
        CommonUtils.saveBooleanPref(context, "IAPAdRemovalGoogle", status);
    }

    public static void saveIntroOfferTargetTime(Context context, long time)
    {
        getEditor(context).putLong("intro_offer_target_time", time).apply();
    }

    public static void saveIsAnalyticsConcernShown(Context context, boolean shown)
    {
        CommonUtils.saveBooleanPref(context, "terms_of_use_consent_status", shown);
    }

    public static void saveLastIapAdShownDay(Context context, long day)
    {
        getEditor(context).putLong("iap_ad_shown_day", day).apply();
    }

    public static void saveLastMapDownloadTime(Context context, long time)
    {
        getEditor(context).putLong("last_map_download_time", time).apply();
    }

    public static void saveLastRegisteredPushToken(Context context, String pushToken)
    {
        getEditor(context).putString("last_registered_push_token", pushToken).apply();
    }

    public static void saveOnboardPermissionsSkipped(Context context, boolean skipStatus)
    {
        CommonUtils.saveBooleanPref(context, "onboard_permissions_skipped", skipStatus);
    }

    public static void saveShowLimitedTimeIntroOffer(Context context, boolean show)
    {
        final String key = "show_limited_time_intro_offer";
        CommonUtils.saveBooleanPref(context, key, show);
    }

    public static void saveTileCacheEnabledServerStatus(Context context, boolean status)
    {
        CommonUtils.saveBooleanPref(context, "tile_cache_enabled_server_status", status);
    }

    public static void setAnalyticsSentDaysValue(Context context, long installedDate)
    {
        getEditor(context).putLong("app_installed_analytics_sent_days_value", installedDate).apply();
    }

    /**
     * installedDate is unboxed by putLong, so passing null throws NullPointerException.
     */
    public static void setAppInstalledDate(Context context, Long installedDate)
    {
        getEditor(context).putLong("appInstalledDate", installedDate).apply();
    }

    /**
     * Serializes the whole response to JSON under the key getAppShareContentForMapUpdate reads.
     */
    public static void setAppShareContentForMapUpdate(Context context, ShareContentResponse shareContentResponse)
    {
        String response = new Gson().toJson(shareContentResponse);
        getEditor(context).putString("app_share_content_for_map_update", response).apply();
    }

    public static void setAppShareContentForTripCompleted(Context context, ShareContentResponse shareContentResponse)
    {
        String response = new Gson().toJson(shareContentResponse);
        getEditor(context).putString("app_share_content_for_trip_completed", response).apply();
    }

    public static void setAppShareContentSelected(Context context, ShareContentResponse shareContentResponse)
    {
        String response = new Gson().toJson(shareContentResponse);
        getEditor(context).putString("app_share_content_selected", response).apply();
    }

    public static void setAppShareForMapDownloadsCount(Context context, int count)
    {
        getEditor(context).putInt("share_app_for_map_download_count", count).apply();
    }

    /**
     * Writes the key that showAvailableRegionDialogSplashActivity reads with a default of true.
     */
    public static void setAvailableRegionDialogSplashActivity(Context context, boolean showDialog)
    {
        CommonUtils.saveBooleanPref(context, "show_available_region_splash_activity", showDialog);
    }

    public static void setBaseFileUpdateAvailable(Context context, boolean status) {
        CommonUtils.saveBooleanPref(context, "base_file_update", status);
    }

    public static void setCurrentVersionCode(Context context, int versionCode)
    {
        getEditor(context).putInt("currentVersionCode", versionCode).apply();
    }

    public static void setExitAppShareCount(Context context, int count)
    {
        getEditor(context).putInt("exit_app_share_count", count).apply();
    }

    /**
     * Stores the given value as is; counting up is left to callers that read getExitCount first.
     */
    public static void setExitCount(Context context, int count)
    {
        getEditor(context).putInt("app_exit", count).apply();
    }

    public static void setInAppGoogleReviewShownDate(Context context, long time)
    {
        getEditor(context).putLong("in_app_google_review_shown_day", time).apply();
    }

    public static void setOnboardIapScreenDisplayStatus(Context context, boolean status)
    {
        CommonUtils.saveBooleanPref(context, "onboard_iap_display_status", status);
    }

    public static void setRegionFileUpdateAvailable(Context context, boolean status) {
        CommonUtils.saveBooleanPref(context, "region_file_update", status);
    }

    /**
     * featureName must match the string used with getReviewCompletedFeatures exactly, since it is
     * part of the key; a difference in case or spacing reads a different key.
     */
    public static void setReviewCompletedFeatures(Context context, String featureName, boolean status)
    {
        getEditor(context).putBoolean(featureName + "review_completed", status).apply();
    }

    /**
     * Writes the per-who key read by getSessionCount; the same who string must be used on both
     * sides.
     */
    public static void setSessionCount(Context context, String who, int sessionCount)
    {
        getEditor(context).putInt("current_session_count" + who, sessionCount).apply();
    }

    public static void setThankDevelopersPurchased(Context context, boolean thankDevelopersPurchased)
    {
        CommonUtils.saveBooleanPref(context,
                "thank_developers_purchased", thankDevelopersPurchased);
    }

    /**
     * Whether a premium subscription was active when purchases were last checked; IAPHelper starts
     * from it until the store answers.
     */
    public static boolean getLastKnownSubscriptionActive(Context context)
    {
        // Falls back to false, so before any result has been stored the user is treated as not
        // subscribed.
        return getSharedPreferences(context).getBoolean("last_known_subscription_active", false);
    }

    public static void setLastKnownSubscriptionActive(Context context, boolean active)
    {
        CommonUtils.saveBooleanPref(context, "last_known_subscription_active", active);
    }

    public static void setTrafficLayerStatus(Context context, boolean status)
    {
        CommonUtils.saveBooleanPref(context, "traffic_data_available_status", status);
    }

    /**
     * Defaults to true, so the dialog is shown until setAvailableRegionDialogSplashActivity saves
     * a value.
     */
    public static boolean showAvailableRegionDialogSplashActivity(Context context)
    {
        return getSharedPreferences(context).getBoolean("show_available_region_splash_activity", true);
    }

}

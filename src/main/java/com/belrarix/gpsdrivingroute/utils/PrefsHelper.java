package com.belrarix.gpsdrivingroute.utils;

import android.content.Context;

import com.belrarix.gpsdrivingroute.util.Preferences;

/*
 * Written from its callers (the older shell's business list and search screens): the shell's Preferences under
 * their older names (last location, the search points towards the review prompt and their increase, the
 * autocomplete key, the business list's coupon terms shown on its first opening, the business rating user).
 */
public class PrefsHelper {
    public static String getLastLocation(Context context) {
        return Preferences.getAppLastKnownLocation(context);
    }

    public static int getUsageCount(Context context) {
        return Preferences.getSearchPointsForReview(context);
    }

    public static int getUsageIncrement(Context context) {
        return Preferences.getSearchPointsIncreaseForReview(context);
    }

    public static void setUsageCount(Context context, int count) {
        Preferences.saveSearchPointsForReview(context, count);
    }

    public static String getPlacesApiKey(Context context) {
        return Preferences.getAutocompleteSearchApiKey(context);
    }

    public static boolean shouldShowCouponTerms(Context context) {
        return Preferences.getFirstLaunchBusinessList(context);
    }

    public static void setShowCouponTerms(Context context, boolean show) {
        Preferences.saveFirstLaunchBusinessList(context, show);
    }

    public static String getRatingUserId(Context context) {
        return Preferences.getBusinessRatingsUserId(context);
    }

    public static void setRatingUserId(Context context, String userId) {
        Preferences.saveBusinessRatingsUserId(context, userId);
    }
}

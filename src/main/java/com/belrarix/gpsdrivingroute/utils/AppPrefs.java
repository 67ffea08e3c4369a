/*
 * Reads and writes single values in one private SharedPreferences file, each getter giving a fixed
 * default for a key that was never written. Every setter uses apply(), so a new value can be read
 * at once in this process while the disk write happens later. The push flag, the geo-UID and
 * tracking values and the friends values all share this one file, so renaming PREFS or a key makes
 * earlier stored values unreadable.
 */
package com.belrarix.gpsdrivingroute.utils;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Written from its callers: the older shell's push preferences (whether the device's push token was sent
 * to the server) and the geo-UID tracker's (geo id, booking, tracking mode and its alarm, the server's
 * disabling, the notification), and the friends tracker's (token, credits, background updates, tracked friends).
 */
public class AppPrefs {
    /**
     * The file name every accessor opens; values stored under an older name are no longer read if
     * this changes.
     */
    private static final String PREFS = "gdr_app_prefs";

    /**
     * Opens the same file as prefs() does, and stores the flag under "token_sent".
     */
    public static void setTokenSent(Context context, boolean sent) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("token_sent", sent).apply();
    }

    /**
     * Every other accessor goes through here, so all keys share one MODE_PRIVATE file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * null until setGeoId stores one; storing null through setGeoId removes the key, so this
     * returns null again.
     */
    public static String getGeoId(Context context) {
        return prefs(context).getString("geo_id", null);
    }

    public static void setGeoId(Context context, String geoId) {
        prefs(context).edit().putString("geo_id", geoId).apply();
    }

    /**
     * null until a booking id is stored.
     */
    public static String getBookingId(Context context) {
        return prefs(context).getString("booking_id", null);
    }

    public static void setBookingId(Context context, String bookingId) {
        prefs(context).edit().putString("booking_id", bookingId).apply();
    }

    /** 0: track now; 1: tracking off; other: track from the stored alarm time. */
    public static int getTrackingMode(Context context) {
        return prefs(context).getInt("tracking_mode", 0);
    }

    public static void setTrackingMode(Context context, int mode) {
        prefs(context).edit().putInt("tracking_mode", mode).apply();
    }

    /**
     * 0L until an alarm time is stored; it is kept exactly as given, with no unit conversion here.
     */
    public static long getTrackAlarmTime(Context context) {
        return prefs(context).getLong("track_alarm_time", 0L);
    }

    public static void setTrackAlarmTime(Context context, long time) {
        prefs(context).edit().putLong("track_alarm_time", time).apply();
    }

    /**
     * false until the server's disabling is stored through setGeoUidDisabled(true).
     */
    public static boolean isGeoUidDisabled(Context context) {
        return prefs(context).getBoolean("geo_uid_disabled", false);
    }

    public static void setGeoUidDisabled(Context context, boolean disabled) {
        prefs(context).edit().putBoolean("geo_uid_disabled", disabled).apply();
    }

    /**
     * Defaults to true, so the notification shows unless "show_notification" was written as false.
     */
    public static boolean shouldShowNotification(Context context) {
        return prefs(context).getBoolean("show_notification", true);
    }

    public static String getToken(Context context) {
        return prefs(context).getString("token", null);
    }

    /**
     * 0 until credits are stored; a negative count is accepted as given.
     */
    public static int getCredits(Context context) {
        return prefs(context).getInt("credits", 0);
    }

    public static void setCredits(Context context, int credits) {
        prefs(context).edit().putInt("credits", credits).apply();
    }

    public static boolean isFriendsTrackingCreditGiven(Context context) {
        return prefs(context).getBoolean("friends_tracking_credit_given", false);
    }

    public static void setFriendsTrackingCreditGiven(Context context, boolean given) {
        prefs(context).edit().putBoolean("friends_tracking_credit_given", given).apply();
    }

    /**
     * Defaults to true, so background updates stay on until they are switched off explicitly.
     */
    public static boolean isBackgroundLocationUpdateEnabled(Context context) {
        return prefs(context).getBoolean("background_location_update", true);
    }

    public static void setBackgroundLocationUpdateEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("background_location_update", enabled).apply();
    }

    /** The facebook ids of the tracked friends; null while none was stored. */
    public static java.util.List<String> getTrackedFriends(Context context) {
        // The Set that getStringSet returns must not be modified, so it is copied into a new list;
        // the copy's order follows the set's iteration, not the order in which the ids were saved.
        java.util.Set<String> ids = prefs(context).getStringSet("tracked_friends", null);
        return ids == null ? null : new java.util.ArrayList<>(ids);
    }

    public static void setTrackedFriends(Context context, java.util.List<String> ids) {
        // Stored as a set, so duplicate ids collapse to one and the list order is lost; the new
        // set replaces the stored one completely.
        prefs(context).edit().putStringSet("tracked_friends", new java.util.HashSet<>(ids)).apply();
    }
}

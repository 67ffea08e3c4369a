/*
 * A static helper class for the navigation test app. Most methods read or write one setting each,
 * in the default SharedPreferences or in small named preference files, and fall back to a fixed
 * default when nothing is stored. Theme lookups go through ThemeSwitcher, and disableAutoTheme
 * stores the day theme whenever it sees the auto value 0. The geometry helpers return metres from
 * an equirectangular formula and build a bounding box from points on a circle. The UI helpers
 * handle the soft keyboard, dialog colours, bitmap capture and a positioned live-alert dialog.
 * Writes use apply(), so the new value is visible to readers in the same process at once while the
 * disk write finishes in the background.
 */
package com.ne.services.android.navigation.testapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsData;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.lanvenor.nenativemap.search.BoundingBox;
import com.ne.services.android.navigation.testapp.activity.routedata.Coordinate;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import app.remoteconfig.AccessTokenProvider;
import app.remoteconfig.LogTree;
import app.remoteconfig.CommonUtils;
import app.remoteconfig.ProviderType;
import app.remoteconfig.MapTheme;

/**
 * Every member is static. The two mutable static fields, mapCenterPoint and
 * navigationVoiceCommand, are shared by the whole process and are not persisted, so they go back
 * to their initial values when the process restarts.
 */
public class Utils {
    //1 degree = pi/180 rad
    public static final double DEG2RADFACTOR = 0.017453292519943295;


    /**
     * Measure of Meters In Kilometers
     */
    public static final int METERSINKM = 1000;
    //Last map center set by the map screen
    public static LngLat mapCenterPoint = null;

    public static final String TAG_SPEECH_FRAGMENT = "speech_recognition_fragment";


    /**
     * Kept only in memory and read and written through getIsNavigationVoiceCommand and
     * setIsNavigationVoiceCommand. No preference stores it, so a new process always starts with
     * false.
     */
    public static boolean navigationVoiceCommand = false;

    public static final int LOAD_INTIAL = 0;
    public static final int LOAD_MORE = 1;


    public static final int NOTIFICATION_REQUEST_CODE = 78;
    public static final int CHANGE_SETTING_REQUEST_CODE = 1;

    /**
     * Stores the mode in its own preference file rather than the default one.
     * getDirectionModeSharedPreference reads the same file and key and returns "hybrid" when
     * nothing has been saved.
     */
    public static void addDirectionModeSharedPreference(Context context, String directionMode) {
        SharedPreferences prefs = context.getSharedPreferences("DirectionMode", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("directionMode", directionMode);
        editor.apply();
    }

    public static String getDirectionModeSharedPreference(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("DirectionMode", Context.MODE_PRIVATE);
        return prefs.getString("directionMode", "hybrid");
    }

    public static void setDrivingProfileSharedPreference(Context context, String profile) {
        SharedPreferences prefs = context.getSharedPreferences("DrivingProfile", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("drivingProfile", profile);

        editor.apply();
    }

    /**
     * Reads the stored profile with "auto" as the default and then normalises two values: a stored
     * "truck" comes back as "auto", and "motor_scooter" comes back as "motorcycle". Callers
     * therefore never get either of those two strings, even right after saving one of them.
     */
    public static String getDrivingProfileSharedPreference(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("DrivingProfile", Context.MODE_PRIVATE);
        String profile = prefs.getString("drivingProfile", "auto");
        if ("truck".equals(profile)) {
            profile = "auto";
        } else if ("motor_scooter".equals(profile)) {
            profile = "motorcycle";
        }
        return profile;
    }

    /**
     * Tints the dialog background and recolours all three buttons from theme attributes. The
     * buttons are looked up on the dialog's created window, so this needs to run after the dialog
     * has been shown.
     */
    public static void changeAlertDialogBtnColor(AlertDialog alertDialog, Context context) {
        // LightingColorFilter multiplies each RGB channel by the first colour and then adds the
        // second. The RGB part of 0xFF000000 is zero, so the original background colour drops out
        // and the resolved alertDialogBgColor takes its place.
        alertDialog.getWindow().getDecorView().getBackground().setColorFilter(new LightingColorFilter(0xFF000000, Utils.getThemeColor(R.attr.alertDialogBgColor, context)));
        // The positive, negative and neutral buttons all use the same positive-button text colour
        // attribute, so they look identical.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Utils.getThemeColor(R.attr.alertDialogPositiveBtnTxtColor, context));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Utils.getThemeColor(R.attr.alertDialogPositiveBtnTxtColor, context));
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Utils.getThemeColor(R.attr.alertDialogPositiveBtnTxtColor, context));
    }

    /**
     * The show_traffic_route string resource serves as both the preference file name and the key
     * inside it. The layer is off until setTrafficLayerEnabled stores true.
     */
    public static boolean getTrafficLayerEnabled(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.show_traffic_route), Context.MODE_PRIVATE);
        return prefs.getBoolean(context.getString(R.string.show_traffic_route), false);
    }

    public static void setTrafficLayerEnabled(Context context, boolean trafficLayerEnabled) {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.show_traffic_route), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.show_traffic_route), trafficLayerEnabled);
        editor.apply();
    }

    /**
     * The "demoIntro" file holds two independent flags: "demoIntro" here and "demoLangSelect" from
     * setDemoLangSelectScreen. Both read as false until they are first written.
     */
    public static void setDemoAppIntroScreen(@NonNull Context context, boolean screenVisibility) {
        SharedPreferences settings = context.getSharedPreferences("demoIntro", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("demoIntro", screenVisibility);
        editor.apply();
    }

    public static boolean getDemoAppIntroScreen(@NonNull Context context) {
        SharedPreferences settings = context.getSharedPreferences("demoIntro", Context.MODE_PRIVATE);
        return settings.getBoolean("demoIntro", false);
    }

    public static void setDemoLangSelectScreen(@NonNull Context context, boolean screenVisibility) {
        SharedPreferences settings = context.getSharedPreferences("demoIntro", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("demoLangSelect", screenVisibility);
        editor.apply();
    }

    public static boolean getDemoLangSelectScreen(@NonNull Context context) {
        SharedPreferences settings = context.getSharedPreferences("demoIntro", Context.MODE_PRIVATE);
        return settings.getBoolean("demoLangSelect", false);
    }


    /**
     * Stored as an int in its own file. getDemoNightMode returns 0 when nothing has been saved.
     */
    public static void setDemoNightMode(@NonNull Context context, int nightMode) {
        SharedPreferences settings = context.getSharedPreferences("demoNightMode", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("demoNightMode", nightMode);
        editor.apply();
    }

    public static int getDemoNightMode(Context context) {
        SharedPreferences settings = context.getSharedPreferences("demoNightMode", Context.MODE_PRIVATE);
        return settings.getInt("demoNightMode", 0);
    }

    /**
     * Returns "" when the package lookup throws NameNotFoundException. Otherwise it returns
     * whatever versionName the package manager reports for this app.
     */
    public static String getVersionName(Activity activity) {
        String versionName = "";
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return versionName;
        }
        return versionName;
    }

    /**
     * Uses the int versionCode field of PackageInfo and returns 0 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return versionCode;
        }
        return versionCode;
    }

    /**
     * Toggles the night-mode flag: it reads the current value, with false when unset, and writes
     * the opposite. So the first call on a fresh install stores true, and a second call stores
     * false again.
     */
    public static void changeMapMode(Context context) {
        boolean value = false;
        //basically two mode are available day and Night mode
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean nightModeEnabled = prefs.getBoolean(context.getString(R.string.settings_map_night_mode_key), value);
        //opposite new value

        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean(context.getString(R.string.settings_map_night_mode_key), !nightModeEnabled);
        editor.apply();

    }

    /**
     * Reads the same key that changeMapMode toggles, with the same default of false, so the two
     * methods always agree on the starting state.
     */
    public static boolean getchangeMapMode(Context context) {

        //Change map to night mode or day mode
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.settings_map_night_mode_key), false);

    }


    public static boolean get3dBuildingVisible(Context context) {
        /*3d buildings are hidden by default*/
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.settings_3dbuildings_key), false);
    }


    public static boolean getExtrusionVisibility(Context context) {
        /*For extrusion by default it is selected*/
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.settings_extrusion_key), true);
    }

    // Themes: 1 = day, 2 = night, 3 = day v2, 4 = night v2, anything else follows night mode
    public static int getAppThemeStyleResourceId(Context context) {
        // disableAutoTheme has a side effect: if the stored theme is 0 (auto), it saves theme 1
        // before this method maps the value to a style.
        int currentTheme = disableAutoTheme(context, getTheme(context));
        if (currentTheme == 1 || currentTheme == 3) {
            return R.style.AppTheme;
        } else if (currentTheme == 2 || currentTheme == 4) {
            return R.style.DarkTheme;
        } else {
            // Because disableAutoTheme replaces 0 with 1, this branch is reached only for theme
            // values outside 1 to 4. Only in that case does the system night-mode flag decide
            // between the dark and light style.
            if (isNightModeEnabled(context)) {
                return R.style.DarkTheme;
            } else {
                return R.style.AppTheme;
            }
        }
    }

    /**
     * Returns 1 for a day theme and 2 for a night theme
     */
    public static int getCurrentTheme(Context context) {
        // Uses the same theme mapping as getAppThemeStyleResourceId but returns a number instead
        // of a style. Keep the two methods in step when adding theme values, or the style and the
        // reported theme will disagree.
        int currentTheme = disableAutoTheme(context, getTheme(context));
        if (currentTheme == 1 || currentTheme == 3) {
            return 1;
        } else if (currentTheme == 2 || currentTheme == 4) {
            return 2;
        } else {
            if (isNightModeEnabled(context)) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    public static String getLanguage(Context context) {
        // The context parameter is not used. The value comes from the application's companion
        // object and not from the language_key preference that setLanguage writes.
        return NavigationApplication.Companion.getSelectedLanguage();
    }

    public static void setLanguage(Context context, String languageValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.language_key), languageValue);
        editor.apply();
    }

    public static String getDistanceUnit(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.settings_distance_unit_key), "km");
    }

    public static void setDistanceUnit(Context context, String distanceUnitValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.settings_distance_unit_key), distanceUnitValue);
        editor.apply();
        // Besides saving the preference, this copies the unit into a static field of the search UI
        // utilities so that module sees the change without reading preferences itself.
        com.belrarix.search.ui.utils.Utils.distanceUnit = distanceUnitValue;
    }

    public static String getTemperatureUnit(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.settings_temperature_unit_key), "celsius");
    }

    public static void setTemperatureUnit(Context context, String temperatureUnitValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.settings_temperature_unit_key), temperatureUnitValue);
        editor.apply();
    }

    /**
     * This getter and the matching ones for highway, ferry and living street all use the default
     * preferences. Each returns a fixed string when unset: "slightly_prefer" for tolls, ferries
     * and living streets, and "prefer" for highways.
     */
    public static String getTollPreference(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.settings_toll_preference_key), "slightly_prefer");
    }

    public static void setTollPreference(Context context, String tollPreferenceValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.settings_toll_preference_key), tollPreferenceValue);
        editor.apply();
    }

    public static String getHighwayPreference(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.settings_highway_preference_key), "prefer");
    }

    public static void setHighwayPreference(Context context, String highwayPreferenceValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.settings_highway_preference_key), highwayPreferenceValue);
        editor.apply();
    }

    public static String getFerryPreference(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.settings_ferry_preference_key), "slightly_prefer");
    }

    public static void setFerryPreference(Context context, String ferryPreferenceValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.settings_ferry_preference_key), ferryPreferenceValue);
        editor.apply();
    }

    public static String getLivingStreetPreference(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.settings_living_street_preference_key), "slightly_prefer");
    }

    public static void setLivingStreetPreference(Context context, String livingStreetPreferenceValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.settings_living_street_preference_key), livingStreetPreferenceValue);
        editor.apply();
    }

    public static String getMapAppearanceValue(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.map_appearance_key), "regular");
    }

    public static void setMapAppearanceValue(Context context, String mapAppearanceValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.map_appearance_key), mapAppearanceValue);
        editor.apply();
    }

    /**
     * Returns the stored region string, or the fixed default "abu" when no region has been saved.
     */
    public static String getRegion(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.region_key), "abu");
    }

    /**
     * The profile passed in is a display string. getProfileKey turns it into a stable preference
     * key, so the same setting survives a change of the string resources.
     */
    public static void setRoutingProfile(Context context, String profile, boolean enabled) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(getProfileKey(context, profile), enabled);
        editor.apply();
    }

    public static boolean getRoutingProfile(Context context, String profile) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String profileCar = context.getString(R.string.profile_car);
        String profileWalk = context.getString(R.string.profile_walk);
        String profileBicycle = context.getString(R.string.profile_bicycle);
        // Car, walk and bicycle are enabled by default. Every other profile, including truck,
        // motorcycle, motor scooter and unknown names, defaults to disabled until it is explicitly
        // stored. A null profile throws at the equals call.
        boolean defaultProfileValue = false;
        if (profile.equals(profileCar)
                || profile.equals(profileWalk)
                || profile.equals(profileBicycle)) {
            defaultProfileValue = true;
        }

        return prefs.getBoolean(getProfileKey(context, profile), defaultProfileValue);
    }

    /**
     * This auto-sync flag defaults to true, unlike most flags here, so syncing is on until the
     * user turns it off.
     */
    public static boolean getHuaweiWearWatchAutoSyncPreference(Context context) {
        boolean value = true;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(
                R.string.settings_huawei_wear_auto_sync_preference_key), value);
    }

    public static void setHuaweiWearWatchAutoSyncPreference(Context context, boolean huaweiWearAutoSyncValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.settings_huawei_wear_auto_sync_preference_key), huaweiWearAutoSyncValue);
        editor.apply();
    }

    /**
     * Compares the profile against six string resources and returns a fixed key, so the key does
     * not depend on the label text. For example, if profile_walk resolves to "Walk", then "Walk"
     * maps to "profile_walk".
     */
    public static String getProfileKey(Context context, String profile) {
        String key;
        if (profile.equals(context.getString(R.string.profile_car))) {
            key = "profile_car";
        } else if (profile.equals(context.getString(R.string.profile_walk))) {
            key = "profile_walk";
        } else if (profile.equals(context.getString(R.string.profile_bicycle))) {
            key = "profile_bicycle";
        } else if (profile.equals(context.getString(R.string.profile_truck))) {
            key = "profile_truck";
        } else if (profile.equals(context.getString(R.string.profile_motorcycle))) {
            key = "profile_motorcycle";
        } else if (profile.equals(context.getString(R.string.profile_motorscooter))) {
            key = "profile_motorscooter";
        } else {
            // A profile that matches none of the six resources gets a key built from the raw
            // string. For example, "ebike" becomes "profile_ebike", so every unknown name still
            // gets a key of its own.
            key = "profile_" + profile;
        }
        return key;
    }


    public static String getNavigationModeValue(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.navigation_mode_key), "none");
    }

    public static void setNavigationMode(Context context, String navigationMode) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.navigation_mode_key), navigationMode);
        editor.apply();
    }

    /**
     * Maps the stored string onto NavigationMode. The default "none", and any string other than
     * the four listed, gives null, so callers have to handle a null mode.
     */
    public static NavigationMode getNavigationMode(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String navigationMode = prefs.getString(context.getString(R.string.navigation_mode_key), "none");

        if (navigationMode.equals("realtime")) {
            return NavigationMode.REALTIME;
        } else if (navigationMode.equals("record")) {
            return NavigationMode.RECORD;
        } else if (navigationMode.equals("replay")) {
            return NavigationMode.REPLAY;
        } else if (navigationMode.equals("simulate")) {
            return NavigationMode.SIMULATE;
        }

        return null;
    }

    public static String getGpsReliabilityValue(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.gps_reliability_key), "1.0");
    }

    public static void setGpsReliabilityValue(Context context, String gpsReliability) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.gps_reliability_key), gpsReliability);
        editor.apply();
    }

    public static String getNavigationAccuracyValue(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(context.getString(R.string.navigation_accuracy_key), "50.0");
    }

    public static void setNavigationAccuracyValue(Context context, String navigationAccuracy) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.navigation_accuracy_key), navigationAccuracy);
        editor.apply();
    }

    /**
     * The value is stored as a string and parsed on every read. A stored value that is not a
     * number makes Double.parseDouble throw NumberFormatException. When nothing is stored, "50.0"
     * is parsed to 50.0.
     */
    public static double getNavigationAccuracy(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(prefs.getString(context.getString(R.string.navigation_accuracy_key), "50.0"));
    }

    public static void setNavigationBearingTolerance(Context context, String bearingToleranceValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.navigation_bearing_tolerance_preference_key), bearingToleranceValue);
        editor.apply();
    }

    /**
     * When unset, the tolerance reads as 30.0. As with the accuracy value, the stored string must
     * be parseable as a double.
     */
    public static double getNavigationBearingTolerance(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(prefs.getString(context.getString(R.string.navigation_bearing_tolerance_preference_key), "30.0"));
    }

    public static void setNavigationPositionForward(Context context, String positionForwardValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.navigation_position_forward_preference_key), positionForwardValue);
        editor.apply();
    }

    public static double getNavigationPositionForward(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The default comes from String.valueOf(2.5f), which is "2.5", so an unset preference
        // returns 2.5.
        return Double.parseDouble(prefs.getString(context.getString(R.string.navigation_position_forward_preference_key), String.valueOf(2.5f)));
    }


    /**
     * "android" maps to ANDROID and "ne" maps to NE_FUSED. The default "auto", and any other
     * string, maps to AUTO, so this method never returns null.
     */
    public static ProviderType getProviderType(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String providerType = prefs.getString(context.getString(R.string.location_provider_key), "auto");
        if (providerType.equals("android")) {
            return ProviderType.ANDROID;
        } else if (providerType.equals("ne")) {
            return ProviderType.NE_FUSED;
        } else {
            return ProviderType.AUTO;
        }
    }

    public static void setProviderType(Context context, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.location_provider_key), value);
        editor.apply();
    }

    /**
     * Accelerometer use is on by default, so getting false requires an explicit
     * setIsAccelerometerUsageEnabled(false).
     */
    public static boolean isAccelerometerUsageEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.is_enable_accelerometer_usage_key), true);
    }

    public static void setIsAccelerometerUsageEnabled(Context context, boolean enabled) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.is_enable_accelerometer_usage_key), enabled);
        editor.apply();
    }


    public static boolean getPoorGPSSimulation(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.poor_gps_simulation_key), false);
    }

    public static void setPoorGPSSimulation(Context context, boolean enabled) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.poor_gps_simulation_key), enabled);
        editor.apply();
    }

    //Getting device UUID
    public static String getDeviceUUID(Context context) {
        // The identifier lives in its own "DeviceUUID" file. It survives restarts but not a wipe
        // of the app's data.
        SharedPreferences prefs = context.getSharedPreferences("DeviceUUID", Context.MODE_PRIVATE);
        String uuid = prefs.getString("deviceUUID", null);
        if (uuid == null) {
            // On the first call, a random version-4 UUID is generated and saved. Later calls
            // return the stored string unchanged.
            uuid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("deviceUUID", uuid);
            editor.apply();
        }
        return uuid;
    }

    public static void setIsTestingViewEnabled(Context context, boolean enabled) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.is_enable_testing_view_preference_key), enabled);
        editor.apply();
    }

    public static boolean isTestingViewEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.is_enable_testing_view_preference_key), false);
    }

    public static void setIsDebugSettingEnabled(Context context, boolean enabled) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.settings_is_debug_enabled_preference_key), enabled);
        editor.apply();
    }

    public static boolean isDebugSettingEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.settings_is_debug_enabled_preference_key), false);
    }

    public static void setIsShowDebugMarkerEnabled(Context context, boolean enabled) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.is_show_debug_marker_preference_key), enabled);
        editor.apply();
    }

    public static boolean isShowDebugMarkerEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.is_show_debug_marker_preference_key), false);
    }

    public static void setContinuingRoadJVPreference(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.continuing_road_jv_key), value);
        editor.apply();
    }

    public static void setEnableJVPreference(Context context, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.enable_jv_key), value);
        editor.apply();
    }

    public static boolean getContinuingRoadJVPreference(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.continuing_road_jv_key), false);
    }

    /**
     * Enabling this view defaults to true, while the continuing-road variant read by
     * getContinuingRoadJVPreference defaults to false.
     */
    public static boolean getEnableJVPreference(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.enable_jv_key), true);
    }

    /**
     * Arguments come as longitude then latitude. The result, in metres, treats the small area
     * between the two points as flat. East-west offsets use the equatorial radius scaled by the
     * cosine of the first latitude, and north-south offsets use the polar radius.
     */
    public static double distanceBetween(double longitude1, double latitude1, double longitude2, double latitude2) {
        /*
         * Radius of earth in polar radius
         */
        final double EARTH_R_b = 6356752.3142;
        /*
         * Radius of earth in equatorial radius
         */
        final double EARTH_R_a = 6378137.0;

        //Radius of the circle of latitude at the first location
        final double r = Math.cos(latitude1 * DEG2RADFACTOR) * EARTH_R_a;

        //North-south and east-west offsets in meters
        final double y = (latitude2 - latitude1) * DEG2RADFACTOR * EARTH_R_b;
        // Worked example: from (lng 0, lat 0) to (lng 1, lat 0), r = 6378137 and x ≈ 6378137 ×
        // 0.0174533 ≈ 111319 m, with y = 0. A 1° step in latitude instead gives y ≈ 6356752 ×
        // 0.0174533 ≈ 110946 m.
        final double x = r * ((longitude2 - longitude1) * DEG2RADFACTOR);

        //Euclidean distance
        return Math.sqrt(y * y + x * x);
    }

    /**
     * A one-time flag in the "voiceInteraction" file. It reads false until
     * setVoiceInteractionFirstInitialized stores true.
     */
    public static boolean isVoiceInteractionFirstInitialized(@NonNull Context context) {
        SharedPreferences settings = context.getSharedPreferences("voiceInteraction", Context.MODE_PRIVATE);
        return settings.getBoolean("voiceInteraction", false);
    }

    public static void setVoiceInteractionFirstInitialized(@NonNull Context context, boolean isSet) {
        SharedPreferences settings = context.getSharedPreferences("voiceInteraction", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("voiceInteraction", isSet);
        editor.apply();
    }

    public static boolean isLandscape(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // Returns true for real landscape orientation and also for any screen at least 600 dp
        // wide. For example, a tablet held in portrait with an 800 dp width counts as landscape
        // here.
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE || config.screenWidthDp >= 600;
    }

    /**
     * The whole asset is sized with available() and read with a single read() call, which assumes
     * the asset stream reports and delivers its full length. Returns null on an IOException.
     */
    public static String loadJSONFromAsset(Context context) {
        String json = null;
        // The try-with-resources block closes the asset stream on both the success path and the
        // IOException path.
        try (InputStream is = context.getAssets().open("RegionsResponse.json")) {

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            // The bytes are decoded as UTF-8, whatever the platform's default charset is.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Show keyboard and set focus to editText
     */
    public static void showKeyBoard(Context context, View view) {
        // The focus request and the keyboard call run 100 ms later on the view's message queue
        // rather than at once, which gives work already posted for the view time to run first.
        view.postDelayed(() -> {
            view.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, 100);
    }

    /**
     * Turns the literal text "null" into "" and returns any other string unchanged. An empty input
     * also comes back as "". A null reference throws at equals, so callers must pass a non-null
     * string.
     */
    public static String nullCheckStr(String value) {

        if (value.equals("null")) {
            return "";
        } else {
            return value.isEmpty() ? "" : value;
        }
    }

    /**
     * Make pixel to dp
     **/
    public static int pxToDp(int cpx) {
        // Uses the system display density rather than a context and truncates toward zero. For
        // example, at density 2.75, 100 px gives 36.36, which becomes 36 dp.
        return (int) (cpx / Resources.getSystem().getDisplayMetrics().density);
    }


    /**
     * Make dp to pixel
     **/
    public static int dpToPx(int dp) {
        // Also truncates. For example, 16 dp at density 2.75 is 44.0, which gives 44 px, and at
        // density 1.5, 5 dp gives 7.5, which becomes 7.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Unlike pxToDp and dpToPx, this reads the density from the given context's resources and
     * returns it as a double without rounding.
     */
    public static double getDisplayDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }


    /**
     * Ad removal days for the selected country, 30 when none is stored
     **/
    public static int getAdReviewedSelectedCountryDaysCount(Context context) {
        // Looks up the stored days for the selected country code, reading the code once for each
        // condition. It falls back to 30 when the map, the code or the entry for that code is
        // missing, so null is never unboxed.
        HashMap<String, Integer> appReviewAdRemovedDaysCount = Preferences.getAppReviewAdRemovedDaysCount(context);
        if (appReviewAdRemovedDaysCount != null && Preferences.getAppReviewAdRemovedSelectedCountryCode(context) != null && appReviewAdRemovedDaysCount.get(Preferences.getAppReviewAdRemovedSelectedCountryCode(context)) != null) {
            return appReviewAdRemovedDaysCount.get(Preferences.getAppReviewAdRemovedSelectedCountryCode(context));
        } else {
            return 30;
        }

    }

    public static int getThemeColor(int attr, Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // With resolveRefs set to true, the attribute is followed through theme references to its
        // final value. The method returns that value's raw data, which is a packed ARGB int when
        // the attribute resolves to a plain colour.
        theme.resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static void hideKeyBoard(Activity context, View editText) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view is cast to EditText, so passing any other kind of view throws
        // ClassCastException. The context must be an Activity so the input method service can be
        // fetched from it.
        inputManager.hideSoftInputFromWindow(((EditText) editText).getWindowToken(), 0);
    }

    /**
     * Format latitude and longitude with seven decimal places
     *
     * @param latitude  Double
     * @param longitude Double
     * @return String
     */
    public static String formattedLatLng(double latitude, double longitude) {
        // Locale.US keeps the decimal point a dot on every device locale. For example, (24.45,
        // 54.37) formats as "24.4500000, 54.3700000", latitude first.
        return new StringBuilder(String.format(Locale.US, "%.7f", latitude)).append(", ").append(String.format(Locale.US, "%.7f", longitude)).toString();
    }

    /**
     * Format latitude and longitude with seven decimal places
     *
     * @param latLng
     * @return String
     */
    public static String formattedLatLng(LngLat latLng) {
        // Reads the fields from LngLat but still prints latitude first, the same output as the
        // two-double overload.
        return formattedLatLng(latLng.latitude, latLng.longitude);
    }

    /**
     * Function to get the calculate distance between selected destination to current location.
     *
     * @param center
     * @param currentPosition
     * @return distance in meters, -1 if unknown
     */
    public static double calculateDistance(List<Double> center, Location currentPosition) {
        // Returns -1 for a null or empty center list. It also returns -1 when the current latitude
        // or longitude is exactly 0.0, which this code treats as an unknown fix.
        if (center != null) {
            if (!center.isEmpty()) {

                if (currentPosition.getLatitude() != 0.0
                        && currentPosition.getLongitude() != 0.0) {


                    // The list is read as [longitude, latitude]: element 0 is passed as the
                    // longitude and element 1 as the latitude. A list with only one element makes
                    // get(1) throw.
                    return distanceBetween(currentPosition.getLongitude(),
                            currentPosition.getLatitude(), center.get(0), center.get(1)
                    );
                }
            }
        }

        return -1;
    }


    /**
     * Both subscription offer helpers hand the call straight to Preferences and add nothing of
     * their own.
     */
    public static String getUserEligibleSubscriptionOfferID(Context context) {
        return Preferences.getEligibleSubscriptionOfferID(context);
    }

    public static String getUserEligibleSubscriptionOfferTag(Context context) {
        return Preferences.getEligibleSubscriptionOfferTag(context);
    }





    /**
     * Get currently selected theme such as day/night
     *
     * @param context: Context of the view
     **/
    public static MapTheme getMapStyle(Context context) {
        // Like the other theme readers, this first turns auto (0) into a stored day theme. It then
        // maps 1 to DAY, 3 to DAY2, 2 to NIGHT and 4 to NIGHT2.
        int currentTheme = disableAutoTheme(context, getTheme(context));
        switch (currentTheme) {
            case 1:
                return MapTheme.DAY;
            case 3: {
                return MapTheme.DAY2;
            }

            case 2:
                return MapTheme.NIGHT;
            case 4:
                return MapTheme.NIGHT2;
            // Any theme number outside 1 to 4 falls back to the day map style. This differs from
            // getAppThemeStyleResourceId, which lets the system night flag decide in that case.
            default:
                return MapTheme.DAY;
        }
    }

    /**
     * Saves the style string under the plain key "style" in the default preferences. No method
     * here reads that key back.
     */
    public static void setMapStyle(Context context, String style) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("style", style);
        editor.apply();
    }

    /**
     * Get currently selected theme
     *
     * @param context: Context of the view
     **/
    public static int getTheme(Context context) {
        // The current theme number comes from ThemeSwitcher. Callers in this class pass it through
        // disableAutoTheme before using it.
        return ThemeSwitcher.getCurrentTheme(context);
    }

    public static boolean isNightModeEnabled(Context context) {
        return ThemeSwitcher.isNightModeEnabled(context);
    }


    /**
     * Save the selected theme; any theme other than 0 turns off the auto theme
     *
     * @param context: Context of the view
     **/
    public static void setTheme(Context context, int theme) {
        // Stores the theme number under the key "getTheme" in the default preferences.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("getTheme", theme);
        editor.apply();

        // Choosing any concrete theme switches the auto-theme option off in ThemeSwitcher. Storing
        // 0 leaves that option as it was.
        if (theme != 0) {
            ThemeSwitcher.setAutoThemeSelected(context, false);
        }

    }

    /**
     * Replaces the auto theme (0) with the day theme (1) and returns the theme in use
     *
     * @param currentTheme: theme
     * @param context:      Context of the view
     **/
    public static int disableAutoTheme(Context context, int currentTheme) {
        // This is not a pure function: when it sees 0, it calls setTheme(context, 1), which also
        // turns off auto theme, and then returns 1. So any getter that uses it can write
        // preferences.
        int currentActualTheme = currentTheme;
        if (currentActualTheme == 0) {
            setTheme(context, 1);
            currentActualTheme = 1;
            return currentActualTheme;
        }
        return currentActualTheme;
    }



    /**
     * Get navigation voice command status
     **/
    public static boolean getIsNavigationVoiceCommand() {
        return navigationVoiceCommand;
    }

    /**
     * Set navigation voice command status
     **/
    public static void setIsNavigationVoiceCommand(boolean isNavigationVoiceCommand_) {
        navigationVoiceCommand = isNavigationVoiceCommand_;
    }



    /**
     * set download status of offline map
     *
     * @param context:    Context of th view
     * @param isDownload: download status
     **/
    public static void setOfflineMapDownloadedPreference(Context context, boolean isDownload) {
        // The flag lives in the "isMapDownloaded" file under the key "isOffline" and reads as
        // false until it is set.
        SharedPreferences settings = context.getSharedPreferences("isMapDownloaded", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("isOffline", isDownload);
        editor.apply();
    }

    /**
     * Get download status of offline map
     *
     * @param context: Context of th view
     **/
    public static boolean getOfflineMapDownloadedPreference(Context context) {
        SharedPreferences settings = context.getSharedPreferences("isMapDownloaded", Context.MODE_PRIVATE);
        return settings.getBoolean("isOffline", false);
    }

    /**
     * The region argument is not used. The only effect is marking offline maps as downloaded.
     */
    public static void configureOffline(Context mContext, String region) {
        setOfflineMapDownloadedPreference(mContext, true);
    }

    //Getting current location status
    public static Boolean isLocationEnabled(Context mContext) {

        // On API 28 and later, LocationManager.isLocationEnabled answers directly. Older versions
        // read the secure LOCATION_MODE setting instead.
        if (Build.VERSION.SDK_INT >= 28) {
            LocationManager locationManager = (LocationManager) mContext
                    .getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isLocationEnabled();
        } else {
            // When the setting is absent, the default 0 equals LOCATION_MODE_OFF, so location then
            // counts as disabled.
            int locationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
    }


    /**
     * Get device model name
     *
     * @return String
     */
    public static String getDeviceModel() {
        // Joins the manufacturer and model from Build with ", " between them.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return CommonUtils.concatStrings(manufacturer, ", ", model);
    }

    /**
     * Distance between two locations
     *
     * @param center          Location
     * @param currentPosition Location
     * @return distance in meters, -1 if unknown
     */
    public static double calculateDistance(Location center, Location currentPosition) {
        // Both locations must be non-null. If any of the four coordinates is exactly 0.0, the fix
        // counts as unknown and the method returns -1.
        if (center.getLatitude() != 0.0
                && center.getLongitude() != 0.0
                && currentPosition.getLatitude() != 0.0
                && currentPosition.getLongitude() != 0.0) {

            return distanceBetween(currentPosition.getLongitude(),
                    currentPosition.getLatitude(), center.getLongitude(), center.getLatitude()
            );
        }
        return -1;
    }

    //Check internet
    /** Whether a service of this app of the given class runs (StorageUtils.isMyServiceRunning). */
    public static boolean isBackgroundServiceRunning(Context context, Class<?> serviceClass) {
        // Hands the check to StorageUtils.isMyServiceRunning in the bundle downloader module.
        return com.belrarix.bundle_downloader.utils.StorageUtils.isMyServiceRunning(context, serviceClass);
    }

    /** The downloaded regions catalogue (regions/regionsresponse.json), or null when missing. */
    public static String loadJsonFileFromPath(Context context) {
        return com.belrarix.bundle_downloader.utils.StorageUtils.getInstance().loadRegionJson(context);
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, and that falls
        // through to false.
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null) {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                if (netInfo.isConnected())
                    return true;
            } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Only Wi-Fi and mobile networks can report true. Any other active transport type
                // returns false. The check covers the network's connected state, not whether an
                // actual server can be reached.
                return netInfo.isConnected();

            }
        }

        return false;
    }

    /**
     * Capture MapView and Load Bitmap from it
     *
     * @param view: Current(mapview) view
     * @return Bitmap:
     */
    public static Bitmap loadBitmapFromView(View view) {
        // The bitmap is sized from the layout params, not from the measured size. Those params
        // must hold explicit positive pixel sizes, because createBitmap rejects zero or negative
        // dimensions.
        Bitmap b = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Lays the view out again at its current bounds before drawing it, so it draws into the
        // canvas at the position and size it already has.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(c);
        return b;
    }





    //Bounding box of a circle with the given radius (in miles) around a position
    public static BoundingBox getRadiusBoundingBox(double latitude, double longitude, double radius) {
        // Samples 361 points around the circle, one for each whole degree from 0 to 360 inclusive,
        // and takes their extremes as the box.
        ArrayList<LngLat> list = new ArrayList<>();
        for (
                double d = 0; d <= 360; d++) {
            // This turns degrees into radians. For example, d = 90 gives 90/90 × π/2 = π/2, and d
            // = 180 gives π.
            double relativeBearing = d / 90 * Math.PI / 2;
            // In this loop, lng holds the start latitude in radians and lat holds the start
            // longitude in radians.
            double lng = latitude * Math.PI / 180;
            double lat = longitude * Math.PI / 180;
            // Dividing by 3956, the Earth's radius in miles, turns the radius into an angle. For
            // example, 0.1 miles gives about 2.53e-5 rad, roughly 0.00145°.
            double angularRadius = radius / 3956;

            // This is the spherical destination-point formula for latitude: sin(φ2) =
            // sin(φ1)·cos(δ) + cos(φ1)·sin(δ)·cos(θ).
            double latPoint = Math.asin(Math.sin(lng) * Math.cos(angularRadius) + Math.cos(lng) * Math.sin(angularRadius) * Math.cos(relativeBearing));
            double lngPoint;
            // When the start latitude is at a pole, its cosine is 0, so the next formula would
            // divide by zero. In that case the input longitude, still in degrees, is used
            // directly.
            if (Math.cos(lng) == 0) {
                lngPoint = longitude;
            } else {
                double bearingCal = Math.sin(relativeBearing);
                double distanceCal = Math.sin(angularRadius) / Math.cos(lng);
                // The new longitude, in radians, is shifted by π, reduced modulo 2π and shifted
                // back, to bring the result toward the −π to π range.
                lngPoint = (lat - Math.asin(bearingCal * distanceCal) + Math.PI) % (2 * Math.PI) - Math.PI;
            }
            // Converts back to degrees and builds the point in LngLat's (longitude, latitude)
            // argument order, as getRandomLatLng also does.
            list.add(new LngLat(((lngPoint * 180) / Math.PI), ((latPoint) * 180) / Math.PI));
        }
        Double minX = null;
        Double maxX = null;

        Double maxY = null;
        Double minY = null;
        // The list always holds 361 points, so indexes 0 and 1 exist. Every point then widens the
        // latitude range (minX, maxX) and the longitude range (minY, maxY).
        if (list.size() > 0) {
            minX = list.get(0).latitude;
            maxX = list.get(0).latitude;
            minY = list.get(1).longitude;
            maxY = list.get(1).longitude;

            for (LngLat pos : list) {
                minX = Math.min(minX, pos.latitude);
                maxX = Math.max(maxX, pos.latitude);
                minY = Math.min(minY, pos.longitude);
                maxY = Math.max(maxY, pos.longitude);
            }
        }

        // The box is passed as (min latitude, min longitude, max latitude, max longitude).
        return new BoundingBox(minX, minY, maxX, maxY);
    }

    /**
     * True when there is no location, or when a place other than the user's location
     * lies outside a small box around the location
     */
    public static boolean getSimulationOrPreviewStatus(Location location, RoutePointData.PlaceType placeType,
            Coordinate coordinate) {
        if (location != null) {
            // Builds a box of 0.1 miles (about 161 m) radius around the current fix.
            BoundingBox bound = getRadiusBoundingBox(location.getLatitude(), location.getLongitude(), 0.1);
            // When the place is the user's own location, the method returns false. For any other
            // place, it returns true only if the coordinate lies outside the box on at least one
            // side.
            if (placeType != RoutePointData.PlaceType.PLACE_YOUR_LOCATION) {
                return !(bound.minLatitude <= coordinate.getLatitude()
                        && bound.minLongitude <= coordinate.getLongitude()
                        && bound.maxLatitude >= coordinate.getLatitude()
                        && bound.maxLongitude >= coordinate.getLongitude());
            }
            return false;
        }
        // With no location at all, the method returns true.
        return true;
    }


    /**
     * Builds a borderless, transparent dialog from the live-alert layout. It closes when the user
     * touches outside it, and it is anchored at the given x and y offsets from the window's
     * top-left corner.
     */
    public static void showInsertDialog(Context context, int x, int y, NERoadLiveAlertsData dealUpdatesResponse) {

        final Dialog myDialog = new Dialog(context);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        myDialog.setContentView(R.layout.live_alert_dialog_infowindow);
        myDialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
        // With TOP|LEFT gravity, params.x and params.y act as offsets in pixels from the top-left
        // corner rather than from the centre.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = x;
        params.y = y;


        ImageView live_alert_icon = (ImageView) myDialog.findViewById(R.id.live_alert_icon);
        TextView live_alert_type_text = (TextView) myDialog.findViewById(R.id.live_alert_type_text);
        TextView live_alert_updated_time = (TextView) myDialog.findViewById(R.id.live_alert_updated_time);


        // A type of exactly "accident" gets the accident icon. Every other type gets the
        // road-closed icon. In both cases the type text is shown in bold through Html.fromHtml,
        // and a null type throws at equals.
        if (dealUpdatesResponse.getType().equals("accident")) {
            live_alert_icon.setImageResource(com.gartelor.services.android.navigation.ui.v5.R.drawable.ic_accident_marker_24dp);
            live_alert_type_text.setText(Html.fromHtml("<b>" + dealUpdatesResponse.getType() + "</b>"));
        } else {
            live_alert_icon.setImageResource(com.gartelor.services.android.navigation.ui.v5.R.drawable.ic_road_closed_marker_24dp);
            live_alert_type_text.setText(Html.fromHtml("<b>" + dealUpdatesResponse.getType() + "</b>"));
        }

        myDialog.show();


    }

    /**
     * Parses the stored reliability string, "1.0" when unset, so a value that is not a number
     * throws NumberFormatException.
     */
    public static double getGpsReliability(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Double.parseDouble(prefs.getString(context.getString(R.string.gps_reliability_key), "1.0"));
    }

    /**
     * Each bound is inclusive. For example, exactly 2.0 km gives 10, 2.5 km gives 15, and 4.01 km
     * or more falls through to 10.
     */
    public static int getMarkerRadius(double distanceKM) {
        // 1 > 9 > 9,
        // 2 > 10 > 10
        // 3 > 15 > 15
        // 4 > 20 > 20
        // 5 or > 10
        if (distanceKM <= 1) {
            return 9;
        } else if (distanceKM <= 2) {
            return 10;
        } else if (distanceKM <= 3) {
            return 15;
        } else if (distanceKM <= 4) {
            return 20;
        }
        return 10;
    }


    /**
     * Returns the last center stored by setMapCenter, or null if none has been set since the
     * process started.
     */
    public static LngLat getMapCenterPoint() {
        return mapCenterPoint;
    }

    public static void setMapCenter(LngLat latlng) {
        mapCenterPoint = latlng;
    }


    public static String getNEAccessToken(Context context) {


        try {
            // The token from AccessTokenProvider is used when it is non-empty. An empty token, or
            // any exception thrown while getting it, moves to the resource fallback.
            String nativeAccessToken = AccessTokenProvider.getAccessToken();
            if (nativeAccessToken.isEmpty()) throw new IllegalArgumentException();
            return nativeAccessToken;

        } catch (Exception e) {

            int resId;
            // Utility.getServer picks one of three string resource names: "vm", "staging", or
            // anything else. Each name is looked up at runtime with getIdentifier.
            if (Utility.getServer(context).equals("vm")) {
                resId = context.getResources().getIdentifier("gartelor_access_token", "string", context.getPackageName());
            } else if (Utility.getServer(context).equals("staging")) {
                resId = context.getResources().getIdentifier("gartelor_access_token_staging", "string", context.getPackageName());
            } else {
                resId = context.getResources().getIdentifier("darb_access_token", "string", context.getPackageName());
            }
            // getIdentifier returns 0 when no resource has that name, and in that case the method
            // returns null instead of throwing.
            if (resId != 0) {
                return context.getString(resId);
            } else {
                return null;
            }

        }
    }



    /**
     * The array is read as [minLng, minLat, maxLng, maxLat], so it needs at least four entries.
     * For example, {54, 24, 55, 25} with a random draw of 0.5 for both gives latitude 24.5 and
     * longitude 54.5.
     */
    public static LngLat getRandomLatLng(double[] boundingBox) {
        Random random = new Random();
        double latitude = random.nextDouble() * (boundingBox[3] - boundingBox[1]) + boundingBox[1];
        double longitude = random.nextDouble() * (boundingBox[2] - boundingBox[0]) + boundingBox[0];
        LngLat lntlng = new LngLat(longitude, latitude);
        // Each generated point is logged through LogTree before it is returned.
        LogTree.log(new Object[]{lntlng.toString()});
        return lntlng;
    }

}

/*
 * Static helpers for navigation settings in the default SharedPreferences, where each getter has a
 * fixed default and each setter writes the same key through an asynchronous apply(). Other helpers
 * cover layout and units: landscape detection, dp and pixel conversion, theme colour lookup, alert
 * dialog colouring and screen width. One lazily created instance exposes the only instance method,
 * which writes a version marker file under the app's files directory.
 */
package com.gartelor.services.android.navigation.ui.v5.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.gartelor.services.android.navigation.ui.v5.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class NavigationUIUtils {
    public static NavigationUIUtils instance;
    public static final String NAVIGATION_UI_SDK_VERSION_FILE_NAME = "navigationUiSdkVersions.txt";

    /**
     * Defaults are false here and for the 3D buildings flag, true for the speedometer and speed
     * limit flags, and 1.0 for voice volume.
     */
    public static boolean isMaxSpeedAlertEnable(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                "maxSpeedAlert", false);
    }

    public static void setMaxSpeedAlertStatus(Context context, boolean alertStatus) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("maxSpeedAlert", alertStatus).apply();
    }

    public static boolean isSpeedometerShown(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("navShowSpeedometer", true);
    }

    public static void setSpeedometerShown(Context context, boolean showSpeedometer) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("navShowSpeedometer", showSpeedometer).apply();
    }

    public static boolean isSpeedLimitShown(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("navShowSpeedLimit", true);
    }

    public static void setSpeedLimitShown(Context context, boolean showSpeedLimit) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("navShowSpeedLimit", showSpeedLimit).apply();
    }

    public static boolean is3dBuildingsShown(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("buildings", false);
    }

    public static void set3dBuildingsShown(Context context, boolean show3DBuildings) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("buildings", show3DBuildings).apply();
    }

    public static float getVoiceVolume(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat("navVoiceVolume", 1.0f);
    }

    public static void setVoiceVolume(Context context, float volume) {
        // The volume is clamped to the range 0 to 1, so 1.5 is stored as 1.0 and -0.2 as 0.0,
        // while NaN passes through both Math calls unchanged.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat("navVoiceVolume", Math.max(0.0f, Math.min(1.0f, volume))).apply();
    }

    public static String getLanguage(Context context) {
        // The key comes from a string resource rather than a literal, and the value falls back to
        // "en" when unset.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.language_key), "en");
    }

    public static boolean isLandscape(Context context) {
        Configuration config = context.getResources().getConfiguration();

        // The result is true either for landscape orientation or for any configuration at least
        // 600dp wide in either orientation.
        return (config.orientation == Configuration.ORIENTATION_LANDSCAPE || config.screenWidthDp >= 600);
    }

    public static int dpToPx(int valueInDp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // System display metrics are used rather than a context, and the cast truncates, so 10dp
        // at density 2.75 gives 27.5 and then 27px.
        return (int) (valueInDp * metrics.density);
    }

    public static int pxToDp(int valueInPx) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Truncation applies here too: 10px at density 2.75 gives about 3.6, returned as 3.
        return (int) (valueInPx / metrics.density);
    }

    /**
     * The instance is created on the first call, and the same one is returned afterwards.
     */
    public static NavigationUIUtils getInstance() {
        if (instance == null) {
            instance = new NavigationUIUtils();
        }
        return instance;
    }

    public void setUpNavigationUiFrameWork(Context context){

        try {
            File versionFile = new File(context.getFilesDir(), "version");
            // mkdirs makes "version" a directory, which then holds the marker file.
            if(!versionFile.exists())
                versionFile.mkdirs();

            File uiSdkFile = new File(versionFile, NAVIGATION_UI_SDK_VERSION_FILE_NAME);
            // FileWriter opens without append mode, so every call truncates the file and leaves
            // just "1" in it.
            FileWriter writer = new FileWriter(uiSdkFile);
            writer.append(String.valueOf(1L));
            writer.flush();
            writer.close();
        } catch (IOException e) {
            // An IOException is only printed, so the caller cannot tell whether the file was
            // written.
            e.printStackTrace();
        }
    }

    public static int getThemeColor(int attr, Context context) {
        TypedValue typedValue = new TypedValue();
        // The boolean result of resolveAttribute is ignored, and the raw data field is returned,
        // which holds the ARGB value for a colour attribute.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static void changeAlertDialogBtnColor(AlertDialog dialog, Context mContext) {
        Window window = dialog.getWindow();
        // LightingColorFilter multiplies each RGB channel by zero (black) and adds the theme
        // colour, so the dialog background becomes that flat colour while keeping its own alpha.
        window.getDecorView().getBackground().setColorFilter(
                new LightingColorFilter(Color.BLACK, getThemeColor(R.attr.navigationViewClearResultBtnBgColor, mContext)));
        // AlertDialog creates its buttons when it is shown, so this method has to run after
        // show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getThemeColor(R.attr.navigationViewClearResultBtnTextColor, mContext));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getThemeColor(R.attr.navigationViewClearResultBtnTextColor, mContext));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getThemeColor(R.attr.navigationViewClearResultBtnTextColor, mContext));

    }

    public static int getScreenWidthInPX(Context mContext) {
        // The width comes from the default display's metrics in pixels for the current
        // orientation, so it changes when the device rotates.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

}

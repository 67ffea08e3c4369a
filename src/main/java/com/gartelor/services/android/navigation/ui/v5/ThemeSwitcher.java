package com.gartelor.services.android.navigation.ui.v5;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * The app's theme choice as Utils stores it in the default preferences: "getTheme" holds 0 (auto),
 * 1 (day), 2 (night), 3 (second day style) or 4 (second night style).
 */
public class ThemeSwitcher {
    private static final String THEME_KEY = "getTheme";
    private static final String AUTO_THEME_KEY = "auto_theme";

    public static int getCurrentTheme(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(THEME_KEY, 0);
    }

    /** Night for the night styles; with the auto theme, night when the system is in night mode. */
    public static boolean isNightModeEnabled(Context context) {
        int theme = getCurrentTheme(context);
        if (theme == 2 || theme == 4) {
            return true;
        }
        if (theme != 0) {
            return false;
        }
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** What the map avatar and the navigation view ask: the same night check. */
    public static boolean isNightThemeActive(Context context) {
        return isNightModeEnabled(context);
    }

    /** Whether the theme follows the system: on until an explicit theme is saved (Utils.setTheme). */
    public static boolean isAutoThemeSelected(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AUTO_THEME_KEY, true);
    }

    public static void setAutoThemeSelected(Context context, boolean selected) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(AUTO_THEME_KEY, selected);
        editor.apply();
    }

    /**
     * With the auto theme selected, stores the day (1) or night (2) theme that the system's night
     * mode asks for, leaving the auto flag on (MainMapActivity, at start and when the system's night
     * mode changes); a chosen theme is left as it is.
     */
    public static void syncAutoTheme(Context context) {
        if (!isAutoThemeSelected(context)) {
            return;
        }
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        int theme = uiMode == Configuration.UI_MODE_NIGHT_YES ? 2 : 1;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(THEME_KEY, theme).apply();
    }

    /**
     * The style that a theme attribute names in the context's theme (RoutePreviewActivity's route
     * line style); the route line's own style, R.style.NavigationMapRoute, when the theme has none.
     */
    public static int retrieveNavigationViewStyle(Context context, int styleAttr) {
        TypedValue outValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(styleAttr, outValue, true) || outValue.resourceId == 0) {
            return R.style.NavigationMapRoute;
        }
        return outValue.resourceId;
    }

    /**
     * The colour a theme attribute names in the context's theme: a colour value, or a colour resource;
     * 0 (no colour) when the theme does not hold the attribute (the tree's R.attr ids are not the
     * packaged ones: Debian's aapt can't pin attribute ids).
     */
    public static int retrieveThemeColor(Context context, int attr) {
        TypedValue outValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, outValue, true)) {
            return 0;
        }
        if (outValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && outValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return outValue.data;
        }
        return ContextCompat.getColor(context, outValue.resourceId);
    }
}

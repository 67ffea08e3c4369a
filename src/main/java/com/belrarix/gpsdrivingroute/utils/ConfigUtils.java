package com.belrarix.gpsdrivingroute.utils;

import android.content.Context;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.util.AppSelection;

/*
 * Written from its callers (the older shell's business list and search screens): the build's settings they read,
 * from the app's resources and AppSelection.
 */
public class ConfigUtils {
    /** The places directory's publisher token (the search screen's place search). */
    public static String getAppToken(Context context) {
        return context.getString(R.string.citygrid_publisher);
    }

    public static String getNativeAdId(Context context) {
        return context.getString(R.string.GDR_adMob_NativeAdId);
    }

    public static String getFacebookAppLink(Context context) {
        return context.getString(R.string.facebook_deepLink_id);
    }

    public static String getAppName(Context context) {
        return AppSelection.getAppName(context);
    }
}

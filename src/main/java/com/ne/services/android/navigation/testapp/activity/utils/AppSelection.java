/*
 * Holds app-wide string constants and looks up the store page URL from the store_url string
 * resource, so the link comes from the app's resources rather than from code.
 */
package com.ne.services.android.navigation.testapp.activity.utils;

import android.content.Context;

import com.ne.services.android.navigation.testapp.R;

public class AppSelection {

    public static final String appNameID_OMNT = "OfflineMapNavigationTracker";
    public static final String BUILD_TYPE_RELEASE = "release";
    public static final String AD_CONSENT = "ad_consent";
    public static final String TERMS_CONSENT = "terms_consent";

    /** The app's own store page (AboutUsActivity's rate and share links). */
    public static String getAppDetailsPlayStoreURL(Context context) {
        return context.getString(R.string.store_url);
    }

}

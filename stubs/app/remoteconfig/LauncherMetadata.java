package app.remoteconfig;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the browser helper's launcher activity metadata (library not served): the colours
 * and extra origins that the launching activity declares in its manifest meta-data, read the way
 * the web view fallback needs them. Missing entries give the platform's white and black.
 */
public final class LauncherMetadata {
    public final int statusBarColor;
    public final int navigationBarColor;
    public final List<String> origins;

    private LauncherMetadata(Bundle metaData, Context context) {
        statusBarColor = metaData.getInt("android.support.customtabs.trusted.STATUS_BAR_COLOR", android.R.color.white);
        navigationBarColor = metaData.getInt("android.support.customtabs.trusted.NAVIGATION_BAR_COLOR", android.R.color.black);
        int originsId = metaData.getInt("android.support.customtabs.trusted.ADDITIONAL_TRUSTED_ORIGINS", 0);
        origins = originsId == 0 ? null : Arrays.asList(context.getResources().getStringArray(originsId));
    }

    public static LauncherMetadata of(Context context) {
        Bundle metaData = null;
        if (context instanceof Activity) {
            try {
                ActivityInfo info = context.getPackageManager().getActivityInfo(
                        new ComponentName(context, context.getClass()), PackageManager.GET_META_DATA);
                metaData = info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                metaData = null;
            }
        }
        return new LauncherMetadata(metaData != null ? metaData : new Bundle(), context);
    }
}

/*
 * Computes once, when the class loads, whether the device runs API level 28 or higher.
 */
package app.remoteconfig;

import android.os.Build;

public abstract class SdkVersions {
    public static final boolean IS_API_28_OR_HIGHER;

    static {
        IS_API_28_OR_HIGHER = Build.VERSION.SDK_INT >= 28;
    }
}

/*
 * Attaches a new ActivityLifecycleHooks.Callbacks instance to the given activity so that it
 * receives that activity's lifecycle events.
 */
package app.remoteconfig;

import android.app.Activity;

public final class ActivityLifecycleRegistrar {
    public static void registerLifecycleCallbacks(Activity context) {
        Activity componentActivity = (Activity) context;
        componentActivity.registerActivityLifecycleCallbacks(new ActivityLifecycleHooks.Callbacks());
    }
}

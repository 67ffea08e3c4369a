/*
 * Wraps an ActivityOptions and sets the rule for starting activities from the background through
 * pending intents, in whatever form the running API level supports.
 */
package app.remoteconfig;

import android.app.ActivityOptions;
import android.os.Build;

public final class ActivityOptionsWrapper extends ActivityOptionsBase {
    public final ActivityOptions activityOptions;

    public ActivityOptionsWrapper(ActivityOptions activityOptions) {
        this.activityOptions = activityOptions;
    }

    /**
     * Returns this for chaining; below API 33 the call changes nothing.
     */
    public final ActivityOptionsWrapper setBackgroundStartMode(int backgroundStartMode) {
        if (Build.VERSION.SDK_INT >= 34) {
            this.activityOptions.setPendingIntentBackgroundActivityStartMode(backgroundStartMode);
        } else if (Build.VERSION.SDK_INT >= 33) {
            // Only allow/deny exists before API 34; mode 2 means deny
            this.activityOptions.setPendingIntentBackgroundActivityLaunchAllowed(backgroundStartMode != 2);
        }
        return this;
    }
}

/*
 * Chooses a PlatformBehavior once, at construction, from the running SDK level, and keeps it in
 * the final behavior field.
 */
package app.remoteconfig;

import android.os.Build;

public final class AdaptiveSizes implements HasDefaults {
    public final PlatformBehavior behavior;

    public AdaptiveSizes() {
        // API 34 and later use their own behavior
        PlatformBehavior selected = Build.VERSION.SDK_INT >= 34 ? Api34Behavior.DEFAULT : LegacyBehavior.DEFAULT;
        behavior = selected;
        CollectionUtils.asCollection(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}

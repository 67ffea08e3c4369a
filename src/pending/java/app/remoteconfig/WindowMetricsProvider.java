/*
 * Supplies window bounds and metric snapshots from WindowManager's current window metrics. Both
 * static instances are created identically when the class loads. For activities, the rect comes
 * from whichever implementation PlatformSupport resolves and is paired with a measured height. For
 * contexts, bounds are read directly and paired with display density.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements ActivityRectProvider, WindowMetricsSource {
    public static final WindowMetricsProvider FALLBACK_INSTANCE;
    public static final WindowMetricsProvider INSTANCE;

    static {
        INSTANCE = new WindowMetricsProvider();
        FALLBACK_INSTANCE = new WindowMetricsProvider();
    }

    @Override
    public final Rect getWindowRect(Activity activity) {
        // getCurrentWindowMetrics exists only from API level 30, so callers must be on that level
        // or newer.
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }

    @Override
    public final WindowMetricsSnapshot metricsForActivity(Activity activity, HeightProvider heightProvider) {
        // The rect comes from PlatformSupport's resolved implementation rather than this class's
        // own getWindowRect, so the platform choice decides how bounds are read.
        Rect windowRect = PlatformSupport.resolveImplementation().getWindowRect(activity);
        return new WindowMetricsSnapshot(new WindowBounds(windowRect), heightProvider.measureHeight(activity));
    }

    @Override
    public final WindowMetricsSnapshot metricsForContext(Context context, HeightProvider heightProvider) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        // requireNonNull throws NullPointerException if the bounds are null. The display density
        // is passed as the snapshot's second value.
        return new WindowMetricsSnapshot(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }
}

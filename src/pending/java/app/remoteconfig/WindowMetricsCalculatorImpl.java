/*
 * Builds WindowMetricsSnapshot values from the platform WindowManager: bounds and density from the
 * current window metrics for a Context, or an activity's window rectangle paired with a density
 * from a supplied HeightProvider. Two shared instances, platformInstance and compatInstance, are
 * kept, and neither carries any state.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculatorImpl implements MetricsCalculator, HeightProvider {

    public static final WindowMetricsCalculatorImpl platformInstance = new WindowMetricsCalculatorImpl();
    public static final WindowMetricsCalculatorImpl compatInstance = new WindowMetricsCalculatorImpl();

    public WindowMetricsCalculatorImpl() {
    }

    @Override
    public WindowMetricsSnapshot computeMetrics(Context context, HeightProvider heightProvider) {
        WindowManager windowManager;
        // A UI context queries its own WindowManager, and any other context uses the application
        // context's; isUiContext needs API 31 and getCurrentWindowMetrics needs API 30.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        return new WindowMetricsSnapshot(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
                windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public float measureHeight(final Context context) {
        // Returns the density of the context's current window metrics, which
        // computeActivityMetrics receives when this object is passed as its HeightProvider.
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }


    @Override
    public WindowMetricsSnapshot computeActivityMetrics(Activity activity, HeightProvider heightProvider) {
        ActivityRectProvider.DEFAULT_PROVIDER.getClass();
        final Rect rect = RectProviderFactory.resolveImplementation().getWindowRect(activity);
        final RectBounds bounds = new RectBounds(rect);
        float density = heightProvider.measureHeight((Context) activity);
        return new WindowMetricsSnapshot(bounds, density);
    }
}

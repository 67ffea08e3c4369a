package app.remoteconfig;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stand-in for an invented name: foundation-layout's box measure policy (through IconRenderer) under
 * the names the decompiled code calls.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return IconRenderer.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxOf(Alignment alignment, boolean propagateMinConstraints) {
        return IconRenderer.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return IconRenderer.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return IconRenderer.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return IconRenderer.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

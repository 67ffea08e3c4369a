package app.remoteconfig;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

/**
 * Written from its callers (the first commit lacks it): the app's loading-placeholder modifier, a
 * composed modifier whose factory is ComposeSlotLambda2's shimmer variant (a gradient band of the
 * theme's two placeholder colours sweeping across the measured width). The callers read it as
 * Shimmer.shimmer, ColorStandards.placeholder and Placeholders.shimmer.
 */
public final class Shimmer {
    private Shimmer() {
    }

    public static Modifier shimmer(Modifier modifier) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new ComposeSlotLambda2(5));
    }
}

/*
 * Shared singleton creating elevation and weighted elements; weights must be positive and are
 * capped at Float.MAX_VALUE.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.RowScope;

public final class ModifierNodeFactory implements RowScope, RemoteConfigSpec {
    public static final ModifierNodeFactory INSTANCE;

    static {
        INSTANCE = new ModifierNodeFactory();
    }

    @Override
    public final ModifierElement createDefaultNode() {
        return new ElevationModifierElement();
    }

    @Override
    public final ModifierElement createWeightedNode(float weight, boolean fill) {
        // The negated test also catches NaN, so zero, negative and NaN weights reach
        // requireArgument.
        if(!(weight > 0.0)) {
            Preconditions3.requireArgument("invalid weight; must be greater than zero");
        }

        // Positive infinity is stored as Float.MAX_VALUE.
        return new WeightNodeElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill);
    }
}

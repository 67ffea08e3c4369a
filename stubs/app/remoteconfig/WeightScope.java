package app.remoteconfig;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for an invented name: foundation-layout's RowScope (RowScopeInstance) as SettingsItemContent
 * calls its weight modifier, the receiver modifier dropped: weight(weight, fill) is the row child's
 * LayoutWeightElement.
 */
public final class WeightScope {
    public static final WeightScope INSTANCE = new WeightScope();

    private WeightScope() {
    }

    public Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}

/*
 * Adds a helper that gives a modifier a full layout weight of 1 with fill enabled.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public interface ModifierExtensions {
    static Modifier withFullWeight(Modifier modifier) {
        return modifier.then(new LayoutWeightElement(1.0F, true));
    }
}

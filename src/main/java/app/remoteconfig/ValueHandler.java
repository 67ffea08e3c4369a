/*
 * Layout callback that receives density, width, child sizes and layout direction, and writes
 * results into outPositions. It also offers a float value that is 0 unless overridden.
 */
package app.remoteconfig;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface ValueHandler {
    void dispatchLayout(Density density, int width, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
    default float getDefaultValue() {
        return 0.0f;
    }
}

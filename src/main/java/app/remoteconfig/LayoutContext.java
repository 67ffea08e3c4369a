/*
 * Supplies the packed constraints, density and layout direction that a layout computation reads.
 */
package app.remoteconfig;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutContext {
    long getConstraints();

    Density getDensityInfo();

    LayoutDirection getLayoutDirection();
}

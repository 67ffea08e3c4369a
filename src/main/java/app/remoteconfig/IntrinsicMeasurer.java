/*
 * Intrinsic size queries over a Compose Density: two methods take only the density, and two also
 * take a layout direction.
 */
package app.remoteconfig;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicMeasurer {
    int minIntrinsicWidth(Density density);

    int maxIntrinsicWidth(Density density);

    int measureMin(Density density, LayoutDirection layoutDirection);

    int measureMax(Density density, LayoutDirection layoutDirection);
}

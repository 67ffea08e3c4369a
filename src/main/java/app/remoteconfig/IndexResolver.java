/*
 * Contract for mapping an integer index to another one for a given layout direction.
 */
package app.remoteconfig;
import androidx.compose.ui.unit.LayoutDirection;

public interface IndexResolver {
    int resolveIndex(int i, LayoutDirection layoutDirection);
}

package app.remoteconfig;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stand-in for an invented name: the backing field of the icons library's lazy Outlined.LocationOn
 * vector, which R8 moved out of the library; PlaceComposables2 builds the vector on first use and
 * keeps it here.
 */
public final class IconCache {
    public static ImageVector locationIconCache;

    private IconCache() {
    }
}

package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stand-in for an invented name: material3 Icon from an ImageVector, a Painter or a drawable id,
 * handed on to IconImage.
 */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconImage.icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void icon(Painter icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconImage.icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void icon(int icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconImage.icon(icon, description, modifier, tint, composer, changed, defaults);
    }
}

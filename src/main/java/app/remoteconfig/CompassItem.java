/*
 * Defines a compass category on top of CategoryBase, with one shared instance using the compass
 * string, compass icon, red accent and no selection.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

/**
 * Compass category descriptor.
 */
public final class CompassItem extends CategoryBase {
    /**
     * Shared compass entry.
     */
    public static final CompassItem COMPASS_ITEM = new CompassItem(
        R.string.compass, IconKind.COMPASS, AccentColor.Red, false
    );

    public CompassItem(int stringRes, int iconKind, AccentColor accentColor, boolean selected) {
        super(stringRes, iconKind, accentColor, selected);
    }
}

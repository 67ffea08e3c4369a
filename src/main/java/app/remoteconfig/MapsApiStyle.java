/*
 * Holds one shared category, MAPS_API, built from the vm_maps_api label, the default icon kind,
 * the Indigo tint and locked set to false.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

public final class MapsApiStyle extends CategoryBase {
    public static final MapsApiStyle MAPS_API = new MapsApiStyle(R.string.vm_maps_api, IconKind.DEFAULT, AccentColor.Indigo, false);

    public MapsApiStyle(int labelResId, int iconResId, AccentColor iconTint, boolean locked) {
        super(labelResId, iconResId, iconTint, locked);
    }
}

package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

/** The permission screen's dialog kind for the location permission (see PermissionType). */
public final class LocationPermission extends PermissionType {
    public LocationPermission() {
        super(R.string.text_permission_needed);
    }
}

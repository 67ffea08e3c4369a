package app.remoteconfig;

/**
 * Written from its callers: MainMapActivity sends it at creation and on each resume where the
 * location permission changed, with the granted level (PermissionsManager.locationLevel: 2 fine,
 * 3 coarse, 1 none) and whether coarse or fine location is granted.
 */
public final class PermissionStateEvent extends SavedPlacesEvent {
    public final int locationLevel;
    public final boolean granted;

    public PermissionStateEvent(int locationLevel, boolean granted) {
        this.locationLevel = locationLevel;
        this.granted = granted;
    }
}

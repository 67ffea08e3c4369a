package app.remoteconfig;

/**
 * Written from its callers: MainMapActivity sends it at creation and on each resume where the location permission changed.
 * {@code state} is whatever PermissionsManager.getState gives (its type is not in the tree yet).
 */
public final class PermissionStateEvent extends SavedPlacesEvent {
    public final Object state;
    public final boolean granted;

    public PermissionStateEvent(Object state, boolean granted) {
        this.state = state;
        this.granted = granted;
    }
}

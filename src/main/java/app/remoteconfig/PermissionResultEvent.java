package app.remoteconfig;

/**
 * Written from its callers: MainMapActivity sends it with the outcome of a permission request.
 */
public final class PermissionResultEvent extends SavedPlacesEvent {
    public final boolean granted;

    public PermissionResultEvent(boolean granted) {
        this.granted = granted;
    }
}

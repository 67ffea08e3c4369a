package app.remoteconfig;

/**
 * Written from its callers: the answer to the main map's notification permission prompt
 * (MainMapNavigationHandler sends false when the user skips it).
 */
public final class NotificationPermissionEvent extends SavedPlacesEvent {
    public final boolean granted;

    public NotificationPermissionEvent(boolean granted) {
        this.granted = granted;
    }
}

package app.remoteconfig;

/**
 * Written from its callers: MainMapActivity sends it when the device's location services are switched on or off.
 */
public final class LocationStateEvent extends SavedPlacesEvent {
    public final boolean enabled;

    public LocationStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}

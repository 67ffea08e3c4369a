package app.remoteconfig;

/**
 * Written from its caller (DemoAppView): the map controller's location tracking, holding the
 * updater that draws each fix and tells its listener.
 */
public final class LocationTracker {
    public final Object updater;

    public LocationTracker(LocationUpdater updater) {
        this.updater = updater;
    }
}

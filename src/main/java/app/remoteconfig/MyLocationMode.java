package app.remoteconfig;

/**
 * Written from its caller (missing from the first commit): the state of the map's my-location
 * button (RemoteConfigComposablesKt.MyLocationButton). Off shows the location-off icon and
 * disables the button, Located the plain location icon, Tracking the tracking icon; the button
 * reads the ordinal, so the order is fixed.
 */
public enum MyLocationMode {
    Off,
    Located,
    Tracking
}

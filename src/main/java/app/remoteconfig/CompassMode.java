/*
 * Lists the two compass modes: a separate compass screen, or the compass on the map location.
 */
package app.remoteconfig;

public enum CompassMode {
    COMPASS_SCREEN,
    COMPASS_MAP_LOCATION;

    CompassMode() {
    }
}

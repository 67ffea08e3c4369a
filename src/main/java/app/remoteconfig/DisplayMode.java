/*
 * Two display modes the code can switch between: Map and Profile.
 */
package app.remoteconfig;

public enum DisplayMode {
    Map,
    Profile
}

/*
 * Enum with a single constant, BANNER, as its only value.
 */
package app.remoteconfig;

public enum BannerStyle {
    BANNER
}

package app.remoteconfig;

/**
 * Written from its caller (the first commit lacks it): what the offline bundle screen shows
 * (ScreenContentFunction case 0 switches on the ordinal): the region catalog, or the list of the
 * user's downloaded and queued regions.
 */
public enum BundleScreenMode {
    CATALOG,
    DOWNLOADED
}

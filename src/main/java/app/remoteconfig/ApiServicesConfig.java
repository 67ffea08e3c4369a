package app.remoteconfig;

/**
 * The map services' settings: the SDK base that the map data is built for ("NE" takes the NE map
 * bundle, "VM" links the map's logo to the vendor page) and whether a changed map SDK version is
 * checked with the bundle server before the map starts. The values are settings that the app may
 * change.
 */
public final class ApiServicesConfig {
    public static ApiServicesConfig settings;

    public String sdkBase = "";
    public boolean sdkVersionCheckEnabled = true;

    public static synchronized void ensureSettingsLoaded() {
        if (settings == null) settings = new ApiServicesConfig();
    }

    public static String getSdkBase() {
        ensureSettingsLoaded();
        return settings.sdkBase;
    }
}

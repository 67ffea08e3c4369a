package app.remoteconfig;

/**
 * Written from its caller (MainMapEventHandler, the settings event): where the settings screen was
 * opened from, set to "settings_back" before the main map starts SettingsActivity. Nothing in the
 * tree reads it.
 */
public final class NavigationFlags {
    public static String backSource;

    private NavigationFlags() {
    }
}

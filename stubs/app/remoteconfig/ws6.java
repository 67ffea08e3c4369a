package app.remoteconfig;

/**
 * Stand-in for Crashlytics' app settings (Crashlytics is not served; invented name); no caller reads
 * a member of it.
 */
public final class ws6 {
}

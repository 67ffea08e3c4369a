package app.remoteconfig;

/**
 * Stand-in for Crashlytics' app settings (Crashlytics is not served); no caller reads a member of
 * it.
 */
public final class CrashlyticsSettings {
}

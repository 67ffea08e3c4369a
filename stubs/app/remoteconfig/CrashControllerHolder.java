package app.remoteconfig;

/**
 * Stand-in for the holder through which Crashlytics' crash handling reaches its controller
 * (Crashlytics is not served).
 */
public final class CrashControllerHolder {
    public final CrashlyticsController controller;

    public CrashControllerHolder(CrashlyticsController controller) {
        this.controller = controller;
    }
}

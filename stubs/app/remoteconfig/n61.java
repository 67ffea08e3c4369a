package app.remoteconfig;

/**
 * Stand-in for the holder through which Crashlytics' crash handling reaches its controller
 * (Crashlytics is not served; invented name).
 */
public final class n61 {
    public final CrashlyticsController e;

    public n61(CrashlyticsController controller) {
        this.e = controller;
    }
}

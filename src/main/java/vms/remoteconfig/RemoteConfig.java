package vms.remoteconfig;

/**
 * The geocoding library's settings: the search server's base URL and access token, whether the
 * library runs in debug mode, and whether the previous SDK version is kept when it changes. The
 * values are settings that the app may change; by default the server is this machine.
 */
public final class RemoteConfig {
    public static RemoteConfig instance;

    public String baseUrl = "http://localhost:8080/";
    public String accessToken = "";
    public boolean debug = false;
    public boolean keepPreviousVersions = false;

    public static synchronized void ensureInstance() {
        if (instance == null) instance = new RemoteConfig();
    }

    public static boolean isDebug() {
        ensureInstance();
        return instance.debug;
    }

    public static String getBaseUrl() {
        ensureInstance();
        return instance.baseUrl;
    }

    public static String getAccessToken() {
        ensureInstance();
        return instance.accessToken;
    }
}

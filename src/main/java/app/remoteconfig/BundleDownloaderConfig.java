package app.remoteconfig;

/**
 * Where the offline bundle downloader fetches its bundles: the server's base URL, its access token
 * and whether the versioned endpoints are used. The values are settings that the app may change; by
 * default they point at this machine.
 */
public final class BundleDownloaderConfig {
    public static BundleDownloaderConfig instance;

    public String baseUrl = "http://localhost:8080/";
    public String accessToken = "";
    public boolean versioningEnabled = false;

    public static synchronized void ensureInstance() {
        if (instance == null) instance = new BundleDownloaderConfig();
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

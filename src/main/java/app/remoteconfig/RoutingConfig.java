package app.remoteconfig;

/**
 * Where the routing engine sends its online requests: the region ("NE" picks the NE paths), the
 * server's base URL and its access token. The values are settings that the app may change; by
 * default they point at this machine.
 */
public final class RoutingConfig {
    public static String region = "";
    public static String baseUrl = "http://localhost:8080";
    public static String accessToken = "";

    private RoutingConfig() {
    }

    public static String region() {
        return region;
    }

    public static String baseUrl() {
        return baseUrl;
    }

    public static String accessToken() {
        return accessToken;
    }
}

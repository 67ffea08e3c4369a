package app.remoteconfig;

/** The search engine's server settings: the same ones that {@link RoutingConfig} holds for routing. */
public final class RemoteConfigValues {
    private RemoteConfigValues() {
    }

    public static String getSearchProvider() {
        return RoutingConfig.region();
    }

    public static String getBaseUrl() {
        return RoutingConfig.baseUrl();
    }

    public static String getAccessToken() {
        return RoutingConfig.accessToken();
    }
}

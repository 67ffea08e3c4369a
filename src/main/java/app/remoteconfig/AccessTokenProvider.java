package app.remoteconfig;

/** The navigation engine's access token: the routing server's token setting (empty when none is set). */
public final class AccessTokenProvider {
    private AccessTokenProvider() {
    }

    public static String getAccessToken() {
        return RoutingConfig.accessToken();
    }
}

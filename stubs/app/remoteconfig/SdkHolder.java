package app.remoteconfig;

/**
 * Stand-in for the navigation SDK's process-wide holder: the access token that it was first set
 * up with.
 */
public final class SdkHolder {
    public static SdkHolder instance;
    public String accessToken;
}

package app.remoteconfig;

/**
 * Stand-in for the Facebook SDK's app settings (sign-in service, not rebuilt): no Facebook app id
 * is configured.
 */
public final class AppConstants {
    public static String appId;
}

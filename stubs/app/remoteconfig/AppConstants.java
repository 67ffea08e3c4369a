package app.remoteconfig;

/**
 * Stand-in for an app id that NavigationApplication.setupFacebookSdk reads and never uses (no public
 * member of the Facebook SDK matches it): no Facebook app id is configured.
 */
public final class AppConstants {
    public static String appId;
}

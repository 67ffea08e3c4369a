package app.remoteconfig;

/**
 * Written from its callers: a screen that can tell the push token the app last registered (null
 * before one).
 */
public interface PushTokenProvider {
    String cachedPushToken();
}

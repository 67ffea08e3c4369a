package app.remoteconfig;

/**
 * What VMAdsHelper.showAppOpenAd is handed; nothing calls it back yet.
 */
public interface AppOpenAdCallback {
}

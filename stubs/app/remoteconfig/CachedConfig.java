package app.remoteconfig;

/**
 * Stand-in for firebase-sessions' cached settings (SessionConfigs): when the cached settings were
 * fetched and how long they stay valid. The served firebase-sessions that has it needs a newer
 * firebase-common than the build's firebase-config, so it is not used.
 */
public final class CachedConfig {
    public final Long cacheUpdatedTime;
    public final Integer cacheDuration;

    public CachedConfig(Long cacheUpdatedTime, Integer cacheDuration) {
        this.cacheUpdatedTime = cacheUpdatedTime;
        this.cacheDuration = cacheDuration;
    }
}

package app.remoteconfig;

/**
 * Written from its callers: the state of the main map's ad (MainMapCommonUiState.vmAdState). The
 * screen tells the states apart by type (a shown native ad is NativeAdRenderer). Ads are a plain
 * stand-in in this build: no ad is ever loaded.
 */
public abstract class CacheUtils {
}

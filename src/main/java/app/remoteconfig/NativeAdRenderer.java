package app.remoteconfig;

/**
 * Written from its caller (SuspendLambdaCase2 kind 17, which opens the search screen behind an ad
 * when the main map shows one): the main map's ad state while a native ad is shown (CacheUtils'
 * kind that its readers test for). Ads are a plain stand-in in this build, so no state of this kind
 * is ever made.
 */
public final class NativeAdRenderer extends CacheUtils {
}

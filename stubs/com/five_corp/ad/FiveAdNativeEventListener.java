package com.five_corp.ad;

/*
 * Stand-in for the FiveAd (LINE Ads) SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no ad" (NO_AD) through the load listener, so the adapters run
 * on without ads. Only the members the app calls.
 */
public interface FiveAdNativeEventListener {
    default void onImpression(FiveAdNative ad) {
    }

    default void onViewError(FiveAdNative ad, FiveAdErrorCode errorCode) {
    }

    default void onViewThrough(FiveAdNative ad) {
    }

    default void onPlay(FiveAdNative ad) {
    }

    default void onPause(FiveAdNative ad) {
    }

    default void onRemove(FiveAdNative ad) {
    }

    default void onClick(FiveAdNative ad) {
    }
}

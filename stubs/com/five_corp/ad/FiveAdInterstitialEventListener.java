package com.five_corp.ad;

/*
 * Stand-in for the FiveAd (LINE Ads) SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no ad" (NO_AD) through the load listener, so the adapters run
 * on without ads. Only the members the app calls.
 */
public interface FiveAdInterstitialEventListener {
    default void onImpression(FiveAdInterstitial ad) {
    }

    default void onViewError(FiveAdInterstitial ad, FiveAdErrorCode errorCode) {
    }

    default void onViewThrough(FiveAdInterstitial ad) {
    }

    default void onPlay(FiveAdInterstitial ad) {
    }

    default void onPause(FiveAdInterstitial ad) {
    }

    default void onClick(FiveAdInterstitial ad) {
    }

    default void onFullScreenOpen(FiveAdInterstitial ad) {
    }

    default void onFullScreenClose(FiveAdInterstitial ad) {
    }
}

package com.five_corp.ad;

/*
 * Stand-in for the FiveAd (LINE Ads) SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no ad" (NO_AD) through the load listener, so the adapters run
 * on without ads. Only the members the app calls.
 */
public interface FiveAdVideoRewardEventListener {
    default void onImpression(FiveAdVideoReward ad) {
    }

    default void onViewError(FiveAdVideoReward ad, FiveAdErrorCode errorCode) {
    }

    default void onViewThrough(FiveAdVideoReward ad) {
    }

    default void onPlay(FiveAdVideoReward ad) {
    }

    default void onPause(FiveAdVideoReward ad) {
    }

    default void onClick(FiveAdVideoReward ad) {
    }

    default void onFullScreenOpen(FiveAdVideoReward ad) {
    }

    default void onFullScreenClose(FiveAdVideoReward ad) {
    }

    default void onReward(FiveAdVideoReward ad) {
    }
}

package com.google.android.gms.ads;

/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no fill" through the caller's callback, so the app runs on
 * without ads. Only the members the app calls.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load the way the SDK does when no ad is available. */
    public static void failNoFill(AdLoadCallback<?> callback) {
        callback.onAdFailedToLoad(LoadAdError.noFill());
    }
}

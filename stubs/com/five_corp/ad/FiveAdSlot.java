package com.five_corp.ad;

import android.os.Handler;
import android.os.Looper;

/*
 * Stand-in for the FiveAd (LINE Ads) SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no ad" (NO_AD) through the load listener, so the adapters run
 * on without ads. Only the members the app calls.
 */
final class FiveAdSlot {
    final String slotId;
    FiveAdState state = FiveAdState.NOT_LOADED;
    FiveAdLoadListener loadListener;

    FiveAdSlot(String slotId) {
        this.slotId = slotId;
    }

    /** Answers no ad on the main thread, as the SDK reports load results. */
    void loadAdAsync(FiveAdInterface ad) {
        state = FiveAdState.LOADING;
        new Handler(Looper.getMainLooper()).post(() -> {
            state = FiveAdState.ERROR;
            if (loadListener != null) {
                loadListener.onFiveAdLoadError(ad, FiveAdErrorCode.NO_AD);
            }
        });
    }
}

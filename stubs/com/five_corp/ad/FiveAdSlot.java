package com.five_corp.ad;

import android.os.Handler;
import android.os.Looper;

/*
 * Stand-in for the FiveAd (LINE Ads) SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no ad" (NO_AD) through the load listener, so the adapters run
 * on without ads. Only the members the app calls.
 */
class FiveAdSlot implements FiveAdInterface {
    private final String slotId;
    private final FiveAdInterface ad;
    private FiveAdState state = FiveAdState.NOT_LOADED;
    private FiveAdLoadListener loadListener;

    FiveAdSlot(String slotId) {
        this.slotId = slotId;
        this.ad = this;
    }

    /** For an ad that is a view: the load results name that view. */
    FiveAdSlot(String slotId, FiveAdInterface ad) {
        this.slotId = slotId;
        this.ad = ad;
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        loadListener = listener;
    }

    /** Answers no ad on the main thread, as the SDK reports load results. */
    public void loadAdAsync() {
        state = FiveAdState.LOADING;
        new Handler(Looper.getMainLooper()).post(() -> {
            state = FiveAdState.ERROR;
            if (loadListener != null) {
                loadListener.onFiveAdLoadError(ad, FiveAdErrorCode.NO_AD);
            }
        });
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public FiveAdState getState() {
        return state;
    }
}

package com.five_corp.ad;

import android.app.Activity;

/*
 * Stand-in for the FiveAd (LINE Ads) SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no ad" (NO_AD) through the load listener, so the adapters run
 * on without ads. Only the members the app calls.
 */
public class FiveAdVideoReward extends FiveAdSlot {
    private FiveAdVideoRewardEventListener eventListener;

    public FiveAdVideoReward(Activity activity, String slotId) {
        super(slotId);
    }

    public void setEventListener(FiveAdVideoRewardEventListener listener) {
        this.eventListener = listener;
    }

    /** Nothing was loaded, so nothing shows. */
    public boolean showAd() {
        return false;
    }
}

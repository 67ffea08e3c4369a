package com.five_corp.ad;

import android.content.Context;

/*
 * Stand-in for the FiveAd (LINE Ads) SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no ad" (NO_AD) through the load listener, so the adapters run
 * on without ads. Only the members the app calls.
 */
public class FiveAdCustomLayout extends android.widget.FrameLayout implements FiveAdInterface {
    private final FiveAdSlot slot;
    private FiveAdCustomLayoutEventListener eventListener;

    public FiveAdCustomLayout(Context context, String slotId, int width) {
        super(context);
        this.slot = new FiveAdSlot(slotId);
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        slot.loadListener = listener;
    }

    public void setEventListener(FiveAdCustomLayoutEventListener listener) {
        this.eventListener = listener;
    }

    public void loadAdAsync() {
        slot.loadAdAsync(this);
    }

    @Override
    public String getSlotId() {
        return slot.slotId;
    }

    @Override
    public FiveAdState getState() {
        return slot.state;
    }
}

package com.five_corp.ad;

import android.content.Context;
import android.widget.FrameLayout;

/*
 * Stand-in for the FiveAd (LINE Ads) SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no ad" (NO_AD) through the load listener, so the adapters run
 * on without ads. Only the members the app calls.
 */
public class FiveAdCustomLayout extends FrameLayout implements FiveAdInterface {
    private final FiveAdSlot slot;
    private FiveAdCustomLayoutEventListener eventListener;

    public FiveAdCustomLayout(Context context, String slotId, int width) {
        super(context);
        this.slot = new FiveAdSlot(slotId, this);
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        slot.setLoadListener(listener);
    }

    public void setEventListener(FiveAdCustomLayoutEventListener listener) {
        this.eventListener = listener;
    }

    public void loadAdAsync() {
        slot.loadAdAsync();
    }

    @Override
    public String getSlotId() {
        return slot.getSlotId();
    }

    @Override
    public FiveAdState getState() {
        return slot.getState();
    }
}

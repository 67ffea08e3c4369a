package com.five_corp.ad;

import android.content.Context;

/*
 * Stand-in for the FiveAd (LINE Ads) SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no ad" (NO_AD) through the load listener, so the adapters run
 * on without ads. Only the members the app calls.
 */
public class FiveAdNative extends FiveAdSlot {
    private FiveAdNativeEventListener eventListener;

    public FiveAdNative(Context context, String slotId, int videoViewWidth) {
        super(slotId);
    }

    public void setEventListener(FiveAdNativeEventListener listener) {
        this.eventListener = listener;
    }

    /** The loaded ad's texts; nothing is ever loaded here, so each is empty. */
    public String getAdTitle() {
        return "";
    }

    public String getDescriptionText() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    public String getAdvertiserName() {
        return "";
    }
}

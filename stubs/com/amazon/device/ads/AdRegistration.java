package com.amazon.device.ads;

import android.content.Context;

/*
 * Stand-in for the Amazon Publisher Services ad SDK and its AdMob adapter, which the registry does not
 * serve: an ad service is not rebuilt here. No bid is ever made, so each AdMob request bundle comes
 * back empty. Only the members the app calls.
 */
public final class AdRegistration {
    private static AdRegistration instance;

    private AdRegistration() {
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) {
            instance = new AdRegistration();
        }
        return instance;
    }
}

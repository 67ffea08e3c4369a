package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/*
 * Stand-in for the Google Mobile Ads SDK, which the registry does not serve: an ad service is not
 * rebuilt here. Every load answers "no fill" through the caller's callback, so the app runs on
 * without ads. Only the members the app calls.
 */
public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    public MediationNativeAdConfiguration(Context context, Bundle serverParameters) {
        super(context, serverParameters);
    }

    public NativeAdOptions getNativeAdOptions() {
        return new NativeAdOptions();
    }
}

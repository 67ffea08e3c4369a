package com.amazon.admob_adapter;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/*
 * Stand-in for the Amazon Publisher Services ad SDK and its AdMob adapter, which the registry does not
 * serve: an ad service is not rebuilt here. No bid is ever made, so each AdMob request bundle comes
 * back empty. Only the members the app calls.
 */
public class APSAdMobCustomEvent implements MediationExtrasReceiver {
}

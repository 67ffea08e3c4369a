/*
 * No-op app-open callbacks to override; VMAppOpenAds calls onAdUnavailable whenever nothing is
 * shown.
 */
package com.belrarix.ads;

public class VMSAppOpenAdListener {

    public void onAdDismissed() {

    }

    public void onAdShowed() {

    }

    public void onAdFailedToShow() {

    }

    public void onAdUnavailable() {

    }
}

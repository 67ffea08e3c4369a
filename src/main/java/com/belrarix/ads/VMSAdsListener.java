package com.belrarix.ads;

/**
 * Base class with empty callbacks so a subclass overrides only what it needs.
 */
public class VMSAdsListener {

    /**
     * Called when an ad is loaded.
     */
    public void onAdLoaded() {
    }

    /**
     * Called when an ad fails to load.
     */
    public void onAdFailed(int code) {
    }

    /**
     * Called when an ad opens
     */
    public void onAdOpened() {
    }

    /**
     * Called when an ad closes
     */
    public void onAdClosed() {
    }

    /**
     * Called when an ad is clicked.
     */
    public void onAdClicked() {
    }

    /**
     * Called when an impression is recorded and indicates view
     */
    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

}

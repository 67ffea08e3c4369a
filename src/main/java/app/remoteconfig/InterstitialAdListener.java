package app.remoteconfig;

import com.belrarix.ads.VMSAdsListener;

/**
 * Listener of the app's InterstitialAdsHelper: the ads library's VMSAdsListener under the name
 * the helper uses, with its empty callbacks.
 */
public abstract class InterstitialAdListener extends VMSAdsListener {
}

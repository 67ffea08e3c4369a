package vms.remoteconfig;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Written from its caller (the AnyManager Ad Manager adapter's loadInterstitialAd; R8 named it T11): the
 * interstitial load's result, handed to its W01.
 */
public final class T11 extends AdManagerInterstitialAdLoadCallback {
    private final W01 load;

    public T11(W01 load) {
        this.load = load;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        load.loaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        load.failed(error);
    }
}

package vms.remoteconfig;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Written from its caller (the AnyManager AdMob adapter's loadInterstitialAd; R8 named it K01): the
 * interstitial load's result, handed to its W01.
 */
public final class K01 extends InterstitialAdLoadCallback {
    private final W01 load;

    public K01(W01 load) {
        this.load = load;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        load.loaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        load.failed(error);
    }
}

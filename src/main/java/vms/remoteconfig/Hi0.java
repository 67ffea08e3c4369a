package vms.remoteconfig;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Written from its callers (the AnyManager AdMob and Ad Manager adapters' loadNativeAd, kinds 21
 * and 14 of R8's merged listener; the kind changes nothing): hands the loaded native ad to its
 * AnyManagerCustomNative.
 */
public final class Hi0 implements NativeAd.OnNativeAdLoadedListener {
    private final AnyManagerCustomNative load;

    public Hi0(AnyManagerCustomNative load, int kind) {
        this.load = load;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        load.loaded(nativeAd);
    }
}

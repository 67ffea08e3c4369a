package vms.remoteconfig;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Written from its caller (the AnyManager AdMob adapter's loadNativeAd; R8 named it Hi0 and merged
 * other listeners into it, this one is kind 21): hands the loaded native ad to its AnyManagerCustomNative.
 */
public class Hi0 implements NativeAd.OnNativeAdLoadedListener {
    private final AnyManagerCustomNative load;

    public Hi0(AnyManagerCustomNative load, int kind) {
        this.load = load;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        load.loaded(nativeAd);
    }
}

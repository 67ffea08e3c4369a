package vms.remoteconfig;

/**
 * Written from its caller (the AnyManager Ad Manager adapter's loadNativeAd; R8 named it ot0 and
 * merged other listeners into it, this one is kind 14): the same listener as Hi0, handing the
 * loaded native ad to its AnyManagerCustomNative.
 */
public final class GAMNativeAdLoadedListener extends Hi0 {
    public GAMNativeAdLoadedListener(AnyManagerCustomNative load, int kind) {
        super(load, kind);
    }
}

package vms.remoteconfig;

import com.bririlor.lineadadapter.BririLorLineCustomInterstitial;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

/** Written from its caller: a LineInitCallbackAdapter (the interstitial adapter's initialize). */
public final class LineInterstitialInitCallback extends LineInitCallbackAdapter {
    public LineInterstitialInitCallback(BririLorLineCustomInterstitial adapter, InitializationCompleteCallback callback) {
        super(callback, adapter.logTag);
    }
}

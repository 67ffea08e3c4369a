package vms.remoteconfig;

import com.bririlor.lineadadapter.BririLorLineCustomInterstitial;

/** Written from its caller: a LineInitCallbackAdapter (the interstitial's load, no completion callback). */
public final class LineInterstitialLoadInitCallback extends LineInitCallbackAdapter {
    public LineInterstitialLoadInitCallback(BririLorLineCustomInterstitial adapter) {
        super(null, adapter.logTag);
    }
}

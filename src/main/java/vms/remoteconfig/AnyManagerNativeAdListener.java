package vms.remoteconfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Written from its callers (the AnyManager adapters' loadNativeAd; R8 named it f11): the native ad
 * loader's listener. A failed load goes to the AnyManagerCustomNative's load callback; a loaded
 * ad's clicks, impressions and full-screen opening and closing go on to its event callback. The
 * kind (0 AdMob, 1 Ad Manager) changes nothing here.
 */
public final class AnyManagerNativeAdListener extends AdListener {
    private final AnyManagerCustomNative load;

    public AnyManagerNativeAdListener(AnyManagerCustomNative load, int kind) {
        this.load = load;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        load.failed(error);
    }

    @Override
    public void onAdClicked() {
        if (load.eventCallback != null) {
            load.eventCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdImpression() {
        if (load.eventCallback != null) {
            load.eventCallback.reportAdImpression();
        }
    }

    @Override
    public void onAdOpened() {
        if (load.eventCallback != null) {
            load.eventCallback.onAdOpened();
        }
    }

    @Override
    public void onAdClosed() {
        if (load.eventCallback != null) {
            load.eventCallback.onAdClosed();
        }
    }
}

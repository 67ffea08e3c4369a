package vms.remoteconfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Written from its callers (the AnyManager adapters' loadNativeAd; R8 named it f11): the native ad
 * loader's listener. A failed load goes to the z11's load callback; a loaded ad's clicks,
 * impressions and full-screen opening and closing go on to its event callback. The kind (0 AdMob,
 * 1 Ad Manager) changes nothing here.
 */
public final class f11 extends AdListener {
    private final z11 load;

    public f11(z11 load, int kind) {
        this.load = load;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        load.failed(error);
    }

    @Override
    public void onAdClicked() {
        if (load.c != null) {
            load.c.reportAdClicked();
        }
    }

    @Override
    public void onAdImpression() {
        if (load.c != null) {
            load.c.reportAdImpression();
        }
    }

    @Override
    public void onAdOpened() {
        if (load.c != null) {
            load.c.onAdOpened();
        }
    }

    @Override
    public void onAdClosed() {
        if (load.c != null) {
            load.c.onAdClosed();
        }
    }
}

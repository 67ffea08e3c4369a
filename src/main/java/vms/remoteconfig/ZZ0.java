package vms.remoteconfig;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

/**
 * Written from its callers (the AnyManager AdMob and Ad Manager adapters' loadBannerAd; R8 named
 * it ZZ0): one banner load. It is the banner view's ad listener: a loaded banner is handed to the
 * mediation (which answers with the banner's event callback), a failure goes to the load callback,
 * and later events go on to the event callback. Kind 0 is the AdMob banner, 1 the Ad Manager one.
 */
public final class ZZ0 extends AdListener implements MediationBannerAd {
    public final MediationBannerAdConfiguration c;
    public final MediationAdLoadCallback d;
    public MediationBannerAdCallback e;
    /** Debug logs, from the server parameter's "DBG". */
    public boolean f;
    public BaseAdView g;
    private final String tag;

    public ZZ0(MediationBannerAdConfiguration configuration, MediationAdLoadCallback loadCallback, int kind) {
        this.c = configuration;
        this.d = loadCallback;
        this.tag = kind == 0 ? "AnyManagerAdMobCustomBanner" : "AnyManagerGAMCustomBanner";
    }

    @Override
    public View getView() {
        return g;
    }

    @Override
    public void onAdLoaded() {
        if (f) {
            Log.d(tag, "Banner loaded");
        }
        e = (MediationBannerAdCallback) d.onSuccess(this);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (f) {
            Log.e(tag, "Banner failed to load: " + error.getMessage());
        }
        d.onFailure(error);
    }

    @Override
    public void onAdImpression() {
        if (e != null) {
            e.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        if (e != null) {
            e.reportAdClicked();
        }
    }

    @Override
    public void onAdOpened() {
        if (e != null) {
            e.onAdOpened();
        }
    }

    @Override
    public void onAdClosed() {
        if (e != null) {
            e.onAdClosed();
        }
    }
}

package vms.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

/**
 * Written from its callers (the AnyManager AdMob and Ad Manager adapters' loadInterstitialAd, with
 * the load callbacks K01 and T11; R8 named it W01): one interstitial load. A loaded ad is handed to
 * the mediation, which answers with the event callback; showAd shows it on the given activity.
 * Kind 0 is the AdMob interstitial, 1 the Ad Manager one.
 */
public final class W01 implements MediationInterstitialAd {
    public final MediationInterstitialAdConfiguration b;
    public final MediationAdLoadCallback c;
    /** Debug logs, from the server parameter's "DBG". */
    public boolean d;
    public MediationInterstitialAdCallback e;
    private InterstitialAd ad;
    private final String tag;

    public W01(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback loadCallback, int kind) {
        this.b = configuration;
        this.c = loadCallback;
        this.tag = kind == 0 ? "AnyManagerAdMobCustomInterstitial" : "AnyManagerGAMCustomInterstitial";
    }

    void loaded(InterstitialAd interstitialAd) {
        if (d) {
            Log.d(tag, "Interstitial loaded");
        }
        ad = interstitialAd;
        e = (MediationInterstitialAdCallback) c.onSuccess(this);
    }

    void failed(LoadAdError error) {
        if (d) {
            Log.e(tag, "Interstitial failed to load: " + error.getMessage());
        }
        c.onFailure(error);
    }

    @Override
    public void showAd(Context context) {
        if (!(context instanceof Activity)) {
            e.onAdFailedToShow(new AdError(1, "Interstitial ad requires an Activity context to show.", ""));
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenAdEvents(e, e::onAdFailedToShow));
        ad.show((Activity) context);
    }
}

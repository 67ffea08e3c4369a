package vms.remoteconfig;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Written from its callers (the AnyManager AdMob and Ad Manager adapters' loadNativeAd, with the
 * listeners Hi0, ot0 and f11; R8 named it z11): one native load, and the mapper of the loaded
 * native ad that the mediation receives. A failure goes to the load callback, later events to the
 * event callback.
 */
public final class z11 extends UnifiedNativeAdMapper {
    public final MediationNativeAdConfiguration a;
    public final MediationAdLoadCallback b;
    public MediationNativeAdCallback c;
    /** Debug logs, from the server parameter's "DBG". */
    public boolean d;

    public z11(MediationNativeAdConfiguration configuration, MediationAdLoadCallback loadCallback) {
        this.a = configuration;
        this.b = loadCallback;
    }

    void loaded(NativeAd nativeAd) {
        if (d) {
            Log.d("AnyManagerCustomNative", "Native ad loaded");
        }
        setHeadline(nativeAd.getHeadline());
        c = (MediationNativeAdCallback) b.onSuccess(this);
    }

    void failed(LoadAdError error) {
        if (d) {
            Log.e("AnyManagerCustomNative", "Native ad failed to load: " + error.getMessage());
        }
        b.onFailure(error);
    }
}

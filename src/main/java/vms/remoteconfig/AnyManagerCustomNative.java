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
 * listeners Hi0 and AnyManagerNativeAdListener; R8 named it z11, the
 * name is its log tag's): one native load, and the mapper of the loaded native ad that the
 * mediation receives. A failure goes to the load callback, later events to the event callback.
 */
public final class AnyManagerCustomNative extends UnifiedNativeAdMapper {
    public final MediationNativeAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    public MediationNativeAdCallback eventCallback;
    /** Debug logs, from the server parameter's "DBG". */
    public boolean debug;

    public AnyManagerCustomNative(MediationNativeAdConfiguration configuration, MediationAdLoadCallback loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    void loaded(NativeAd nativeAd) {
        if (debug) {
            Log.d("AnyManagerCustomNative", "Native ad loaded");
        }
        setHeadline(nativeAd.getHeadline());
        eventCallback = (MediationNativeAdCallback) loadCallback.onSuccess(this);
    }

    void failed(LoadAdError error) {
        if (debug) {
            Log.e("AnyManagerCustomNative", "Native ad failed to load: " + error.getMessage());
        }
        loadCallback.onFailure(error);
    }
}

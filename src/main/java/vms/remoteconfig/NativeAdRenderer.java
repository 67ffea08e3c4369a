package vms.remoteconfig;

import android.app.Activity;

import com.five_corp.ad.FiveAdNative;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/**
 * Written from its caller (BririLorLineCustomNative, which hands it to AdMob as the loaded native
 * ad): maps a loaded LINE native ad's texts onto AdMob's native ad fields. The activity is the
 * one the load ran in; the texts need none.
 */
public final class NativeAdRenderer extends UnifiedNativeAdMapper {
    private final FiveAdNative fiveAdNative;

    public NativeAdRenderer(Activity activity, FiveAdNative fiveAdNative) {
        this.fiveAdNative = fiveAdNative;
    }

    public void render() {
        setHeadline(fiveAdNative.getAdTitle());
        setBody(fiveAdNative.getDescriptionText());
        setCallToAction(fiveAdNative.getButtonText());
        setAdvertiser(fiveAdNative.getAdvertiserName());
    }
}

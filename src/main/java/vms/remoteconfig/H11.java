package vms.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Written from its callers (the AnyManager AdMob and Ad Manager adapters' loadRewardedAd, with the
 * load callback E11; R8 named it H11): one rewarded load. A loaded ad is handed to the mediation,
 * which answers with the event callback; showAd shows it and reports the earned reward. Kind 0 is
 * the AdMob rewarded ad, 1 the Ad Manager one.
 */
public final class H11 implements MediationRewardedAd {
    public final MediationRewardedAdConfiguration b;
    public final MediationAdLoadCallback c;
    public MediationRewardedAdCallback d;
    /** Debug logs, from the server parameter's "DBG". */
    public boolean e;
    private RewardedAd ad;
    private final String tag;

    public H11(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback loadCallback, int kind) {
        this.b = configuration;
        this.c = loadCallback;
        this.tag = kind == 0 ? "AnyManagerAdMobCustomRewarded" : "AnyManagerGAMCustomRewarded";
    }

    void loaded(RewardedAd rewardedAd) {
        if (e) {
            Log.d(tag, "Rewarded ad loaded");
        }
        ad = rewardedAd;
        d = (MediationRewardedAdCallback) c.onSuccess(this);
    }

    void failed(LoadAdError error) {
        if (e) {
            Log.e(tag, "Rewarded ad failed to load: " + error.getMessage());
        }
        c.onFailure(error);
    }

    @Override
    public void showAd(Context context) {
        if (!(context instanceof Activity)) {
            d.onAdFailedToShow(new AdError(1, "Rewarded ad requires an Activity context to show.", ""));
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenAdEvents(d, d::onAdFailedToShow));
        ad.show((Activity) context, reward -> d.onUserEarnedReward(reward));
    }
}

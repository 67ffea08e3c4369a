package vms.remoteconfig;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Written from its callers (the AnyManager adapters' loadRewardedAd; R8 named it E11): the rewarded
 * load's result, handed to its H11. The kind (0 AdMob, 1 Ad Manager) is the H11's own.
 */
public final class E11 extends RewardedAdLoadCallback {
    private final H11 load;

    public E11(H11 load, int kind) {
        this.load = load;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        load.loaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        load.failed(error);
    }
}

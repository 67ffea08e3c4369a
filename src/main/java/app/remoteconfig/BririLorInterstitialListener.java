package app.remoteconfig;

import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;

/**
 * VMAdsHelper's listener for the BririLor interstitial: a finished request clears its loading flag;
 * a closed ad restarts its action count and lets the waiting navigation go on.
 */
public final class BririLorInterstitialListener extends InterstitialAdListener {
    public final int kind;
    public final VMAdsHelper helper;

    public BririLorInterstitialListener(int kind, VMAdsHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onAdLoaded() {
        helper.bririLorInterstitialLoading = false;
    }

    @Override
    public void onAdFailed(int code) {
        helper.bririLorInterstitialLoading = false;
    }

    @Override
    public void onAdClosed() {
        helper.resetInterstitialAdsIntervalActionForBririLorCount();
        helper.LoadActivitiesFromBririLor(true);
    }
}

package app.remoteconfig;

import android.content.Context;

import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;

/**
 * VMAdsHelper's listener for the normal interstitial: a finished request, loaded or not, clears the
 * loading flag; a closed ad restarts the action count and lets the waiting navigation go on.
 */
public final class NormalInterstitialListener extends InterstitialAdListener {
    public final VMAdsHelper helper;
    public final Context context;

    public NormalInterstitialListener(VMAdsHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        helper.normalInterstitialLoading = false;
    }

    @Override
    public void onAdFailed(int code) {
        helper.normalInterstitialLoading = false;
    }

    @Override
    public void onAdClosed() {
        helper.resetInterstitialAdsIntervalActionCount();
        helper.LoadActivities(true);
    }
}

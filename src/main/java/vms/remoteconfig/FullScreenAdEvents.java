package vms.remoteconfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationAdCallback;

/**
 * Written for W01 and H11 (the AnyManager adapters' interstitial and rewarded loads): hands a shown
 * full-screen ad's events on to the mediation's event callback.
 */
final class FullScreenAdEvents extends FullScreenContentCallback {
    interface FailureReport {
        void onAdFailedToShow(AdError error);
    }

    private final MediationAdCallback callback;
    private final FailureReport failureReport;

    FullScreenAdEvents(MediationAdCallback callback, FailureReport failureReport) {
        this.callback = callback;
        this.failureReport = failureReport;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        callback.onAdOpened();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        failureReport.onAdFailedToShow(error);
    }

    @Override
    public void onAdImpression() {
        callback.reportAdImpression();
    }

    @Override
    public void onAdClicked() {
        callback.reportAdClicked();
    }
}

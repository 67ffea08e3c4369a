package vms.remoteconfig;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

/**
 * Written from its callers (the AnyManager adapters; R8 named it bo and merged other statics into
 * it): t reports a failed load with the given code, message and domain, as AdCallbackHelper does
 * for the LINE adapters.
 */
public final class bo {
    private bo() {
    }

    public static void t(int code, String message, String domain, MediationAdLoadCallback callback) {
        AdCallbackHelper.reportLoadFailure(code, message, domain, callback);
    }
}

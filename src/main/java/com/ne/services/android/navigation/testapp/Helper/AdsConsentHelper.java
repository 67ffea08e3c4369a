/*
 * Gives an ads-consent API on top of the shared ConsentManager singleton. Every method fetches
 * that manager, but the query methods return fixed values (false or 0) and this class keeps no
 * consent state of its own. The three methods that take a listener post a ConsentCallbackRunnable
 * to the manager's Handler, so the listener runs later on that handler's thread rather than during
 * the call. A null listener leaves only the manager lookup.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import app.remoteconfig.ConsentCallbackRunnable;
import com.belrarix.ads.consent.VMSOnConsentFormDismissedListener;
import com.belrarix.ads.consent.VMSOnConsentInfoUpdateStatusListener;
import com.belrarix.ads.consent.VMSOnConsentFormLoadStatusListener;
import app.remoteconfig.ConsentManager;

public class AdsConsentHelper {

    // Singleton instance
    public static AdsConsentHelper instance;

    /**
     * Creates the instance lazily without synchronization, so two threads calling this first at
     * the same moment can each build one and the last write wins. The class has no other state, so
     * either instance behaves the same.
     */
    public static AdsConsentHelper getInstance() {
        if (instance == null) {
            instance = new AdsConsentHelper();
        }
        return instance;
    }

    public void enableDebugConsent(boolean enable) {
        ConsentManager.getInstance();
    }

    public boolean isConsentFormAvailable() {
        ConsentManager.getInstance();
        return false;
    }

    public boolean isConsentRequired(){
        ConsentManager.getInstance();
        return false;
    }

    public int getConsentStatus() {
        ConsentManager.getInstance();
        return 0;
    }

    /**
     * The Context is not read. Because the listener is posted rather than called, it has not fired
     * yet when this method returns. The show and info-request methods below follow the same
     * pattern with codes 2 and 4.
     */
    public void loadConsentForm(Context context, VMSOnConsentFormLoadStatusListener callback) {
        ConsentManager consentManager = ConsentManager.getInstance();
        if (callback != null) {
            // Notify the callback on the consent manager's handler
            ((Handler) consentManager.handler).post(new ConsentCallbackRunnable(3, callback));
        }
    }

    public void showConsentForm(Activity activity, String formTitle, VMSOnConsentFormDismissedListener callback) {
        ConsentManager consentManager = ConsentManager.getInstance();
        if (callback != null) {
            ((Handler) consentManager.handler).post(new ConsentCallbackRunnable(2, callback));
        }
    }

    public void requestConsentInformation(Activity activity, VMSOnConsentInfoUpdateStatusListener callback) {
        ConsentManager consentManager = ConsentManager.getInstance();
        if (callback != null) {
            ((Handler) consentManager.handler).post(new ConsentCallbackRunnable(4, callback));
        }
    }

    public void resetConsentInformation(Context context) {
        ConsentManager.getInstance();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        ConsentManager.getInstance();
        return false;
    }
}

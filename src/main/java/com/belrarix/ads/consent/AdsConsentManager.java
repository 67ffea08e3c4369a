/*
 * Process-wide front for consent that holds one AdsConsentFunctions from AdsProvider and passes
 * every call straight to it. getInstance builds the shared manager on first use and returns that
 * same object afterwards. Unlike the ad managers, calls are not null-guarded, so they rely on the
 * provider returning an implementation.
 */
package com.belrarix.ads.consent;

import android.app.Activity;
import android.content.Context;

import com.belrarix.ads.AdsProvider;

public class AdsConsentManager {

    public static AdsConsentManager instance;
    public AdsConsentFunctions consentFunctions;

    public AdsConsentManager() {
        // The field starts null, so this always takes the provider's value.
        consentFunctions = (consentFunctions == null) ? AdsProvider.getAdsConsent() : consentFunctions;
    }

    /**
     * Created on first call; assigning the public instance field directly replaces what later
     * calls return.
     */
    public static AdsConsentManager getInstance() {
        if (instance == null)
            instance = new AdsConsentManager();
        return instance;
    }


    public int getConsentStatus() {
        return consentFunctions.getConsentStatus();
    }

    public boolean isConsentFormAvailable() {
        return consentFunctions.isConsentFormAvailable();
    }

    public boolean isConsentRequired() {
        return consentFunctions.isConsentRequired();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return consentFunctions.isRequestLocationInEeaOrUnknown();
    }

    public void loadConsentForm(Context context, VMSOnConsentFormLoadStatusListener adsLoadFormStatus) {
        consentFunctions.loadConsentForm(context, adsLoadFormStatus);
    }


    /**
     * With GmsAdsConsent, this must run before the status queries and reset, which read the
     * consent information this request stores.
     */
    public void requestConsentInformation(Activity context, VMSOnConsentInfoUpdateStatusListener updateStatusListener) {
        consentFunctions.requestConsentInformation(context, updateStatusListener);
    }

    public void resetConsentInformation(Context context) {
        consentFunctions.resetConsentInformation(context);
    }

    public void showConsentForm(Activity context, String adsId, VMSOnConsentFormDismissedListener dismissedListener) {
        consentFunctions.showConsentForm(context, adsId, dismissedListener);
    }

    public void enableDebugConsent(boolean isDebugEnabled) {
        consentFunctions.enableDebugConsent(isDebugEnabled);
    }
}

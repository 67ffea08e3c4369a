/*
 * Consent operations a backend provides: fetch consent information, read status flags from it,
 * load and show a consent form, reset stored state and switch on debug consent. Results of the
 * asynchronous steps arrive through the VMS listener interfaces.
 */
package com.belrarix.ads.consent;

import android.app.Activity;
import android.content.Context;

public interface AdsConsentFunctions {

    int getConsentStatus();

    boolean isConsentFormAvailable();

    boolean isConsentRequired();

    boolean isRequestLocationInEeaOrUnknown();

    void loadConsentForm(Context context, VMSOnConsentFormLoadStatusListener listener);

    void requestConsentInformation(Activity context, VMSOnConsentInfoUpdateStatusListener listener);

    void resetConsentInformation(Context context);

    void showConsentForm(Activity context, String adsId, VMSOnConsentFormDismissedListener listener);

    void enableDebugConsent(boolean isDebugEnabled);
}

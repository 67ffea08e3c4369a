package com.belrarix.ads.consent;

/**
 * Callback that is invoked when the consent form is dismissed.
 */
public interface VMSOnConsentFormDismissedListener {
    void onConsentFormDismissed(int errorCode, String message);
}

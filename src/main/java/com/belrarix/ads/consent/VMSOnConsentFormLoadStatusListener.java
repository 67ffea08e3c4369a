/*
 * Reports whether a consent form load succeeded, or failed with an error code and message.
 */
package com.belrarix.ads.consent;

public interface VMSOnConsentFormLoadStatusListener {
    void onConsentFormLoadSuccess();

    void onConsentFormLoadFailure(int errorCode, String message);
}

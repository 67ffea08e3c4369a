/*
 * Reports whether a consent information request succeeded, or failed with the platform's error
 * code and message.
 */
package com.belrarix.ads.consent;

public interface VMSOnConsentInfoUpdateStatusListener {
    void onConsentInfoUpdateSuccess();

    void onConsentInfoUpdateFailure(int errorCode, String message);
}

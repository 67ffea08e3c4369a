/*
 * Callback for the result of a consent status update request, whether it succeeds or fails.
 */
package com.belrarix.gpsdrivingroute.ads.consent;

public interface VMSConsentInfoUpdateListener {

    void onConsentInfoUpdated(VMSConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);

}

/*
 * Implements consent handling on Google's User Messaging Platform. requestConsentInformation
 * fetches and stores the ConsentInformation object that the status queries and reset read, so it
 * has to run first; loadConsentForm hands this instance to its success listener, and
 * showConsentForm uses the form held in consentForm. When debug consent is on, the next
 * information request registers this device as a test device with a debug geography.
 */
package com.belrarix.ads.consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;
import com.belrarix.ads.AdsUtil;

import java.util.ArrayList;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class GmsAdsConsent implements AdsConsentFunctions {

    /**
     * Cached across requests; it stays null, and is computed again on the next debug request, when
     * no hash can be obtained.
     */
    public String deviceHash;
    /**
     * Read only while building the next consent request, so changing it affects later requests,
     * not one already sent.
     */
    public boolean debugConsent = false;

    // Set once the consent form has been loaded.
    public ConsentForm
            consentForm;
    public ConsentInformation
            consentInformation;

    @Override
    public int getConsentStatus() {
        // Always returns 0, the value VMSConsentStatus names UNKNOWN, whatever the stored consent
        // information says.
        return 0;
    }

    @Override
    public void enableDebugConsent(boolean isDebugEnabled) {
        this.debugConsent = isDebugEnabled;
    }

    @Override
    public boolean isConsentFormAvailable() {
        // Throws a NullPointerException until requestConsentInformation has stored consent
        // information.
        return consentInformation.isConsentFormAvailable();
    }

    @Override
    public boolean isConsentRequired() {
        return consentInformation.getConsentStatus() == 2;
    }

    @Override
    public boolean isRequestLocationInEeaOrUnknown() {
        return consentInformation.getConsentStatus() != 1;
    }

    @Override
    public void loadConsentForm(Context context, VMSOnConsentFormLoadStatusListener adsLoadFormStatus) {
        // The success listener receives this instance, which gives it access to the consentForm
        // field; the failure listener only needs the caller's listener.
        GmsConsentFormLoadSuccessListener consentLoadCallback = new GmsConsentFormLoadSuccessListener(this, adsLoadFormStatus);
        GmsConsentFormLoadFailureListener consentLoadErrorCallback = new GmsConsentFormLoadFailureListener(adsLoadFormStatus);
        UserMessagingPlatform.loadConsentForm(context, consentLoadCallback, consentLoadErrorCallback);
    }

    @Override
    public void requestConsentInformation(Activity context, VMSOnConsentInfoUpdateStatusListener updateStatusListener) {
        // Create ConsentRequestParameters object.
        ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder();


        if (debugConsent) {
            // Example: the first debug request computes the hash and stores it; a later request
            // skips AdsUtil and reuses it.
            if (deviceHash == null) {
                deviceHash = AdsUtil.getDeviceMD5(context);
            }
            if (deviceHash != null) {
                // Add this device's hash to the debug settings as a test device.
                ConsentDebugSettings.Builder debugSettings = new ConsentDebugSettings.Builder(context);
                debugSettings.setDebugGeography(1);
                debugSettings.addTestDeviceHashedId(deviceHash);
                params.setConsentDebugSettings(debugSettings.build());
            }
        }

        ConsentRequestParameters consentRequestParameters = params.build();
        // Fetched again on every request, replacing any earlier reference.
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
        consentInformation.requestConsentInfoUpdate(context, consentRequestParameters,
                () -> {
                    // The listener may be null; then the outcome is dropped without notice.
                    if (updateStatusListener != null) {
                        updateStatusListener.onConsentInfoUpdateSuccess();
                    }
                },
                formError -> {
                    if (updateStatusListener != null) {
                        updateStatusListener.onConsentInfoUpdateFailure(formError.getErrorCode(), formError.getMessage());
                    }
                });
    }

    @Override
    public void resetConsentInformation(Context context) {
        consentInformation.reset();
    }

    @Override
    public void showConsentForm(Activity context, String adsId, VMSOnConsentFormDismissedListener dismissedListener) {
        // consentForm must already hold a loaded form, or this call dereferences null.
        consentForm.show(context, formError -> {
            if (dismissedListener != null) {
                // A dismissal without an error passes no form error.
                dismissedListener.onConsentFormDismissed(formError != null ? formError.getErrorCode() : 0,
                        formError != null ? formError.getMessage() : null);
            }
        });
    }

}

package com.belrarix.ads.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Keeps the loaded consent form in its GmsAdsConsent, so showConsentForm can show it, and tells the
 * app's listener.
 */
public final class GmsConsentFormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final GmsAdsConsent adsConsent;
    public final VMSOnConsentFormLoadStatusListener listener;

    public GmsConsentFormLoadSuccessListener(GmsAdsConsent adsConsent, VMSOnConsentFormLoadStatusListener listener) {
        this.adsConsent = adsConsent;
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        adsConsent.consentForm = consentForm;
        if (listener != null) {
            listener.onConsentFormLoadSuccess();
        }
    }
}

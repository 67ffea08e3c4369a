package com.belrarix.ads.consent;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Passes a failed consent form load on to the app's listener with the form error's code and
 * message.
 */
public final class GmsConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final VMSOnConsentFormLoadStatusListener listener;

    public GmsConsentFormLoadFailureListener(VMSOnConsentFormLoadStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        if (listener != null) {
            listener.onConsentFormLoadFailure(formError.getErrorCode(), formError.getMessage());
        }
    }
}

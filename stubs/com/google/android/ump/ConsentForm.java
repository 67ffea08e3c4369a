package com.google.android.ump;

import android.app.Activity;

/*
 * Stand-in for the User Messaging Platform (the consent SDK), which the registry does not serve:
 * the consent service is not rebuilt here. As the SDK does without a network, each consent update
 * and form load fails with an internet error, and no form is ever shown. Only the members the app
 * calls.
 */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

package com.google.android.ump;

/*
 * Stand-in for the User Messaging Platform (the consent SDK), which the registry does not serve:
 * the consent service is not rebuilt here. As the SDK does without a network, each consent update
 * and form load fails with an internet error, and no form is ever shown. Only the members the app
 * calls.
 */
public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

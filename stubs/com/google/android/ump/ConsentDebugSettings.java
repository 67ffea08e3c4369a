package com.google.android.ump;

import android.content.Context;

/*
 * Stand-in for the User Messaging Platform (the consent SDK), which the registry does not serve:
 * the consent service is not rebuilt here. As the SDK does without a network, each consent update
 * and form load fails with an internet error, and no form is ever shown. Only the members the app
 * calls.
 */
public class ConsentDebugSettings {
    ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}

package com.ne.services.android.navigation.testapp.listeners;

/** Told once the ads consent form has been shown and closed. */
public interface AdsConsentShowedListeners {
    void consentShowed();
}

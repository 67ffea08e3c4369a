package com.google.ads.consent;

/*
 * Stand-in for the older Google consent SDK (com.google.ads.consent), which the registry does not
 * serve: the consent service is not rebuilt here. Each consent update fails as offline; the status
 * and debug geography set by the app are held in memory. Only the members the app calls.
 */
public abstract class ConsentInfoUpdateListener {
    public abstract void onConsentInfoUpdated(ConsentStatus consentStatus);

    public abstract void onFailedToUpdateConsentInfo(String reason);
}

/*
 * Integer consent status codes; GmsAdsConsent.getConsentStatus returns the UNKNOWN value.
 */
package com.belrarix.ads.consent;

public interface VMSConsentStatus {
    int UNKNOWN = 0;
    int NON_PERSONALIZED = 1;
    int PERSONALIZED = 2;
}

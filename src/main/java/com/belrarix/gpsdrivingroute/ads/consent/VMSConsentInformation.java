/*
 * Wraps the Google consent SDK's ConsentInformation behind the app's own VMSConsentStatus and
 * VMSDebugGeography types, so callers never touch the SDK enums. Each method looks up the SDK
 * instance for the stored application context, translates its argument or result with a switch,
 * and delegates. requestConsentInfoUpdate applies the same translation inside an SDK callback
 * before passing the result to the app's listener. A single shared instance is created on first
 * use.
 */
package com.belrarix.gpsdrivingroute.ads.consent;

import android.content.Context;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;

public class VMSConsentInformation {

    private static VMSConsentInformation instance;

    private final Context context;

    private VMSConsentInformation(Context context) {
        // Keeping the application context rather than the given one means the singleton does not
        // hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create one instance; the first call's context is
     * the one kept, and later contexts are ignored.
     */
    public static synchronized VMSConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new VMSConsentInformation(context);
        }
        return instance;
    }

    public void addTestDevice(String deviceId) {
        ConsentInformation.getInstance(context).addTestDevice(deviceId);
    }

    public void setDebugGeography(VMSDebugGeography vmsDebugGeography) {
        DebugGeography debugGeography;
        switch (vmsDebugGeography) {
            case DEBUG_GEOGRAPHY_DISABLED:
                debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
                break;
            case DEBUG_GEOGRAPHY_EEA:
                debugGeography = DebugGeography.DEBUG_GEOGRAPHY_EEA;
                break;
            // The only remaining constant, NOT_EEA, lands here.
            default:
                debugGeography = DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA;
        }
        ConsentInformation.getInstance(context).setDebugGeography(debugGeography);
    }

    public void setConsentStatus(VMSConsentStatus vmsConsentStatus) {
        ConsentStatus consentStatus;
        switch (vmsConsentStatus) {
            case PERSONALIZED:
                consentStatus = ConsentStatus.PERSONALIZED;
                break;
            case NON_PERSONALIZED:
                consentStatus = ConsentStatus.NON_PERSONALIZED;
                break;
            // UNKNOWN takes this branch, so the SDK is told the status is unknown.
            default:
                consentStatus = ConsentStatus.UNKNOWN;
        }
        ConsentInformation.getInstance(context).setConsentStatus(consentStatus);
    }

    public synchronized VMSConsentStatus getConsentStatus() {
        ConsentStatus consentStatus = ConsentInformation.getInstance(context).getConsentStatus();
        VMSConsentStatus status;
        switch (consentStatus) {
            case PERSONALIZED:
                status = VMSConsentStatus.PERSONALIZED;
                break;
            case NON_PERSONALIZED:
                status = VMSConsentStatus.NON_PERSONALIZED;
                break;
            // Any SDK status other than the two personal-choice values is reported as UNKNOWN.
            default:
                status = VMSConsentStatus.UNKNOWN;
        }
        return status;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown();
    }


    public void requestConsentInfoUpdate(String[] publisherIds, final VMSConsentInfoUpdateListener listener) {
        ConsentInformation.getInstance(context).requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                VMSConsentStatus status;
                switch (consentStatus) {
                    case PERSONALIZED:
                        status = VMSConsentStatus.PERSONALIZED;
                        break;
                    case NON_PERSONALIZED:
                        status = VMSConsentStatus.NON_PERSONALIZED;
                        break;
                    default:
                        status = VMSConsentStatus.UNKNOWN;
                }
                // Runs when the SDK delivers its result; the same mapping as getConsentStatus is
                // applied before forwarding.
                listener.onConsentInfoUpdated(status);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                listener.onFailedToUpdateConsentInfo(errorDescription);
            }
        });
    }
}

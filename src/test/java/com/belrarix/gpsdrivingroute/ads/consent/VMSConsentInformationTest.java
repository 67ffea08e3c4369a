/*
 * Exercises VMSConsentInformation through its shared instance. A consent status set on it reads
 * back unchanged, and a debug geography outside the EEA makes the location check report false. A
 * consent info update request reports failure with a fixed message. That failure arrives before
 * requestConsentInfoUpdate returns, because the list is checked right after the call with no
 * waiting.
 */
package com.belrarix.gpsdrivingroute.ads.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VMSConsentInformationTest {
    @Test
    public void mapsStatusAndGeographyAndForwardsTheUpdateFailure() {
        Context context = RuntimeEnvironment.getApplication();
        VMSConsentInformation consent = VMSConsentInformation.getInstance(context);
        consent.setConsentStatus(VMSConsentStatus.NON_PERSONALIZED);
        assertEquals(VMSConsentStatus.NON_PERSONALIZED, consent.getConsentStatus());
        consent.setDebugGeography(VMSDebugGeography.DEBUG_GEOGRAPHY_NOT_EEA);
        assertFalse(consent.isRequestLocationInEeaOrUnknown());
        List<String> failures = new ArrayList<>();
        consent.requestConsentInfoUpdate(new String[] {"pub-1"}, new VMSConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(VMSConsentStatus consentStatus) {
                failures.add("updated " + consentStatus);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                failures.add(errorDescription);
            }
        });
        // Only the failure callback fired; a call to onConsentInfoUpdated would have added an
        // "updated ..." entry and broken this equality.
        assertEquals(List.of("No consent service in this build"), failures);
    }
}

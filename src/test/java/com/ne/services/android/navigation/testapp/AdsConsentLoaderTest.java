/*
 * Checks AdsConsentLoader when the consent service fails under Robolectric. A status check clears
 * isShowConsent and isConsentLoading. A request for the form then reports only error code 2 to its
 * callback, without loading, opening or dismissing a form and without marking consent as shown.
 */
package com.ne.services.android.navigation.testapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentLoaderTest {
    @Test
    public void startCheckAndFormEndWithoutAFormWhenTheConsentServiceFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsConsentLoader loader = new AdsConsentLoader();
        // Set true first so the check can be seen to clear it.
        loader.isShowConsent = true;
        loader.checkAdConsentInformationStatus(activity);
        assertFalse(loader.isShowConsent);
        assertFalse(loader.isConsentLoading);

        List<String> events = new ArrayList<>();
        loader.showConsentForm(activity, new AdsConsentLoader.ConsentFormCallback() {
            @Override
            public void onLoaded() {
                events.add("loaded");
            }

            @Override
            public void onError(ConsentCallbackParams params) {
                events.add("error " + params.errorCode);
            }

            @Override
            public void onDismissed(ConsentCallbackParams params) {
                events.add("dismissed");
            }

            @Override
            public void onOpened() {
                events.add("opened");
            }
        });
        // Nothing is idled before this check, so the error arrives during showConsentForm itself.
        assertEquals(List.of("error 2"), events);
        assertFalse(loader.isConsentLoading);
        assertFalse(loader.isAlreadyShowedConsent);
    }
}

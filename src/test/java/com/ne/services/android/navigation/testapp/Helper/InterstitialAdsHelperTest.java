/*
 * Checks that an interstitial request in the test environment fails with code 3. The failure is
 * delivered through the main looper, not during loadInterstitialAds itself, and no ad counts as
 * loaded afterwards.
 */
package com.ne.services.android.navigation.testapp.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.remoteconfig.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsHelperTest {
    @Test
    public void requestEndsInNoFillOnTheMainThreadWithoutShowing() {
        Context context = RuntimeEnvironment.getApplication();
        InterstitialAdsHelper helper = new InterstitialAdsHelper(context);
        List<String> events = new ArrayList<>();
        helper.setInterstitialAdId("interstitial-unit");
        helper.setInterstitialAdListener(new InterstitialAdListener() {
            @Override
            public void onAdFailed(int code) {
                events.add("failed " + code);
            }
        });
        // With the looper paused, posted work is held, so an empty list right after the call shows
        // the failure was posted; idling then delivers it.
        shadowOf(Looper.getMainLooper()).pause();
        helper.loadInterstitialAds(context, null);
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed 3"), events);
        assertFalse(helper.isInterstitialAdLoaded());
    }
}

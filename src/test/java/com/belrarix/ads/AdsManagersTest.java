/*
 * Exercises three ad-related managers under Robolectric, where no ad or consent service answers,
 * and checks how each reports failure to its listener. The interstitial failure arrives only after
 * the main looper runs. The app-open fallback, the show call and both consent callbacks are all
 * observed right after their calls return.
 */
package com.belrarix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.belrarix.ads.consent.AdsConsentManager;
import com.belrarix.ads.consent.VMSOnConsentFormLoadStatusListener;
import com.belrarix.ads.consent.VMSOnConsentInfoUpdateStatusListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsManagersTest {
    @Test
    public void interstitialLoadEndsInTheListenersFailure() {
        Context context = RuntimeEnvironment.getApplication();
        InterstitialAdsManager manager = new InterstitialAdsManager(context);
        List<Integer> failures = new ArrayList<>();
        manager.setInterstitialAdListener(new VMSAdsListener() {
            @Override
            public void onAdFailed(int code) {
                failures.add(code);
            }
        });
        manager.setInterstitialAdId("interstitial-unit");
        // The second argument is null.
        manager.loadInterstitialAds(context, null);
        // The ad service answers later, on the main looper.
        ShadowLooper.idleMainLooper();
        // Exactly one failure arrives, with code 3, and no ad is kept loaded.
        assertEquals(List.of(3), failures);
        assertFalse(manager.isInterstitialAdLoaded());
    }

    @Test
    public void appOpenLoadFallsBackThenShowReportsNoAd() {
        Application application = RuntimeEnvironment.getApplication();
        AppOpenAdsManager manager = new AppOpenAdsManager(application, false, "primary-unit", "fallback-unit");
        manager.loadAd();
        // By the time loadAd returns, a callback for the fallback unit is in place and no load is
        // left in progress.
        assertNotNull(manager.appOpenAds.fallbackLoadedAdCallback);
        assertFalse(manager.appOpenAds.isLoadingAd);
        assertFalse(manager.isAdAvailable());
        boolean[] unavailable = {false};
        manager.showAd(new VMSAppOpenAdListener() {
            @Override
            public void onAdUnavailable() {
                unavailable[0] = true;
            }
        });
        // onAdUnavailable ran within showAd, since the flag is checked right after the call
        // returns.
        assertTrue(unavailable[0]);
    }

    @Test
    public void consentUpdateAndFormLoadFailWithoutTheService() {
        // A fully set-up activity, since both consent calls take an activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsConsentManager consent = new AdsConsentManager();
        List<String> events = new ArrayList<>();
        consent.requestConsentInformation(activity, new VMSOnConsentInfoUpdateStatusListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                events.add("updated");
            }

            @Override
            public void onConsentInfoUpdateFailure(int errorCode, String message) {
                events.add("update failed " + errorCode);
            }
        });
        consent.loadConsentForm(activity, new VMSOnConsentFormLoadStatusListener() {
            @Override
            public void onConsentFormLoadSuccess() {
                events.add("form loaded");
            }

            @Override
            public void onConsentFormLoadFailure(int errorCode, String message) {
                events.add("form failed " + errorCode);
            }
        });
        // Both listeners fail with code 2, in call order, before the calls return to the test.
        assertEquals(List.of("update failed 2", "form failed 2"), events);
        assertFalse(consent.isConsentFormAvailable());
        // With no consent information obtained, the manager still reports the EEA-or-unknown case
        // as true.
        assertTrue(consent.isRequestLocationInEeaOrUnknown());
    }
}

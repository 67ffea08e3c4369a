/*
 * Builds real mediation configurations in a Robolectric activity, hands them to two custom event
 * classes, and records each outcome in a small callback. Banner and interstitial loads with an ad
 * id must fail with the no-fill code. A parameter of "null" must fail with the missing-id message.
 * Each outcome is checked right after its call, with no looper idling.
 */
package com.bririlor.anymanagermediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AnyManager adapters as AdMob mediation drives them: a load with an ad unit reaches the ad service, which answers no fill. */
@RunWith(RobolectricTestRunner.class)
public class AnyManagerAdaptersTest {
    /**
     * Wraps the JSON string in a bundle under the literal key "parameter".
     */
    private static Bundle parameter(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("parameter", json);
        return bundle;
    }

    /**
     * A raw type, so one class can record both banner and interstitial results; onSuccess returns
     * null, so no ad callback goes back to the caller.
     */
    @SuppressWarnings("rawtypes")
    private static final class LoadResult implements MediationAdLoadCallback {
        AdError failure;
        Object loaded;

        @Override public Object onSuccess(Object ad) { loaded = ad; return null; }
        @Override public void onFailure(AdError adError) { failure = adError; }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bannerAndInterstitialLoadsAnswerNoFillAndAMissingAdIdFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        LoadResult banner = new LoadResult();
        new AnyManagerAdMobCustomEvent().loadBannerAd(
                new MediationBannerAdConfiguration(activity, parameter("{\"adID\":\"unit-1\",\"DBG\":\"1\"}"), AdSize.BANNER), banner);
        assertNull(banner.loaded);
        // If the load had succeeded, failure would be null and this line would throw.
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, banner.failure.getCode());

        LoadResult interstitial = new LoadResult();
        new AnyManagerGAMCustomEvent().loadInterstitialAd(
                new MediationInterstitialAdConfiguration(activity, parameter("{\"adID\":\"unit-2\"}")), interstitial);
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, interstitial.failure.getCode());

        LoadResult missing = new LoadResult();
        new AnyManagerAdMobCustomEvent().loadInterstitialAd(
                new MediationInterstitialAdConfiguration(activity, parameter("null")), missing);
        // Only the message is compared here, not the error code.
        assertEquals("Missing adId.", missing.failure.getMessage());
    }
}

/*
 * Drives one banner adapter the way mediation does: initialize with a server parameter that
 * carries an app id, then make two banner loads, each recorded by a typed callback. The first load
 * lacks a slot id and must fail before the looper is idled. The second has one and is checked for
 * no fill only after idling, with the slot id in the message.
 */
package com.bririlor.lineadadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The LINE banner adapter as AdMob mediation drives it: initialize, then load; the ad service answers no fill. */
@RunWith(RobolectricTestRunner.class)
public class LineAdapterTest {
    /**
     * Uses the mediation library's own server-parameter key, where the other adapter test writes
     * the literal "parameter".
     */
    private static Bundle parameter(String json) {
        Bundle bundle = new Bundle();
        bundle.putString(MediationConfiguration.CUSTOM_EVENT_SERVER_PARAMETER_FIELD, json);
        return bundle;
    }

    private static final class LoadResult implements MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> {
        AdError failure;
        MediationBannerAd loaded;

        @Override public MediationBannerAdCallback onSuccess(MediationBannerAd ad) { loaded = ad; return null; }
        @Override public void onFailure(AdError adError) { failure = adError; }
    }

    @Test
    public void bannerLoadReportsNoFillAndAMissingSlotFailsAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BririLorLineCustomBanner adapter = new BririLorLineCustomBanner();
        // A one-element array, so the anonymous callback can set a flag that the test reads
        // afterwards.
        boolean[] initialized = new boolean[1];
        adapter.initialize(activity, new InitializationCompleteCallback() {
            @Override public void onInitializationSucceeded() { initialized[0] = true; }
            @Override public void onInitializationFailed(String error) { }
        }, Collections.singletonList(new MediationConfiguration(parameter("{\"FIVE_APP_ID\":\"app-1\"}"))));
        // Checked straight after initialize returns, so success has to be reported during the
        // call.
        assertTrue(initialized[0]);

        LoadResult missingSlot = new LoadResult();
        adapter.loadBannerAd(new MediationBannerAdConfiguration(activity, parameter("{}"), AdSize.BANNER), missingSlot);
        // The looper has not run yet, so this failure must be reported during loadBannerAd itself.
        assertEquals("Missing slotId.", missingSlot.failure.getMessage());

        LoadResult result = new LoadResult();
        adapter.loadBannerAd(new MediationBannerAdConfiguration(activity, parameter("{\"FIVE_SLOT_ID\":\"slot-1\"}"), AdSize.BANNER), result);
        // The no-fill result is checked only after the queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(result.loaded);
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, result.failure.getCode());
        // The failure message must contain the slot id that was sent in the load.
        assertTrue(result.failure.getMessage().contains("slot-1"));
    }
}

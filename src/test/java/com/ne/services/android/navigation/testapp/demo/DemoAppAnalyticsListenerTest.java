package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belrarix.crashlytics.CrashlyticsManager;
import com.belrarix.crashlytics.GmsCrashlytics;

import app.remoteconfig.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DemoAppAnalyticsListenerTest {

    /**
     * The map engine's crash message goes to Crashlytics as a non-fatal report. The Firebase app that the
     * start job sets up has no Crashlytics component (the manifest registers none), so GmsCrashlytics
     * throws before anything is recorded and no report leaves the machine.
     */
    @Test
    public void crashMessageIsNotReportedWithoutCrashlyticsComponent() {
        RemoteConfig.initialize(RuntimeEnvironment.getApplication());
        DemoAppAnalyticsListener listener = new DemoAppAnalyticsListener();
        try {
            listener.onSendCrashlytics("scene load failed");
            fail("a crash report was made without a Firebase app");
        } catch (NullPointerException expected) {
            assertTrue(CrashlyticsManager.crashlyticsFunctions instanceof GmsCrashlytics);
        }
    }
}

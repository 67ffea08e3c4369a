package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belrarix.crashlytics.CrashlyticsManager;
import com.belrarix.crashlytics.GmsCrashlytics;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DemoAppAnalyticsListenerTest {

    /**
     * The map engine's crash message goes to Crashlytics as a non-fatal report. With no Firebase app
     * (none is initialised under Robolectric) GmsCrashlytics throws before anything is recorded, so
     * no report leaves the machine.
     */
    @Test
    public void crashMessageIsNotReportedWithoutFirebaseApp() {
        assertTrue(FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty());
        DemoAppAnalyticsListener listener = new DemoAppAnalyticsListener();
        try {
            listener.onSendCrashlytics("scene load failed");
            fail("a crash report was made without a Firebase app");
        } catch (IllegalStateException expected) {
            assertTrue(CrashlyticsManager.crashlyticsFunctions instanceof GmsCrashlytics);
        }
    }
}

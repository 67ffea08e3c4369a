package com.belrarix.location;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The last-location query goes to the fused provider and its answer comes back to the listener. */
@RunWith(RobolectricTestRunner.class)
public class VMLocationManagerTest {

    @Test
    public void lastLocationQueryIsAnswered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        VMLocationManager manager = new VMLocationManager(context);
        Object[] answer = new Object[1];
        manager.lastLocationUpdate(new VMLastLocationListener() {
            @Override
            public void onLastLocation(Location location) {
                answer[0] = location == null ? "none" : location;
            }

            @Override
            public void onFailure(String message, Exception e) {
                answer[0] = message;
            }
        });
        for (int i = 0; i < 50 && answer[0] == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Without Play services on the host the provider refuses the call, and the failure is
        // reported to the listener with its prefix.
        assertNotNull(answer[0]);
        assertTrue(String.valueOf(answer[0]), answer[0] instanceof String && ((String) answer[0]).startsWith("lastLocationUpdate exception:"));
    }
}

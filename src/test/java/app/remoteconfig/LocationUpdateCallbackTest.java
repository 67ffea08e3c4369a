/*
 * Feeds fused-provider LocationResult batches to LocationUpdateCallback and records what it passes
 * on to a LocationResultCallback, so successes and failures share one ordered list.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationUpdateCallbackTest {

    @Test
    public void fusedUpdatesReachTheEngineCallback() {
        List<Object> results = new ArrayList<>();
        LocationUpdateCallback callback = new LocationUpdateCallback(new LocationResultCallback<LocationResult2>() {
            @Override
            public void onSuccess(LocationResult2 result) {
                results.add(result);
            }

            @Override
            public void onFailure(Exception exception) {
                results.add(exception.getMessage());
            }
        });
        Location first = new Location("fused");
        first.setLatitude(13.08);
        Location second = new Location("fused");

        // A two-location batch gives one success whose getLocation is the first of them, while its
        // locations field keeps both.
        callback.onLocationResult(LocationResult.create(Arrays.asList(first, second)));
        // An empty batch is not dropped but reported through onFailure with the message
        // Unavailable location.
        callback.onLocationResult(LocationResult.create(Collections.<Location>emptyList()));

        // Exactly one callback per onLocationResult call.
        assertEquals(2, results.size());
        assertSame(first, ((LocationResult2) results.get(0)).getLocation());
        assertEquals(2, ((LocationResult2) results.get(0)).locations.size());
        assertEquals("Unavailable location", results.get(1));
    }
}

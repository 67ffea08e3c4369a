package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The views-based map screen: its map view with the quick access sheet over it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"org.maplibre.android"})
public class DemoAppActivityTest {

    @Test
    public void opensWithItsMapAndTheQuickAccessSheet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DemoAppActivity activity = Robolectric.buildActivity(DemoAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DemoAppView view = activity.demoAppView;
        assertNotNull(view.mapView);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, view.quickAccessBehavior.getState());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, view.routeInfoBehavior.getState());
        // The map's search reaches the place selection view
        assertNotNull(view.placeSelectionView.searchInstance);
    }
}

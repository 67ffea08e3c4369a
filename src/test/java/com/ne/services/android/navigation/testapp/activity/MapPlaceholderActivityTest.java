/*
 * Checks that MapPlaceholderActivity stays open while the shared DisplayManager reports navigation
 * in progress, and that it starts finishing once that manager reports navigation ended.
 */
package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrarix.auto.common.display.DisplayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapPlaceholderActivityTest {

    @Test
    public void closesWhenTheCarEndsNavigation() throws Exception {
        // The application's start job sets up the one display manager that the car and the phone share
        for (int i = 0; i < 100 && DisplayManager.from() != DisplayManager.from(); i++) {
            Thread.sleep(50);
        }
        // Navigation is reported as started before the activity is built, so the activity opens
        // into an ongoing navigation.
        DisplayManager.from().notifyNavigationStarted("", "", 1);
        MapPlaceholderActivity activity = Robolectric.buildActivity(MapPlaceholderActivity.class).setup().get();
        assertTrue(MapPlaceholderActivity.isOpen());
        assertFalse(activity.isFinishing());

        DisplayManager.from().notifyNavigationEnded();
        // The end notice alone must finish the activity, with no looper idling in between.
        assertTrue(activity.isFinishing());
    }
}

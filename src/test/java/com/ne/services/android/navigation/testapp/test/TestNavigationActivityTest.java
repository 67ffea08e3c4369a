package com.ne.services.android.navigation.testapp.test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.ne.services.android.navigation.testapp.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The test navigation screen, opened by its own intent: it shows its NavigationView, which is
 * initialized on a fresh launch and when the screen comes back from a saved state, and a back press
 * that the view does not take finishes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "org.maplibre.android")
public class TestNavigationActivityTest {

    @Test
    public void showsNavigationViewAndBackFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestNavigationActivity.class);
        ActivityController<TestNavigationActivity> controller =
                Robolectric.buildActivity(TestNavigationActivity.class, intent).setup();
        TestNavigationActivity activity = controller.get();
        NavigationView view = activity.navigationView;
        assertNotNull(view);
        assertSame(view, activity.findViewById(R.id.navigationView));
        assertTrue(view.isInitialized);

        view.setMaxSpeedAlertEnabled(false);
        activity = controller.recreate().get();
        assertTrue(activity.navigationView.isInitialized);
        assertFalse(activity.navigationView.isMaxSpeedAlertEnabled());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

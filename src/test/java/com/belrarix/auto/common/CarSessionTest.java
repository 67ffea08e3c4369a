package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.car.app.Screen;
import androidx.car.app.model.MessageTemplate;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The car app as a host starts it (MainCarAppService and its NewCarSession): the first screens. */
@RunWith(RobolectricTestRunner.class)
public class CarSessionTest {
    @Test
    public void theSessionAsksForLocationPermissionThenGoesOnToTheMap() throws Exception {
        CarHost.mapDataOfAFinishedSetUp();
        CarHost host = CarHost.connect();
        List<Screen> stack = new ArrayList<>(host.screens().getScreenStack());
        assertTrue(stack.toString(), host.top() instanceof RequestPermissionScreen);
        assertTrue(stack.toString(), stack.get(stack.size() - 1) instanceof MapScreen);

        // The permission screen checks the grant once a second, then leaves the map.
        CarHost.grantLocation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(host.screens().getScreenStack().toString(), host.top() instanceof MapScreen);
    }

    @Test
    public void grantPermissionStartsTheCarLibrarysPermissionActivity() throws Exception {
        CarHost.mapDataOfAFinishedSetUp();
        CarHost host = CarHost.connect();
        // As Android: an intent that no declared activity answers is not started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MessageTemplate template = (MessageTemplate) host.top().onGetTemplate();
        template.getActions().get(0).getOnClickDelegate().sendClick(MapScreenTest.DONE);
        CarHost.idle();
        assertEquals("androidx.car.app.CarAppPermissionActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}

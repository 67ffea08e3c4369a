/*
 * Drives a navigation session over a Navigator routed by NavigatorTest's directions, east along
 * the equator and then north. The test's instance listener hands the session that navigator; when
 * asked to destroy it, the listener records the call and stops the navigator, so tests can check
 * teardown. Location fixes go straight to the navigator. The session's listeners are checked for
 * progress, banner milestones, running state and off-route events while the main looper is
 * advanced by hand.
 */
package com.gartelor.services.android.navigation.v5.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lanvenor.nenativemap.navigation.NavigatorTest.fix;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.gartelor.services.android.navigation.v5.milestone.BannerInstructionMilestone;
import com.gartelor.services.android.navigation.v5.milestone.Milestone;
import com.lanvenor.nenativemap.directions.Directions;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.Navigator;
import com.lanvenor.nenativemap.navigation.NavigatorTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GarteLorNavigationTest {

    /**
     * Polls up to 500 times, each time sleeping 10 ms of real time and then advancing the main
     * looper by 200 ms, so work handed over from other threads can run. Fails with the given
     * message if the condition still does not hold.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private Navigator navigator;
    /**
     * Set by the destroy callback, so a test can see that stopping the session tore the navigator
     * down.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean();

    /** A navigation session on a navigator routed east along the equator, then north. */
    private GarteLorNavigation routedNavigation() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Directions directions = NavigatorTest.routedDirections(context);

        navigator = new Navigator(1L, directions);
        // A first fix at the route's start places the navigator on the route before the session
        // begins.
        navigator.updateLocation(fix(0, 0));
        GarteLorNavigation navigation = new GarteLorNavigation(context, "token");
        navigation.setNavigatorInstanceListener(new NavigatorInstanceListener() {
            @Override
            public Navigator getNavigatorInstance() {
                return navigator;
            }

            @Override
            public void destroyNavigatorInstance() {
                destroyed.set(true);
                navigator.stopNavigation();
            }
        });
        return navigation;
    }

    private void start(GarteLorNavigation navigation) throws InterruptedException {
        navigation.startNavigation(null, NavigationMode.REALTIME, "kilometers", false, 1, 1, 64, false, 2.5,
                45, false, "", false, false, 0, 0, 1, 1);
        // A nonzero navigatorPointer is taken as the sign that the session has started.
        await("navigation did not start", () -> navigator.navigatorPointer != 0);
    }

    @Test
    public void tellsProgressAndBannerMilestonesAlongTheRouteUntilStopped() throws Exception {
        GarteLorNavigation navigation = routedNavigation();
        List<NavigationStatus> progress = new ArrayList<>();
        List<Milestone> milestones = new ArrayList<>();
        List<Boolean> running = new ArrayList<>();
        navigation.addProgressChangeListener((location, status) -> progress.add(status));
        navigation.addMilestoneEventListener((status, milestone) -> milestones.add(milestone));
        navigation.addNavigationEventListener(running::add);

        start(navigation);
        assertEquals(Collections.singletonList(true), running);

        // Halfway along the first leg (east along the equator).
        navigator.updateLocation(fix(0.05, 0.0001));
                // fix takes longitude first, as the longitude check here shows. 0.0001° of
                // latitude is about 11 m, close enough to stay on the route.
                await("no progress at the new location", () -> !progress.isEmpty()
                && progress.get(progress.size() - 1).getLocation().getLongitude() > 0.04);
        NavigationStatus status = progress.get(progress.size() - 1);
        // The route is about 22.24 km and 0.05° of longitude at the equator is about 5.56 km,
        // which leaves about 16.68 km, or 16680 m.
        assertEquals(16680, status.getRemainingRouteDistance(), 20);
        assertEquals(0, status.getLegIndex());

        // One banner milestone for the coming left turn, not one per status update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, milestones.size());
        assertEquals("Turn left",
                ((BannerInstructionMilestone) milestones.get(0)).getBannerInstructions().primary().text());

        navigation.stopNavigation();
        // The progress count taken here must not grow once the session is stopped, even with three
        // more seconds of looper time.
        int updates = progress.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(updates, progress.size());
        assertTrue(destroyed.get());
        assertEquals(0, navigator.navigatorPointer);
        assertEquals(Arrays.asList(true, false), running);
        assertFalse(progress.isEmpty());
    }

    @Test
    public void tellsOffRouteOnceWhenTheLocationLeavesTheRoute() throws Exception {
        GarteLorNavigation navigation = routedNavigation();
        List<Location> offRoute = new ArrayList<>();
        navigation.addOffRouteListener(offRoute::add);
        start(navigation);

        // About 1 km north of the first leg.
        navigator.updateLocation(fix(0.05, 0.01));
        await("not off the route", () -> !offRoute.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three more seconds of looper time must not bring a second off-route report for the same
        // position.
        assertEquals(1, offRoute.size());
        assertEquals(0.01, offRoute.get(0).getLatitude(), 1e-9);
        navigation.onDestroy();
    }
}

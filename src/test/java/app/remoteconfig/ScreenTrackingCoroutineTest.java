/*
 * Checks that ScreenTrackingCoroutine with case 12 starts a new route search only after the active
 * trip has requested a reroute. It builds a walk-then-ride journey, sets its TripTracker as
 * TransitSimulator.activeTrip, and calls invokeSuspend directly with no coroutine runner. tearDown
 * clears the simulator's static state.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvenor.nenativemap.LngLat;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;

/** The retry after a failed reroute (case 12): it asks again only while the trip's reroute failed and a position is known. */
public class ScreenTrackingCoroutineTest {

    private static final OffsetDateTime DEPART = OffsetDateTime.parse("2026-03-02T10:00:00Z");

    /**
     * Points lie on the equator, so longitude alone sets the distances: 0.004° is about 445 m.
     */
    private static LngLat at(double lon) {
        return new LngLat(lon, 0);
    }

    @After
    public void tearDown() {
        TransitSimulator.resetState();
        TransitSimulator.activeTrip = null;
    }

    @Test
    public void retryReopensTheSearchAtTheCurrentLegOnlyAfterAFailedReroute() {
        TransitLeg ride = new TransitLeg("R7", "trip-1", Arrays.asList(
                new TransitStop2("A", "Alpha", at(0.004), null, DEPART),
                new TransitStop2("B", "Beta", at(0.024), DEPART.plusMinutes(4), null)),
                Arrays.asList(at(0.004), at(0.024)), Collections.emptyList(), 2224.0, 240.0);
        TransitWalkLeg walk = new TransitWalkLeg(TransitMode.Walk, Arrays.asList(at(0.0), at(0.004)),
                Collections.emptyList(), 445.0, 340.0);
        TransitJourney journey = new TransitJourney(Arrays.asList(walk, ride), 2669.0,
                DEPART.minusMinutes(10), DEPART.plusMinutes(4), 840.0);
        // Ten minutes before departure, which is the journey's start time.
        long t0 = DEPART.toEpochSecond() * 1000L - 600_000L;
        TripTracker tracker = new TripTracker(journey, t0);
        TransitSimulator.activeTrip = tracker;

        // No failed reroute yet: nothing is asked for.
        new ScreenTrackingCoroutine(2, null, 12).invokeSuspend(Unit.INSTANCE);
        assertNull(TransitSimulator.uiState.getValue());

        // 90 s after t0 falls within the walk leg's 340 s travel time.
        tracker.requestReroute(AlertKind.OffRoute, t0 + 90_000L);
        new ScreenTrackingCoroutine(2, null, 12).invokeSuspend(Unit.INSTANCE);
        // Walking, the search starts from the current leg.
        assertEquals(Integer.valueOf(0), TransitSimulator.searchIndex);
        assertTrue(TransitSimulator.uiState.getValue() instanceof RoutesLoadingState);
    }
}

/*
 * Checks that TransitSimulator.update publishes a TripTracker's results only when that tracker is
 * the active trip. It hands the tracker's state to routeState and emits its events, in order, on
 * the shared events flow. A collector subscribes before any update so every emitted event is
 * recorded. stopSimulation(true) first records the current leg as the leg to search options from.
 * Once the tracker reaches the ride stage, that search index moves past the ride. TransitSimulator
 * holds static state, which tearDown clears after each case.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanvenor.nenativemap.LngLat;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;

/** The running trip's tracker results handed to the app: its state published, its events emitted. */
public class TransitSimulatorTest {

    private static final OffsetDateTime DEPART = OffsetDateTime.parse("2026-03-02T10:00:00Z");
    /**
     * The scheduled departure in epoch milliseconds, the unit the tracker's clock uses.
     */
    private static final long DEP = DEPART.toEpochSecond() * 1000L;

    private static LngLat at(double lon, double lat) {
        return new LngLat(lon, lat);
    }

    /**
     * A fix on the equator at the given longitude and time, with an accuracy of 10 and the given
     * speed.
     */
    private static TransitNavFix fix(double lon, long time, float speed) {
        return new TransitNavFix(at(lon, 0), time, 10f, speed);
    }

    @After
    public void tearDown() {
        // Static simulator state would otherwise carry into the next case.
        TransitSimulator.resetState();
        TransitSimulator.activeTrip = null;
        TransitSimulator.routeState.setValue(null);
    }

    @Test
    public void publishesTheTrackersStateAndEventsInOrderAndReopensAStalePrompt() {
        // The ride spans 0.02° of longitude at the equator, about 2224 m, from A at 10:00 to B at
        // 10:04.
        TransitLeg ride = new TransitLeg("R7", "trip-1", Arrays.asList(
                new TransitStop2("A", "Alpha", at(0.004, 0), null, DEPART),
                new TransitStop2("B", "Beta", at(0.024, 0), DEPART.plusMinutes(4), null)),
                Arrays.asList(at(0.004, 0), at(0.024, 0)), Collections.emptyList(), 2224.0, 240.0);
        // A 445 m walk leads to stop A.
        TransitWalkLeg walk = new TransitWalkLeg(TransitMode.Walk, Arrays.asList(at(0.0, 0), at(0.004, 0)),
                Collections.emptyList(), 445.0, 340.0);
        TransitJourney journey = new TransitJourney(Arrays.asList(walk, ride), 2669.0,
                DEPART.minusMinutes(10), DEPART.plusMinutes(4), 840.0);
        // The tracker starts 10 minutes before departure, which is the journey's start.
        long t0 = DEP - 600_000L;
        TripTracker tracker = new TripTracker(journey, t0);
        TransitSimulator.activeTrip = tracker;

        List emitted = new ArrayList();
        Function2<Object, Continuation<Object>, Object> collect = (scope, continuation) ->
                FlowKt.toList(TransitSimulator.events, emitted, continuation);
        // UNDISPATCHED on the Unconfined dispatcher starts collecting at once on this thread, so
        // the flow is subscribed before any update is made.
        Job collector = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(),
                CoroutineStart.UNDISPATCHED, (Function2) collect);
        try {
            // Options were asked for from the walk's leg; the rider then reaches stop A and boards.
            TransitSimulator.stopSimulation(true);
            // Index 0 is the walk leg the rider is on.
            assertEquals(Integer.valueOf(0), TransitSimulator.searchIndex);
            assertTrue(TransitSimulator.uiState.getValue() instanceof RoutesLoadingState);

            // The first fix arrives at stop A at walking speed, 5 minutes in. The next two move
            // past A at 8 m/s just before departure, and the last of them yields the boarding
            // results.
            List atStop = tracker.onLocation(fix(0.004, t0 + 300_000L, 1.3f), t0 + 300_000L);
            tracker.onLocation(fix(0.0049, DEP - 30_000L, 8f), DEP - 30_000L);
            List boarded = tracker.onLocation(fix(0.00562, DEP - 20_000L, 8f), DEP - 20_000L);
            assertFalse(atStop.isEmpty());
            assertFalse(boarded.isEmpty());

            // A tracker that no longer runs is ignored.
            TransitSimulator.update(new TripTracker(journey, t0), atStop);
            // An update from a tracker other than the active one neither sets routeState nor emits
            // anything.
            assertNull(TransitSimulator.routeState.getValue());
            assertTrue(emitted.isEmpty());

            TransitSimulator.update(tracker, atStop);
            TransitSimulator.update(tracker, boarded);
            assertSame(tracker.state, TransitSimulator.routeState.getValue());
            List expected = new ArrayList(atStop);
            expected.addAll(boarded);
            // The events arrive in update order: first the stop events, then the boarding ones.
            assertEquals(expected, emitted);
            // Riding now, so the prompt's options must start after the ride: searched again.
            assertEquals(NavStage.Ride, tracker.state.phase);
            // Index 2 is one past the ride, which sits at index 1.
            assertEquals(Integer.valueOf(2), TransitSimulator.searchIndex);
        } finally {
            // The collector runs on GlobalScope, so it must be cancelled here or it stays
            // subscribed after the case.
            collector.cancel(null);
        }
    }
}

/*
 * Drives one TripTracker through a whole journey, a walk leg and then a three-stop ride, by
 * feeding it hand-made fixes and checking the returned events and tracker.state after each step.
 * All positions lie on or near the equator, where 0.001 degree is about 111 m, so the distances
 * match the coordinates. The walk's 0.004 degree is 445 m, and each 0.01 degree hop of the ride is
 * about 1112 m, giving 2224 m and the 2669 m total. Each fix passes its time twice, as the fix's
 * own time and as the clock argument, and the two always agree here.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanvenor.nenativemap.LngLat;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** A journey's tracker moving through its stages as the rider's fixes come in. */
public class TripTrackerTest {

    private static final OffsetDateTime DEPART = OffsetDateTime.parse("2026-03-02T10:00:00Z");
    /**
     * Epoch milliseconds of the departure, the unit of every fix time and clock value below.
     */
    private static final long DEP = DEPART.toEpochSecond() * 1000L;

    private static LngLat at(double lon, double lat) {
        return new LngLat(lon, lat);
    }

    private static TransitNavFix fix(double lon, double lat, long time, float speed) {
        return new TransitNavFix(at(lon, lat), time, 10f, speed);
    }

    /**
     * Returns the first event that is an instance of the type and ignores any later ones of that
     * type. When none matches, the test fails with the whole list in the message, so the return
     * after fail is never reached.
     */
    private static Object first(List events, Class type) {
        for (Object event : events) {
            if (type.isInstance(event)) {
                return event;
            }
        }
        fail("no " + type.getSimpleName() + " in " + events);
        return null;
    }

    @Test
    public void walkWaitRideAndArriveWithAnOffRouteAlertOnTheWay() {
        // A 445 m walk to stop A, then a ride A - M - B, about 1.1 km between stops.
        TransitLeg ride = new TransitLeg("R7", "trip-1", Arrays.asList(
                new TransitStop2("A", "Alpha", at(0.004, 0), null, DEPART),
                new TransitStop2("M", "Mid", at(0.014, 0), DEPART.plusMinutes(2), DEPART.plusMinutes(2)),
                new TransitStop2("B", "Beta", at(0.024, 0), DEPART.plusMinutes(4), null)),
                Arrays.asList(at(0.004, 0), at(0.014, 0), at(0.024, 0)), Collections.emptyList(), 2224.0, 240.0);
        TransitWalkLeg walk = new TransitWalkLeg(TransitMode.Walk, Arrays.asList(at(0.0, 0), at(0.004, 0)),
                Collections.emptyList(), 445.0, 340.0);
        TransitJourney journey = new TransitJourney(Arrays.asList(walk, ride), 2669.0,
                DEPART.minusMinutes(10), DEPART.plusMinutes(4), 840.0);
        // Ten minutes before departure is the journey's own start time, so the tracker begins in
        // the walk stage.
        long t0 = DEP - 600_000L;
        TripTracker tracker = new TripTracker(journey, t0);
        assertEquals(NavStage.Walk, tracker.state.phase);

        // 220 m off the walk for 20 s: off route.
        tracker.onLocation(fix(0.001, 0.002, t0 + 10_000L, 1.3f), t0 + 10_000L);
        // The spot is 0.002 degree, about 222 m, north of the walk line, and this fix comes 20 s
        // after the first one there; its events are the ones that carry the alert.
        List events = tracker.onLocation(fix(0.001, 0.002, t0 + 30_000L, 1.3f), t0 + 30_000L);
        assertEquals(AlertKind.OffRoute, ((AlertEvent) first(events, AlertEvent.class)).alert.kind);
        assertTrue(tracker.state.warnings.contains(IssueKind.OffRoute));

        // At stop A: waiting for the ride, the walk's issues cleared.
        events = tracker.onLocation(fix(0.004, 0, t0 + 300_000L, 1.3f), t0 + 300_000L);
        assertEquals(ride, ((RouteWarning) first(events, RouteWarning.class)).leg);
        assertEquals(NavStage.Wait, tracker.state.phase);
        assertFalse(tracker.state.warnings.contains(IssueKind.OffRoute));

        // Two fast fixes along the line just before departure: boarded.
        tracker.onLocation(fix(0.0049, 0, DEP - 30_000L, 8f), DEP - 30_000L);
        // The previous fix was about 100 m past stop A. This one is 0.00072 degree, about 80 m,
        // further along after 10 s, which is the 8 m/s that both fixes report.
        events = tracker.onLocation(fix(0.00562, 0, DEP - 20_000L, 8f), DEP - 20_000L);
        assertTrue(((RouteKindB) first(events, RouteKindB.class)).automatic);
        assertEquals(NavStage.Ride, tracker.state.phase);

        events = tracker.onLocation(fix(0.014, 0, DEP + 100_000L, 8f), DEP + 100_000L);
        assertEquals("Beta", ((RouteBlocked) first(events, RouteBlocked.class)).stop.name);
        events = tracker.onLocation(fix(0.024, 0, DEP + 200_000L, 8f), DEP + 200_000L);
        assertEquals("Beta", ((ErrorState2) first(events, ErrorState2.class)).stop.name);

        // Slow, off the line beside the last stop: the trip is over.
        events = tracker.onLocation(fix(0.024, 0.0009, DEP + 240_000L, 1f), DEP + 240_000L);
        assertTrue(events.contains(RouteUnknown.INSTANCE));
        assertEquals(NavStage.Arrived, tracker.state.phase);
        // Both legs, the walk and the ride, are recorded as done.
        assertEquals(2, tracker.state.trip.done.size());
    }
}

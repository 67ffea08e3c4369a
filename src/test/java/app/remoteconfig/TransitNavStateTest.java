/*
 * Checks TransitNavState while the rider waits for the ride leg of a three-leg journey: walk,
 * ride, walk. The live TripResult and the line's full Route are both keyed by the ride's leg key.
 * The vehicle's last stop record is placed on the route's node order and offsets, which gives an
 * arrival status, a stop count, a delay and an estimate. Those then shift the journey's estimated
 * end. When there is no vehicle record, updated stop times move the end instead.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import com.lanvenor.nenativemap.LngLat;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

/** A waiting rider's view of the vehicle: its place relative to the boarding stop and the delay it brings. */
public class TransitNavStateTest {

    /**
     * The ride's scheduled departure from the boarding stop A.
     */
    private static final OffsetDateTime DEPART = OffsetDateTime.parse("2026-03-02T10:00:00+01:00");

    /**
     * All points lie on the equator, where 0.01° of longitude is about 1113 m. That matches the
     * ride's stated distance.
     */
    private static LngLat at(double lon) {
        return new LngLat(lon, 0.0);
    }

    /**
     * The ride leaves A at 10:00 and reaches B at 10:04, which is 240 s.
     */
    private final TransitLeg ride = new TransitLeg("R7", "trip-1", Arrays.asList(
            new TransitStop2("A", "Alpha", at(0.02), null, DEPART),
            new TransitStop2("B", "Beta", at(0.03), DEPART.plusMinutes(4), null)),
            Arrays.asList(at(0.02), at(0.03)), Collections.emptyList(), 1113.0, 240.0);
    /**
     * A 300 s walk, the 240 s ride and a 120 s walk add up to 660 s, from 09:55 to 10:06.
     */
    private final TransitJourney journey = new TransitJourney(Arrays.asList(
            new TransitWalkLeg(TransitMode.Walk, Arrays.asList(at(0.019), at(0.02)), Collections.emptyList(), 100.0, 300.0), ride,
            new TransitWalkLeg(TransitMode.Walk, Arrays.asList(at(0.03), at(0.031)), Collections.emptyList(), 100.0, 120.0)),
            4000.0, DEPART.minusMinutes(5), DEPART.plusMinutes(6), 660.0);
    // The line's whole trip: two stops before the rider's boarding stop (id 3), 120 s apart.
    private final Route route = new Route("R7", Arrays.asList(at(0.0), at(0.03)), Arrays.asList(
            new PathNode(1, "One", at(0.0), "0"), new PathNode(2, "Two", at(0.01), "120"),
            new PathNode(3, "Alpha", at(0.02), "240"), new PathNode(4, "Beta", at(0.03), "480")),
            Arrays.asList(3, 4));

    /**
     * The state is at leg index 1 (the ride) in the Wait stage, with the clock at the scheduled
     * departure in milliseconds.
     */
    private TransitNavState waiting(TripResult live) {
        long now = DEPART.toEpochSecond() * 1000L;
        Map lives = new HashMap();
        lives.put(CommonUtils.legKey(ride), live);
        return new TransitNavState(journey, 1, NavStage.Wait, now, null, null, lives,
                Collections.singletonMap(CommonUtils.legKey(ride), route), new HashSet(), null, false, false, false,
                null, null, null, null, new TransitNavTrip(now, null), new HashMap());
    }

    @Test
    public void vehicleTwoMinutesAwayAtDepartureTimeDelaysTheLegAndTheJourneyEnd() {
        long nowSeconds = DEPART.toEpochSecond();
        // The vehicle is heading to stop 2 (offset 120 s) while the boarding stop 3 has offset 240
        // s. That makes it one stop away and 240 − 120 = 120 s late at the moment it should
        // depart.
        TransitNavState state = waiting(new TripResult("trip-1", 0, null, null,
                new StopRecord(2, at(0.01), "IN_TRANSIT_TO", nowSeconds), false));

        assertEquals(ArrivalStatus.Coming, state.arrivalStatus(ride));
        assertEquals(Integer.valueOf(1), state.stopsAway(ride));
        assertEquals(Long.valueOf(120L), state.departureDelay(ride));
        assertEquals(Long.valueOf(nowSeconds + 120L), state.estimateSeconds(ride));
        // Ride arrives 10:06 instead of 10:04, then 120 s of walking.
        assertEquals(DEPART.plusMinutes(8), state.estimatedEndTime());
    }

    @Test
    public void vehicleStoppedAtTheBoardingStopIsHereAndPastItIsGone() {
        long nowSeconds = DEPART.toEpochSecond();
        // Stopped at node 3, the boarding stop itself, the vehicle is Here.
        assertEquals(ArrivalStatus.Here, waiting(new TripResult("trip-1", 0, null, null,
                new StopRecord(3, at(0.02), "STOPPED_AT", nowSeconds), false)).arrivalStatus(ride));
        // In transit to node 4, past the boarding stop, the vehicle is Gone.
        assertEquals(ArrivalStatus.Gone, waiting(new TripResult("trip-1", 0, null, null,
                new StopRecord(4, at(0.025), "IN_TRANSIT_TO", nowSeconds), false)).arrivalStatus(ride));
    }

    @Test
    public void updatedStopTimesWithoutAVehicleMoveTheJourneyEnd() {
        long departs = DEPART.toEpochSecond();
        // There is no vehicle record, only two stop times. The second puts arrival at B 540 s
        // after 10:00, which is 300 s later than the scheduled 240 s.
        TransitNavState state = waiting(new TripResult("trip-1", 0,
                Arrays.asList(departs, departs + 240L + 300L), null, null, false));

        // The ride ends at 10:09 and the 120 s walk follows, so the end time is 10:11.
        assertEquals(DEPART.plusMinutes(4).plusSeconds(300 + 120), state.estimatedEndTime());
    }
}

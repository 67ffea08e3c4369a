/*
 * Runs RoutesLoader2 against a local HTTP server that stands in for the transit server. A
 * TripTracker for a walk-then-ride journey is set as the simulator's active trip. The server
 * records each decoded query and answers with one walk. The test then checks the departure times
 * that were queried and the route options published on TransitSimulator.uiState. The server URL is
 * swapped in and restored in finally, and tearDown clears the simulator's static trip and state so
 * later tests start empty.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvenor.nenativemap.LngLat;
import com.sun.net.httpserver.HttpServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search for other ways while a transit trip runs, asked of a transit server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class RoutesLoader2Test {
    /**
     * Given in UTC. The query times asserted below, 09:55 and 10:01, are this instant minus five
     * minutes and plus one minute.
     */
    private static final OffsetDateTime DEPART = OffsetDateTime.parse("2026-03-02T10:00:00Z");
    /** One trip on foot, 100 m. */
    private static final String WALK_ANSWER = "{\"trip\":{\"legs\":[{\"shape\":\"\",\"maneuvers\":[{\"travel_mode\":\"pedestrian\","
            + "\"time\":60,\"length\":0.1,\"begin_shape_index\":0,\"end_shape_index\":0}]}],\"summary\":{\"length\":0.1,\"time\":60}}}";

    @After
    public void tearDown() {
        TransitSimulator.resetState();
        TransitSimulator.activeTrip = null;
    }

    @Test
    public void searchesFromTheRequestAndFromTheRidesDepartureAndOffersTheNewWays() throws Exception {
        // On the equator, 0.004° of longitude is about 445 m and the 0.02° from a to b is about
        // 2224 m. These are the walk and ride lengths given below, and their sum of 2669 is the
        // journey length.
        LngLat a = new LngLat(0.004, 0);
        LngLat b = new LngLat(0.024, 0);
        TransitLeg ride = new TransitLeg("R7", "trip-1", Arrays.asList(
                new TransitStop2("A", "Alpha", a, null, DEPART),
                new TransitStop2("B", "Beta", b, DEPART.plusMinutes(4), null)),
                Arrays.asList(a, b), Collections.emptyList(), 2224.0, 240.0);
        TransitWalkLeg walk = new TransitWalkLeg(TransitMode.Walk, Arrays.asList(new LngLat(0, 0), a),
                Collections.emptyList(), 445.0, 340.0);
        TransitJourney journey = new TransitJourney(Arrays.asList(walk, ride), 2669.0,
                DEPART.minusMinutes(10), DEPART.plusMinutes(4), 840.0);
        // Tracking starts 600,000 ms, ten minutes, before the ride leaves, which is the journey's
        // start time.
        TripTracker tracker = new TripTracker(journey, DEPART.toEpochSecond() * 1000L - 600_000L);
        TransitSimulator.activeTrip = tracker;
        TransitSimulator.stopSimulation(true);

        List<String> asked = new CopyOnWriteArrayList<>();
        // The handler records each decoded query and returns the same one-leg walk for every
        // request, so both searches find an identical route.
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            asked.add(URLDecoder.decode(exchange.getRequestURI().getRawQuery(), StandardCharsets.UTF_8));
            return WALK_ANSWER.getBytes();
        });
        // The transit server URL is static and shared, so it is saved here and put back in
        // finally.
        String previous = TransitRepository.getServerUrl();
        TransitRepository.setServerUrl(LocalServer.url(server) + "/gtfsroutes");
        try {
            RoutesLoader2 loader = new RoutesLoader2(false, tracker.state, tracker, 2, "Beta", false,
                    new LngLat(0.024, 0), new LngLat(0.05, 0), DEPART.minusMinutes(5));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.invoke(scope, continuation));
        } finally {
            TransitRepository.setServerUrl(previous);
            server.stop(0);
        }

        // The requested departure, and a minute after the trip's ride leaves its stop.
        assertEquals(asked.toString(), 2, asked.size());
        assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.contains("\"value\":\"2026-03-02T09:55\"")));
        assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.contains("\"value\":\"2026-03-02T10:01\"")));
        // The same walk found twice is offered once: another route, no transfer, 100 m on foot.
        RoutesFound found = (RoutesFound) TransitSimulator.uiState.getValue();
        assertEquals("Beta", found.originName);
        assertEquals(1, found.options.size());
        RouteOption option = (RouteOption) found.options.get(0);
        assertEquals(RouteLineRelation.OtherRoute, option.relation);
        assertEquals(2, option.index);
        assertEquals(0, option.transfers);
        // WALK_ANSWER gives a length of 0.1 for this 100 m, so lengths in the answer are read as
        // kilometres.
        assertEquals(100.0, option.walkingDistance, 0.001);
    }
}

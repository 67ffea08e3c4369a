/*
 * Runs the realtime code against a local HTTP server that answers fixed JSON on one path. The
 * first case has RouteTripUpdatesFetch read a line's trip updates, and RealtimeMatcher then pairs
 * them with timetable trips by service date and start time. The second case has liveArrivals take
 * a stop's predicted times and re-sort its departures. Both cases swap GtfsRoutesClient's shared
 * server URL and must put it back.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransitRealtimeTest {
    /**
     * Lets a Java lambda stand for a suspending call, given the client and the coroutine
     * continuation.
     */
    private interface Body {
        Object run(GtfsRoutesClient client, kotlin.coroutines.Continuation<? super Object> continuation);
    }

    /**
     * The server returns the answer only when the request path matches and an empty body
     * otherwise, always with status 200. The client's shared URL is restored and the server
     * stopped in finally, even if the body throws.
     */
    private static Object withServer(String path, String answer, Body body) throws Exception {
        HttpServer server = LocalServer.start(() -> 200,
                exchange -> exchange.getRequestURI().getPath().equals(path) ? answer.getBytes() : new byte[0]);
        String previous = GtfsRoutesClient.getServerUrl();
        GtfsRoutesClient.setServerUrl(LocalServer.url(server) + "/gtfsroutes");
        try {
            GtfsRoutesClient client = new GtfsRoutesClient();
            // runBlocking drives the suspending body to completion on the test thread.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> body.run(client, continuation));
        } finally {
            GtfsRoutesClient.setServerUrl(previous);
            server.stop(0);
        }
    }

    @Test
    public void aLinesTripUpdatesKeepTheRunningDelayAndMeetTheTimetableByStartTime() throws Exception {
        // The start time "7:05:00" has no leading zero, and the stop updates arrive out of
        // sequence order. The second trip has no start time.
        String answer = "{\"data\":{\"trip_updates\":["
                + "{\"trip_id\":\"rt-1\",\"direction_id\":\"0\",\"start_date\":\"20240305\",\"start_time\":\"7:05:00\",\"delay\":\"30\","
                + "\"stop_time_updates\":["
                + "{\"stop_id\":\"s2\",\"stop_sequence\":\"2\",\"departure\":{\"time\":\"1000\",\"delay\":\"120\"}},"
                + "{\"stop_id\":\"s1\",\"stop_sequence\":\"1\",\"departure\":{\"time\":\"900\",\"delay\":\"90\"}},"
                + "{\"stop_id\":\"s3\",\"stop_sequence\":\"3\",\"arrival\":{\"time\":\"2000\",\"delay\":\"0\"}}]},"
                + "{\"trip_id\":\"rt-2\",\"stop_time_updates\":[]}]}}";
        List updates = (List) withServer("/gtfsroutes/api/realtime/routes/line-rt", answer,
                (client, continuation) -> new RouteTripUpdatesFetch(client, "line-rt", 1500L).run(continuation));

        // The trip without a start time is left out.
        assertEquals(1, updates.size());
        TripRealtime trip = (TripRealtime) updates.get(0);
        // The stop updates come back sorted by stop_sequence, not in arrival order.
        assertEquals(Arrays.asList("s1", "s2", "s3"), Arrays.asList(trip.stopUpdates.get(0).stopId,
                trip.stopUpdates.get(1).stopId, trip.stopUpdates.get(2).stopId));
        // The next stop only repeats the timetable (no delay of its own): the delay of two minutes
        // already run is kept.
        assertEquals(Integer.valueOf(120), trip.delay);
        // The single-digit hour is padded to two digits.
        assertEquals("07:05:00", trip.startTime);

        // Both timetable trips start in direction 0, one at 07:05 (25500 s) and one at 07:20. Only
        // the first shares the realtime trip's start time.
        Trip2 scheduled = new Trip2("sched-9", "0", "Centre", 7 * 3600 + 5 * 60, 8 * 3600, "A", "B", 3);
        Trip2 other = new Trip2("sched-10", "0", "Centre", 7 * 3600 + 20 * 60, 8 * 3600, "A", "B", 3);
        // Updates are matched for 2024-03-05, the realtime trip's start_date. The result is keyed
        // by the scheduled trip id.
        Map matched = RealtimeMatcher.matchTrips(updates, Arrays.asList(scheduled, other), LocalDate.of(2024, 3, 5));
        assertEquals(1, matched.size());
        assertTrue(((TripRealtime) matched.get("sched-9")).isLive());
        // The same updates on the next day match nothing, so the date is part of the match.
        assertEquals(0, RealtimeMatcher.matchTrips(updates, Arrays.asList(scheduled), LocalDate.of(2024, 3, 6)).size());
    }

    @Test
    public void aStopsDeparturesTakeTheirPredictedTimes() throws Exception {
        // All scheduled times hang off 07:00 UTC on 2024-03-05.
        OffsetDateTime at = OffsetDateTime.of(2024, 3, 5, 7, 0, 0, 0, ZoneOffset.UTC);
        long epoch = at.toEpochSecond();
        // The only update is for route l1 at stop sequence 3, predicting departure 180 s after the
        // scheduled time.
        String answer = "{\"data\":{\"upcoming_updates\":[{\"route_id\":\"l1\",\"stop_sequence\":\"3\","
                + "\"departure\":{\"time\":\"" + (epoch + 180) + "\",\"delay\":\"180\"}}]}}";
        // Only this departure has both the route id and the sequence of the update. onTime is on
        // l2 at sequence 5 and gets no prediction.
        Departure late = new Departure("l1", "1", "Centre", null, null, at, "Line 1", "stop-live-1", 3);
        Departure onTime = new Departure("l2", "2", "Harbour", null, null, at.plusSeconds(60), "Line 2", "stop-live-1", 5);
        List departures = (List) withServer("/gtfsroutes/api/realtime/stops/stop-live-1", answer,
                (client, continuation) -> TransitRealtimeKt.liveArrivals(Arrays.asList(late, onTime), client, continuation));

        // After the update, late moves to 07:03, so onTime at 07:01 now sorts first.
        assertEquals(2, departures.size());
        assertEquals(onTime, departures.get(0));
        assertEquals(at.plusSeconds(180), ((Departure) departures.get(1)).time);
        assertEquals("l1", ((Departure) departures.get(1)).lineId);
    }
}

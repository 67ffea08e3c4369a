/*
 * Checks TimetableClient.fetchSchedule against a local HTTP server. It covers how a line's
 * schedule request is built for another day and for today, and how trips are read into a TripPage.
 * It also checks that an error status or an unreadable body gives a FailedResult. The client's
 * static server URL points at that server and is restored in finally.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimetableClientTest {
    private static final Region2 REGION = new Region2("nl", "Netherlands", "netherlands-gtfs.sqlite", "nl",
            ZoneId.of("Europe/Amsterdam"), EnumSet.of(TransportType.Tram), "");
    private static final TransitLine LINE = new TransitLine("t5", REGION, "5", "Tram 5", TransportType.Tram, null, null,
            new ArrayList(), "A", "B", 10, 20);

    /**
     * Each call asks for line t5 with offset 30 and limit 2, as the query asserted below shows.
     */
    private static Object run(TimetableClient client, LocalDate date, boolean today) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> client.fetchSchedule(LINE, date, today, 30, 2, null, continuation));
    }

    @Test
    public void aDaysScheduleIsAskedForByDateAndReadIntoAPage() throws Exception {
        AtomicReference<String> request = new AtomicReference<>();
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            request.set(URLDecoder.decode(exchange.getRequestURI().toString(), StandardCharsets.UTF_8));
            // Two trips: x1 with times past midnight (25:10 and 25:40:30), and one with an empty
            // trip_id.
            return ("{\"days\":[{\"total\":\"40\",\"offset\":\"30\",\"trips\":[{\"trip_id\":\"x1\",\"direction_id\":\"0\","
                    + "\"first_departure\":\"25:10\",\"last_arrival\":\"25:40:30\",\"stop_count\":\"9\"},"
                    + "{\"trip_id\":\"\",\"first_departure\":\"6:00\",\"last_arrival\":\"7:00\"}]}]}").getBytes();
        });
        String previous = TimetableClient.getServerUrl();
        // Even with this trailing slash, the request path has a single slash before api.
        TimetableClient.setServerUrl(LocalServer.url(server) + "/gtfsroutes/");
        try {
            EmptyBase result = (EmptyBase) run(new TimetableClient(), LocalDate.of(2024, 3, 5), false);

            String asked = request.get();
            assertTrue(asked, asked.startsWith("/gtfsroutes/api/routes/t5/schedule?region=nl&regionId=nl"));
            // Another day than today is sent month first, from midnight.
            assertTrue(asked, asked.contains("filter=03/05/2024&departure_time=00:00&offset=30&limit=2"));
            TripPage page = (TripPage) ((FoundResult) result).value;
            // The trip with an empty trip_id is dropped.
            assertEquals(1, page.trips.size());
            // 25:10 is read as 25 × 3600 + 10 × 60 = 91,200 seconds, which goes past 24 hours
            // instead of wrapping to 01:10.
            assertEquals(25 * 3600 + 10 * 60, page.trips.get(0).firstDeparture);
            // 31 is the offset 30 plus the one trip kept.
            assertEquals(Integer.valueOf(31), page.nextOffset);
        } finally {
            TimetableClient.setServerUrl(previous);
            server.stop(0);
        }
    }

    @Test
    public void anErrorStatusOrAnUnreadableAnswerIsAFailure() throws Exception {
        AtomicReference<Integer> status = new AtomicReference<>(503);
        AtomicReference<String> request = new AtomicReference<>();
        // The status is read on each request, so setting it to 200 later changes the next answer.
        HttpServer server = LocalServer.start(status::get, exchange -> {
            request.set(URLDecoder.decode(exchange.getRequestURI().toString(), StandardCharsets.UTF_8));
            return "[not json".getBytes();
        });
        String previous = TimetableClient.getServerUrl();
        TimetableClient.setServerUrl(LocalServer.url(server) + "/gtfsroutes");
        try {
            TimetableClient client = new TimetableClient();
            EmptyBase failed = (EmptyBase) run(client, LocalDate.of(2024, 3, 6), true);
            // The message names the 503 status.
            assertTrue(String.valueOf(failed), ((FailedResult) failed).message.contains("HTTP 503"));
            // Today's schedule is asked for as "today", with no departure time.
            assertTrue(request.get(), request.get().contains("filter=today&offset=30"));
            assertTrue(request.get(), !request.get().contains("departure_time"));

            status.set(200);
            // Same body, now with status 200: this time the failure comes from the body, which is
            // not valid JSON.
            EmptyBase unreadable = (EmptyBase) run(client, LocalDate.of(2024, 3, 7), true);
            assertTrue(String.valueOf(unreadable), ((FailedResult) unreadable).message.startsWith("Unreadable timetable answer"));
        } finally {
            TimetableClient.setServerUrl(previous);
            server.stop(0);
        }
    }
}

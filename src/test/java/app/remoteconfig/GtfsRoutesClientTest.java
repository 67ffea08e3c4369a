/*
 * Checks GtfsRoutesClient.fetchVehicle against a local HTTP server whose handler counts requests,
 * keeps the decoded request URI and answers with three vehicles. The client's server URL is
 * static, so it is swapped for the local one and restored in the finally block. Two fetches of the
 * same line then show the query, the filtering and parsing of the vehicles, and the caching of the
 * answer.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GtfsRoutesClientTest {
    @Test
    public void aLinesVehiclesAreReadWithAPositionAndKeptForAWhile() throws Exception {
        AtomicReference<String> request = new AtomicReference<>();
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            requests.incrementAndGet();
            // Decoded so the assertions below can match the query text as plain characters.
            request.set(URLDecoder.decode(exchange.getRequestURI().toString(), StandardCharsets.UTF_8));
            // x1 has every field, x2 sits at 0,0 and x3 has no position, so only x1 should remain.
            return ("{\"data\":[{\"trip_id\":\"x1\",\"direction_id\":\"1\",\"label\":\"512\",\"timestamp\":\"1700000000\","
                    + "\"start_time\":\"7:05\",\"current_stop_sequence\":\"4\","
                    + "\"position\":{\"latitude\":\"52.37\",\"longitude\":\"4.89\"}},"
                    + "{\"trip_id\":\"x2\",\"position\":{\"latitude\":\"0\",\"longitude\":\"0\"}},"
                    + "{\"trip_id\":\"x3\"}]}").getBytes();
        });
        String previous = GtfsRoutesClient.getServerUrl();
        // The path suffix becomes the prefix that the request URI is checked against.
        GtfsRoutesClient.setServerUrl(LocalServer.url(server) + "/gtfsroutes");
        try {
            GtfsRoutesClient client = new GtfsRoutesClient();
            Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> client.fetchVehicle("line-gtfs-test", continuation));
            Object second = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> client.fetchVehicle("line-gtfs-test", continuation));

            assertTrue(request.get(), request.get().startsWith("/gtfsroutes/api/realtime/vehicle-positions?"));
            assertTrue(request.get(), request.get().contains("route_id=line-gtfs-test&limit=200"));
            // Vehicles without a position, or at 0,0, are left out.
            List vehicles = (List) first;
            assertEquals(1, vehicles.size());
            TransitLiveVehicle vehicle = (TransitLiveVehicle) vehicles.get(0);
            assertEquals("x1", vehicle.tripId);
            assertEquals(52.37, vehicle.position.latitude, 1e-9);
            assertEquals(4.89, vehicle.position.longitude, 1e-9);
            // The start time "7:05" from the answer comes back with a two-digit hour and added
            // seconds.
            assertEquals("07:05:00", vehicle.startTime);
            assertEquals(Integer.valueOf(4), vehicle.stopSequence);
            // Within fifteen seconds the same answer is served again without a request.
            assertSame(first, second);
            assertEquals(1, requests.get());
        } finally {
            // Restoring the URL in finally keeps a failed assertion from leaving later tests
            // pointed at the stopped server.
            GtfsRoutesClient.setServerUrl(previous);
            server.stop(0);
        }
    }
}

/*
 * Checks that RoutesLoader asks the timetable server for one page of a region's lines, filtered by
 * name and vehicle, and reads the answer into a TransitLinePage. A local HTTP server records the
 * decoded request URI and returns two routes, one of them without a route_id. The client's static
 * server URL points at that server and is restored in finally.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoutesLoaderTest {
    private static final Region2 REGION = new Region2("nl", "Netherlands", "netherlands-gtfs.sqlite", "nl",
            ZoneId.of("Europe/Amsterdam"), EnumSet.of(TransportType.Tram), "");

    @Test
    public void aPageOfARegionsLinesIsSearchedByNameAndVehicle() throws Exception {
        AtomicReference<String> request = new AtomicReference<>();
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            request.set(URLDecoder.decode(exchange.getRequestURI().toString(), StandardCharsets.UTF_8));
            return ("{\"total\":\"120\",\"routes\":[{\"route_id\":\"t12\",\"route_type\":\"0\",\"route_short_name\":\"12\","
                    + "\"headsigns\":[\"Centre\"]},{\"route_short_name\":\"no id\"}]}").getBytes();
        });
        String previous = TimetableClient.getServerUrl();
        TimetableClient.setServerUrl(LocalServer.url(server) + "/gtfsroutes");
        try {
            TimetableClient client = new TimetableClient();
            // The 50 passed here comes back as the offset in the query.
            EmptyBase result = (EmptyBase) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new RoutesLoader(client, REGION, "  12 ", TransportType.Tram, 50, null)
                            .invoke(scope, continuation));

            // A trimmed query, the vehicle as its GTFS mode name, and pages of 50.
            assertTrue(request.get(), request.get().endsWith("/gtfsroutes/api/routes?region=nl&regionId=nl&q=12"
                    + "&transit_mode=tram&offset=50&limit=50&include_between_stops=false"));
            TransitLinePage page = (TransitLinePage) ((FoundResult) result).value;
            // The route with no route_id is dropped, which leaves the single line t12.
            assertEquals(1, page.lines.size());
            assertEquals("t12", ((TransitLine) page.lines.get(0)).lineId);
            // 51 is the requested offset 50 plus the one line kept, not plus the page size of 50.
            assertEquals(Integer.valueOf(51), page.nextOffset);
        } finally {
            TimetableClient.setServerUrl(previous);
            server.stop(0);
        }
    }
}

/*
 * Checks that TransitRepository.getTransitJourneys turns a routing error in a status-200 body into
 * a TransitFailure. The same failure object is both returned and published to the repository's
 * result holder. The request's JSON travels URL-encoded in the query string. The repository's
 * shared server URL is swapped for the case and put back afterwards.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransitRepositoryTest {
    @Test
    public void aRoutingErrorOfTheServerIsPublishedAsAFailure() throws Exception {
        AtomicReference<String> query = new AtomicReference<>();
        // The raw query is kept so the request can be checked after the call. The reply has status
        // 200, so the failure must come from the body's routeError.
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            query.set(exchange.getRequestURI().getRawQuery());
            return "{\"routeError\":\"no path\",\"routeErrorCode\":\"442\"}".getBytes();
        });
        String previous = TransitRepository.getServerUrl();
        TransitRepository.setServerUrl(LocalServer.url(server) + "/gtfsroutes");
        try {
            TransitRepository repository = new TransitRepository(HttpCache.client);
            // Coordinates 1.0 to 4.0, language "en" and default options. The call is driven to
            // completion with runBlocking.
            TransitResult result = (TransitResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.getTransitJourneys(1.0, 2.0, 3.0, 4.0, "en",
                            new TransitOptions(), null, continuation));

            assertTrue(result instanceof TransitFailure);
            assertTrue(result.toString(), String.valueOf(((TransitFailure) result).error).contains("no path"));
            assertSame(result, repository.getResult().getValue());
            // The query is URL-decoded as UTF-8 before searching it for the costing field.
            String data = URLDecoder.decode(query.get(), StandardCharsets.UTF_8);
            assertTrue(data, data.contains("\"costing\":\"transit\""));
        } finally {
            TransitRepository.setServerUrl(previous);
            server.stop(0);
        }
    }
}

/*
 * Runs HttpCache.fetchCached against a local server that counts its hits. It shows that an answer
 * with Cache-Control max-age is reused, that a no-store answer is fetched each time, and that a
 * refused connection comes back as an HttpResponse rather than an exception.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpCacheTest {
    private static HttpResponse fetch(HttpUrl url) throws InterruptedException {
        // runBlocking drives the suspend call to completion on this thread and returns Object,
        // hence the cast; the lambda hands its continuation straight through.
        return (HttpResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> HttpCache.fetchCached(url, HttpCache.client, continuation));
    }

    @Test
    public void aResponseWithMaxAgeIsServedFromTheCacheAndAnUncachableOneIsFetchedAgain() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            hits.incrementAndGet();
            if (exchange.getRequestURI().getPath().startsWith("/stops")) {
                exchange.getResponseHeaders().add("Cache-Control", "max-age=60");
            } else {
                exchange.getResponseHeaders().add("Cache-Control", "no-store");
            }
            return "payload".getBytes();
        });
        try {
            HttpUrl cached = HttpUrl.get(LocalServer.url(server) + "/stops/42");
            assertEquals("payload", fetch(cached).body);
            HttpResponse again = fetch(cached);
            assertEquals(200, again.code);
            assertEquals("payload", again.body);
            // One hit for two fetches: the second answer, still code 200 with the same body, came
            // from the cache within its 60 seconds.
            assertEquals(1, hits.get());

            HttpUrl live = HttpUrl.get(LocalServer.url(server) + "/other");
            fetch(live);
            fetch(live);
            // Both fetches of the no-store path reach the server, taking the count from 1 to 3.
            assertEquals(3, hits.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aTransportFailureGivesCodeZeroWithTheErrorMessage() throws Exception {
        HttpServer server = LocalServer.start(() -> 200, exchange -> new byte[0]);
        String base = LocalServer.url(server);
        // The port is read before stopping, so the fetch below aims at an address where nothing
        // listens any more.
        server.stop(0);

        HttpResponse response = fetch(HttpUrl.get(base + "/stops/1"));
        assertEquals(0, response.code);
        assertNull(response.body);
        assertEquals(true, response.errorMessage != null);
    }
}

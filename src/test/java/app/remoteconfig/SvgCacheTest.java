/*
 * Checks PictureCacheLoader and SvgCache against a local HTTP server. A valid SVG decodes to a
 * picture 600 pixels wide that SvgCache keeps in memory. An undecodable answer is fetched twice
 * and yields null with nothing cached. A failed prefetch does not stop a later prefetch from
 * fetching the same flag. Each test uses a different URL, so a picture cached by one test does not
 * reach another.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Picture;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvgCacheTest {
    /**
     * Blocks on the IO dispatcher until loadPicture resumes and casts its result, which is null
     * when loading failed.
     */
    private static Picture load(String url) throws InterruptedException {
        return (Picture) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> PictureCacheLoader.INSTANCE.loadPicture(url, continuation));
    }

    @Test
    public void aFetchedFlagIsDecodedSixHundredWideAndKeptInTheMemoryCache() throws Exception {
        HttpServer server = LocalServer.start(() -> 200, exchange ->
                "<svg xmlns='http://www.w3.org/2000/svg' viewBox='0 0 30 15'><rect width='30' height='15' fill='red'/></svg>"
                        .getBytes(StandardCharsets.UTF_8));
        try {
            String url = LocalServer.url(server) + "/flags/a.svg";
            Picture picture = load(url);
            // the view box is 2:1, so 600 by 300
            assertEquals(600, picture.getWidth());
            assertEquals(300, picture.getHeight());
            // The cache returns the very picture the loader returned, not a fresh decode.
            assertSame(picture, SvgCache.INSTANCE.getCachedPicture(url));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void anUndecodableAnswerIsAskedForTwiceThenGivesNothing() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            hits.incrementAndGet();
            return "not svg".getBytes(StandardCharsets.UTF_8);
        });
        try {
            String url = LocalServer.url(server) + "/flags/b.svg";
            assertNull(load(url));
            // Exactly two requests: the failed decode is retried once.
            assertEquals(2, hits.get());
            // A failed load leaves no cache entry.
            assertNull(SvgCache.INSTANCE.getCachedPicture(url));
        } finally {
            server.stop(0);
        }
    }

    /** A flag whose prefetch failed is fetched again by a later prefetch, and its picture then loads. */
    @Test
    public void aFlagWhosePrefetchFailedIsFetchedAgainByTheNextPrefetch() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        AtomicBoolean valid = new AtomicBoolean();
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            hits.incrementAndGet();
            return (valid.get() ? "<svg xmlns='http://www.w3.org/2000/svg' viewBox='0 0 30 15'><rect width='30' height='15'/></svg>" : "not svg")
                    .getBytes(StandardCharsets.UTF_8);
        });
        try {
            String url = LocalServer.url(server) + "/flags/c.svg";
            // Prefetch works in the background, so the loop below polls for its two attempts up to
            // 100 times at 50 ms.
            SvgCache.INSTANCE.prefetch(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(url)));
            for (int i = 0; i < 100 && hits.get() < 2; i++) {
                Thread.sleep(50);
            }
            assertEquals(2, hits.get());

            // The flag is served now: the region list's next load prefetches its icons again.
            valid.set(true);
            // Prefetch is called again on each pass until the picture is cached, for up to 50
            // passes at 100 ms.
            for (int i = 0; i < 50 && SvgCache.INSTANCE.getCachedPicture(url) == null; i++) {
                SvgCache.INSTANCE.prefetch(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(url)));
                Thread.sleep(100);
            }
            assertNotNull(SvgCache.INSTANCE.getCachedPicture(url));
            // Three hits: the good answer took one request, and no prefetch call in the loop made
            // a second one.
            assertEquals(3, hits.get());
        } finally {
            server.stop(0);
        }
    }
}

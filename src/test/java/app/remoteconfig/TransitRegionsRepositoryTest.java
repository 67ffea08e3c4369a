/*
 * Checks TransitRegionsRepository, a shared singleton. Fetching regions from the timetable server
 * stores them in memory and sets the saving flag. A repeated fetch after that does not reach the
 * server, and after the in-memory list is emptied the static getRegions(app) still returns the
 * saved regions. The case resets the singleton's flag and list first and restores
 * TimetableClient's shared URL afterwards, since all of these outlive the test.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransitRegionsRepositoryTest {
    @Test
    public void fetchedRegionsAreSavedOnceAndReadBackOnTheNextStart() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Every request is counted and gets the same one-region answer, whatever its path.
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            hits.incrementAndGet();
            return ("{\"regions\":[{\"\":\"norway-gtfs\",\"name\":\"Norway\",\"database\":\"no.sqlite\","
                    + "\"transit_modes\":[\"bus\",\"ferry\"]}]}").getBytes();
        });
        Application app = RuntimeEnvironment.getApplication();
        TransitRegionsRepository repository = TransitRegionsRepository.INSTANCE;
        String previous = TimetableClient.getServerUrl();
        TimetableClient.setServerUrl(LocalServer.url(server) + "/gtfsroutes/");
        // The singleton starts with saving off and an empty list, so state left by other cases
        // cannot hide a fetch.
        repository.setSaving(false);
        repository.getRegions().setValue(new ArrayList<>());
        try {
            TimetableClient client = new TimetableClient();
            // Two fetches in a row, each driven to completion with runBlocking.
            for (int i = 0; i < 2; i++) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> repository.fetchAndSaveRegions(app, client, continuation));
            }
            // Once loaded, a second call asks the server no more.
            assertEquals(1, hits.get());
            // The first fetch set the saving flag.
            assertTrue(repository.isSaving());

            // The next start: the regions come from the saved line.
            repository.getRegions().setValue(new ArrayList<>());
            List<Region2> saved = TransitRegionsRepository.getRegions(app).getValue();
            assertEquals(1, saved.size());
            Region2 region = saved.get(0);
            assertEquals("norway-gtfs", region.code);
            assertEquals("Norway", region.name);
            assertEquals("no.sqlite", region.database);
            // No country field was sent, yet the saved region has country code "no". The ferry
            // mode comes back as Ferry.
            assertEquals("no", region.countryCode);
            assertEquals(EnumSet.of(TransportType.Bus, TransportType.Ferry), region.transportTypes);
        } finally {
            TimetableClient.setServerUrl(previous);
            server.stop(0);
        }
    }
}

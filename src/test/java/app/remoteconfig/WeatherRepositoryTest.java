/*
 * Runs WeatherRepository's air pollution calls against a local HTTP server through a real Retrofit
 * ApiService, and runs its language saving against Robolectric's shared preferences. The server
 * handler logs each path and query into requests. It answers with the status field and either a
 * fixed forecast body or the current field, so a test changes the answer by assigning those fields
 * between calls. Suspend functions are called from Java through BuildersKt.runBlocking, which
 * hands over the continuation explicitly.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionResponse;
import com.ne.services.android.navigation.testapp.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    /**
     * Copy-on-write lists, because the server handler and the cache callback run on threads other
     * than the test's.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> clears = new CopyOnWriteArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private WeatherRepository repository;
    /**
     * Read on each request through the supplier given to LocalServer.start.
     */
    private int status = 200;
    private String current = "{\"list\":[{\"dt\":1712800000,\"components\":{\"co\":201.9,\"pm2_5\":12.5,\"pm10\":20.1}}]}";

    @Before
    public void serve() throws Exception {
        server = LocalServer.start(() -> status, exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + "?" + exchange.getRequestURI().getQuery());
            return (path.endsWith("/forecast")
                    ? "{\"list\":[{\"dt\":1712803600,\"components\":{\"pm2_5\":30.0}},{\"dt\":1712807200,\"components\":{\"pm2_5\":31.0}}]}"
                    : current).getBytes(StandardCharsets.UTF_8);
        });
        // Retrofit requires a base URL that ends in a slash, hence the appended one.
        ApiService api = new Retrofit.Builder().baseUrl(LocalServer.url(server) + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        // The second argument is the cache-clear callback, and it records the name of the thread
        // it runs on.
        repository = new WeatherRepository(api, () -> clears.add(Thread.currentThread().getName()));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Signal airPollution(boolean forecast) throws InterruptedException {
        Context context = app;
        // Blocks the test thread until the suspend call finishes on the IO dispatcher, then
        // returns its Signal.
        return (Signal) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> repository.getAirPollution(13.08, 80.27, forecast, context, continuation));
    }

    @Test
    public void currentAirQualityAndItsForecastAreFetchedAndParsed() throws Exception {
        Signal now = airPollution(false);
        Signal forecast = airPollution(true);

        assertTrue(now instanceof ConfigSuccessState);
        AirPollutionResponse reading = (AirPollutionResponse) now.data;
        assertEquals(1712800000L, reading.getList().get(0).getDt());
        assertEquals(12.5, reading.getList().get(0).getComponents().getPm25(), 0.0);
        assertNull(now.message);
        assertEquals(2, ((AirPollutionResponse) forecast.data).getList().size());
        // Requests are logged in call order, so index 0 is the current reading and index 1 is the
        // forecast.
        assertEquals("/data/2.5/air_pollution?lat=13.08&lon=80.27&appid=local", requests.get(0));
        assertEquals("/data/2.5/air_pollution/forecast?lat=13.08&lon=80.27&appid=local", requests.get(1));
    }

    @Test
    public void offlineAServerErrorOrNoReadingGiveTheirMessages() throws Exception {
        status = 500;
        // A 500 answer and an empty list under a 200 both give the same retry message.
        assertEquals(app.getString(R.string.retry_weather_call), ((ConfigErrorState) airPollution(false)).message);

        status = 200;
        current = "{\"list\":[]}";
        assertEquals(app.getString(R.string.retry_weather_call), ((ConfigErrorState) airPollution(false)).message);

        server.stop(0);
        assertEquals(app.getString(R.string.api_call_network_exception_error), ((ConfigErrorState) airPollution(false)).message);

        // With no active network the repository answers without contacting the server, as the
        // unchanged request count shows.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int before = requests.size();
        assertEquals(app.getString(R.string.text_Internet_Error), ((ConfigErrorState) airPollution(false)).message);
        assertEquals(before, requests.size());
    }

    @Test
    public void theCacheIsClearedOffTheCallersThreadOnlyWhenTheLanguageChanges() throws Exception {
        // Saves the same language twice, then a different one.
        for (String language : new String[]{"en", "en", "fr"}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.saveLanguage(app, language, continuation));
        }

        assertEquals(1, clears.size());
        // Kotlin's default worker threads carry this name prefix. The clear therefore ran on a
        // dispatcher worker, not on the test thread, where runBlocking with an empty context keeps
        // the caller.
        assertTrue(clears.get(0), clears.get(0).startsWith("DefaultDispatcher-worker"));
        // The last saved language is the one kept in the weather_cache preferences.
        assertEquals("fr", app.getSharedPreferences("weather_cache", Context.MODE_PRIVATE).getString("language", null));
    }
}

/*
 * Drives GetTaxiListAsyncTask against a local HTTP server and records which OnServerListener
 * callback fires; the load type comes back as the request code. The server answers every request
 * with status 200. Only a POST to /taxis gets an ok body carrying a taxis value; any other request
 * gets a denied body. A successful reply reports the parsed JSON, while a denied reply or an
 * unreachable server reports failure.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.asynctask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnServerListener;
import app.remoteconfig.LocalServer;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetTaxiListAsyncTaskTest {
    /**
     * Started before and stopped after each test, so every test gets a fresh server.
     */
    private HttpServer server;
    /**
     * Callbacks append here in arrival order, and the test compares the whole list at once.
     */
    private final List<String> events = new ArrayList<>();
    private final OnServerListener listener = new OnServerListener() {
        @Override
        public void onSuccess(JSONObject result, int requestCode) {
            events.add("success " + requestCode + " " + result.optString("taxis"));
        }

        @Override
        public void onFailed(int requestCode) {
            events.add("failed " + requestCode);
        }
    };

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(() -> 200, exchange -> ("POST".equals(exchange.getRequestMethod())
                && exchange.getRequestURI().getPath().equals("/taxis")
                ? "{\"error\":\"ok\",\"taxis\":\"2\"}" : "{\"error\":\"denied\"}").getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void run(String path, int loadType) {
        String url = LocalServer.url(server) + path;
        new GetTaxiListAsyncTask(RuntimeEnvironment.getApplication(), loadType, listener)
                .executeOnExecutor(Runnable::run, url, "{\"lat\":13.08}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsTheServersAnswerToTheListener() {
        run("/taxis", 1);
        run("/other", 2);
        // With the server stopped, the request cannot connect, and the listener is told of a
        // failure.
        server.stop(0);
        run("/taxis", 3);
        assertEquals(List.of("success 1 2", "failed 2", "failed 3"), events);
    }
}

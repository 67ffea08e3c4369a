package com.ne.services.android.navigation.testapp.LatestVersionDetails;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LatestAppVersionGetDataTest {
    @Test
    public void latestVersionIsAskedForThisBuildAndParsed() throws Exception {
        String[] request = new String[2];
        byte[] body = "{\"success\":\"true\",\"android\":{\"gms\":{\"versionCode\":5200,\"versionName\":\"5.2.0\",\"mandatory\":true}}}"
                .getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            request[0] = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            request[1] = exchange.getRequestHeaders().getFirst("X-Android-Cert");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String previous = LatestAppVersionClient.baseUrl;
        LatestAppVersionClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            LatestAppVersionData data = new LatestAppVersionGetData()
                    .getLatestAppVersionData("app.pkg", "app.pkg", "AB:CD", "token").execute().body();

            assertEquals("/app/version?access_token=token&platform=android&build=gms&version_code=5146", request[0]);
            assertEquals("AB:CD", request[1]);
            LatestAndroidVersionData version = data.getAndroidVersionDetails().getAndroidVersionDetails();
            assertEquals(5200, version.getVersionCode());
            assertEquals("5.2.0", version.getVersionName());
            assertEquals(true, version.getMandatory());
        } finally {
            LatestAppVersionClient.baseUrl = previous;
            server.stop(0);
        }
    }
}

/*
 * Runs LatestAppVersionGetData against a local HTTP server whose handler records the request's
 * path, query and X-Android-Cert header and answers with a fixed JSON body. The test checks both
 * the request that was built and the parsed version fields. The client's static baseUrl is pointed
 * at the server and, like the server itself, set back in finally, so later tests see the previous
 * URL.
 */
package com.ne.services.android.navigation.testapp.LatestVersionDetails;

import static org.junit.Assert.assertEquals;

import app.remoteconfig.LocalServer;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LatestAppVersionGetDataTest {
    @Test
    public void latestVersionIsAskedForThisBuildAndParsed() throws Exception {
        // Slot 0 holds the path and query, slot 1 the certificate header.
        String[] request = new String[2];
        byte[] body = "{\"success\":\"true\",\"android\":{\"gms\":{\"versionCode\":5200,\"versionName\":\"5.2.0\",\"mandatory\":true}}}"
                .getBytes(StandardCharsets.UTF_8);
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            request[0] = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            request[1] = exchange.getRequestHeaders().getFirst("X-Android-Cert");
            return body;
        });
        String previous = LatestAppVersionClient.baseUrl;
        LatestAppVersionClient.baseUrl = LocalServer.url(server) + "/";
        try {
            LatestAppVersionData data = new LatestAppVersionGetData()
                    .getLatestAppVersionData("app.pkg", "app.pkg", "AB:CD", "token").execute().body();

            // The query carries the token, the platform and build values and version_code 5146,
            // which is none of the arguments passed.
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

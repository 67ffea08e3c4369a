/*
 * A Retrofit client for ApiServices points at a local HTTP server that records each request's path
 * and query and answers with a fixed weather JSON body. The test checks the request line built
 * from the call's arguments and several parsed fields, and stops the server in finally.
 */
package com.ne.services.android.navigation.testapp.api;

import static org.junit.Assert.assertEquals;

import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import app.remoteconfig.LocalServer;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServicesTest {
    @Test
    public void currentWeatherIsRequestedWithItsQueryAndParsed() throws Exception {
        // A one-element array lets the handler lambda store the request, since a captured local
        // must be effectively final.
        String[] query = new String[1];
        byte[] body = ("{\"coord\":{\"lon\":80.27,\"lat\":13.08},\"weather\":[{\"id\":801,\"main\":\"Clouds\","
                + "\"description\":\"few clouds\",\"icon\":\"02d\"}],\"main\":{\"temp\":31.5,\"feels_like\":36.2,"
                + "\"humidity\":62},\"wind\":{\"speed\":4.1,\"deg\":110},\"dt\":1712800000,"
                + "\"sys\":{\"country\":\"IN\",\"sunrise\":1712795323,\"sunset\":1712839874},\"name\":\"Chennai\",\"cod\":200}")
                .getBytes(StandardCharsets.UTF_8);
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            query[0] = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            return body;
        });
        try {
            // Retrofit requires a base URL ending in a slash, hence the appended "/".
            ApiServices api = new Retrofit.Builder().baseUrl(LocalServer.url(server) + "/")
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiServices.class);
            WeatherResponse weather = api.getWeatherData(13.08, 80.27, "key", "metric", "en").execute().body();

            assertEquals("/data/2.5/weather?lat=13.08&lon=80.27&appid=key&units=metric&lang=en", query[0]);
            assertEquals(1712800000L, weather.getDt());
            assertEquals("02d", weather.getWeather().get(0).getIcon());
            assertEquals(36.2, weather.getMain().getFeelsLike(), 0.0);
            assertEquals(4.1, weather.getWind().getSpeed(), 0.0);
            // getSunset returns a wrapper value; the cast picks the long overload of assertEquals.
            assertEquals(1712839874L, (long) weather.getSys().getSunset());
            assertEquals(80.27, weather.getCoord().getLon(), 0.0);
        } finally {
            // Stopping in finally releases the server even when the call or an assertion throws.
            server.stop(0);
        }
    }
}

package com.ne.services.android.navigation.testapp.api;

import app.remoteconfig.DefaultEndpoints;
import app.remoteconfig.NamedRef;
import app.remoteconfig.ServiceEndpoint;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Written from its caller (the main map's weather card): the Retrofit client of the weather server
 * that ApiServices is sent to, made once, on the URL registered for the weather endpoint (the
 * same setting that the app's other weather calls follow).
 */
public final class WeatherApiClient {
    private static Retrofit retrofit;

    private WeatherApiClient() {
    }

    public static synchronized Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(weatherUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static String weatherUrl() {
        for (Object entry : DefaultEndpoints.ENDPOINTS) {
            NamedRef endpoint = (NamedRef) entry;
            if (endpoint.ref == ServiceEndpoint.WEATHER) return endpoint.name;
        }
        return ServiceEndpoint.WEATHER.url;
    }
}

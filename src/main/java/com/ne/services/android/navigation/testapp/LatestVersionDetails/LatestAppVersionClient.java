package com.ne.services.android.navigation.testapp.LatestVersionDetails;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Written from its callers: the Retrofit client of the app-version server. Its base URL is a
 * setting; by default it points at this machine.
 */
public class LatestAppVersionClient {
    public static String baseUrl = "http://localhost:8080/";

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}

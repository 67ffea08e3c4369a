/*
 * Builds one Retrofit client with a Gson converter on the first getClient call and returns that
 * same instance afterwards.
 */
package com.gartelor.geocoding.versionHandling;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vms.remoteconfig.RemoteConfig;

/** The versioning server's Retrofit client, at the geocoding library's base URL. */
public class VersionClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // The base URL is read from RemoteConfig only here, so a later change does not reach the
        // cached client.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(RemoteConfig.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}

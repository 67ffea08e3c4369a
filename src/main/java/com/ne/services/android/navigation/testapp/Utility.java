package com.ne.services.android.navigation.testapp;

import android.content.Context;
import android.preference.PreferenceManager;

import app.remoteconfig.AccessTokenProvider;
import app.remoteconfig.RoutingConfig;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The server that the app talks to, a setting ("vm", "staging", or the default "darb"), as the car app's preferences keep it. */
public final class Utility {
    private Utility() {
    }

    public static String getServer(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.server_key), "darb");
    }

    /** The app's access token for its servers: the routing server's token setting. */
    public static String getAppAccessToken(Context context) {
        return AccessTokenProvider.getAccessToken();
    }

    /** A Retrofit client of the routing server (where the traffic roads are), on its base URL setting. */
    public static Retrofit getRetrofitObject(Context context) {
        String baseUrl = RoutingConfig.baseUrl();
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

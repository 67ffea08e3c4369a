/*
 * Builds the Retrofit service for the snap feed endpoint and exposes one call to it. The first
 * PostSnapFeedData constructed creates a Retrofit instance whose OkHttp client keeps cookies in
 * the JVM-wide CookieHandler. It stores that instance in SnapFeedClient.retrofit, so later
 * instances reuse the same client and cookies.
 */
package com.ne.services.android.navigation.testapp.activity.snapfeed.data;

import com.ne.services.android.navigation.testapp.UrlUtils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PostSnapFeedData {

    public final SnapFeedRetrofitAPI retrofitApi;

    public PostSnapFeedData() {
        Retrofit retrofit = SnapFeedClient.retrofit;
        if (retrofit == null) {
            okhttp3.OkHttpClient.Builder okhttpBuilder = new okhttp3.OkHttpClient.Builder();
            // Create a CookieManager for default cookie handling
            if (CookieHandler.getDefault() == null) {
                CookieManager cookieManager = new CookieManager();
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                CookieHandler.setDefault(cookieManager);
            }

            JavaNetCookieJar cookieJar = new JavaNetCookieJar(CookieHandler.getDefault());
            okhttpBuilder.cookieJar(cookieJar);
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(UrlUtils.GDR_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create()).client(okhttpBuilder.build());
            retrofit = builder.build();
            SnapFeedClient.retrofit = retrofit;
        }
        retrofitApi = retrofit.create(SnapFeedRetrofitAPI.class);
    }

    /**
     * Returns a Call that has not run yet and that POSTs the model as JSON; the caller must
     * execute or enqueue it.
     */
    public Call<SnapFeedModel> getFeedbackUpdate(SnapFeedModel sendRequestModel) {
        return retrofitApi.getSnapFeed(sendRequestModel);
    }

}

/*
 * Lazily builds one shared Retrofit client whose OkHttp stack keeps cookies through the
 * process-wide java.net cookie handler; synchronized so concurrent first calls still create a
 * single instance.
 */
package com.belrarix.bundle_downloader.service;

import android.content.Context;

import com.belrarix.bundle_downloader.URL_Utils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FileDownloadService {
    public static Retrofit retrofit = null;

    public static synchronized Retrofit getInstance(Context context) {
        if (retrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // An accept-all CookieManager is installed only when no default handler exists, so a
            // handler set elsewhere is kept and shared.
            if (CookieHandler.getDefault() == null) {
                CookieManager cookieManager = new CookieManager();
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                CookieHandler.setDefault(cookieManager);
            }
            httpClient.cookieJar(new JavaNetCookieJar(CookieHandler.getDefault()));
            // The base URL is read from URL_Utils once; later calls return this cached instance.
            retrofit = (new Retrofit.Builder()).baseUrl(URL_Utils.getBaseURl()).addConverterFactory(GsonConverterFactory.create()).client(httpClient.build()).build();
        }
        return retrofit;
    }
}

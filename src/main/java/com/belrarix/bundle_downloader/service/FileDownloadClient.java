/*
 * Retrofit interface with two streaming GET calls for offline bundle files; each returns the raw
 * response body and sends User-Agent, package and certificate headers plus an access_token query
 * parameter.
 */
package com.belrarix.bundle_downloader.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileDownloadClient {

    /**
     * The whole URL is given per call, and the Range header can ask for part of the file, e.g.
     * "bytes=1024-" to continue after the first 1024 bytes.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithDynamicUrl(@Url String fileUrl,
                                                  @Header("Range") String range,
                                                  @Header("User-Agent") String userAgent,
                                                  @Header("X-Android-Package") String packageName,
                                                  @Header("X-Android-Cert") String certificate,
                                                  @Query("access_token") String accessToken);

    /**
     * Sends no Range header, so the server is asked for the whole file.
     */
    @GET("v4.0/android/uae/offline.zip")
    @Streaming
    Call<ResponseBody> downloadFileWithFixedUrl(@Url String fileUrl,
                                                @Header("User-Agent") String userAgent,
                                                @Header("X-Android-Package") String packageName,
                                                @Header("X-Android-Cert") String certificate,
                                                @Query("access_token") String accessToken);
}

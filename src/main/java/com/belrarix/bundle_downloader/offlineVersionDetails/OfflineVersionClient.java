package com.belrarix.bundle_downloader.offlineVersionDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * OfflineVersionClient
 * --------------------
 * Defines a Retrofit interface for checking the latest version of offline-related files
 * from a remote server using a dynamic URL.
 *
 * This client is typically used to fetch:
 * - Base files
 * - Common assets
 * - Voice file versions
 * - Offline directions
 * - Map regions
 */
public interface OfflineVersionClient {

    /**
     * Fetches version metadata from a dynamic server URL.
     *
     * @param dynamicServerPath Full URL to the version endpoint
     * @param userAgent         HTTP User-Agent header for client identification
     * @param xAndroidPackage   Application package name, passed as a custom header
     * @param xAndroidCert      Signing certificate, passed as a custom header
     * @param accessToken       Access token query parameter
     * @return Call object for OfflineVersionParserClass containing version details
     */
    @GET
    Call<OfflineVersionParserClass> offlineVersionWithDynamicUrl(
            @Url String dynamicServerPath,
            @Header("User-Agent") String userAgent,
            @Header("X-Android-Package") String xAndroidPackage,
            @Header("X-Android-Cert") String xAndroidCert,
            @Query("access_token") String accessToken);
}

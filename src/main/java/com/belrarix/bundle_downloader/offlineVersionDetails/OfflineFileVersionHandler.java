/*
 * Fetches version metadata for one kind of offline file and reports whether an update is available
 * and whether it is compatible. One asynchronous Retrofit GET is sent to the given URL; the
 * response is validated and then dispatched on its case-insensitive type to a StorageUtils check
 * that compares the remote version with local state. Single types report immediately. "base" and
 * "common" are paired through the instance fields: each response stores its own result, and
 * whichever arrives second reports the combined answer. Both calls must therefore go through the
 * same handler instance. A type that matches no branch produces no callback.
 */
package com.belrarix.bundle_downloader.offlineVersionDetails;

import android.content.Context;

import com.belrarix.bundle_downloader.URL_Utils;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.service.FileDownloadService;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.remoteconfig.ArrayUtils;

/**
 * OfflineFileVersionHandler
 * -------------------------
 * Handles version checking logic for offline-related files including:
 * - base files
 * - common files
 * - voice files
 * - driving directions
 * - search datasets
 * - region/map metadata
 * - jv strings
 *
 * It checks whether new versions are available and compatible by:
 * 1. Making a versioned API call
 * 2. Comparing with local storage
 * 3. Returning the appropriate update status and compatibility flags
 */

public class OfflineFileVersionHandler {

    // State flags for base and common update tracking
    public boolean baseReceived, commonReceived;
    /**
     * Hold each pair member's StorageUtils result, so the member that arrives second can decide
     * which version to report.
     */
    public boolean baseUpdateAvailable, commonUpdateAvailable;
    /**
     * Remote version strings, kept so the second-arriving member can report the other member's
     * version.
     */
    public String baseVersion, commonVersion;

    /**
     * These start true, but each is overwritten by its own response before use, because the pair
     * is combined only after both received flags are set.
     */
    public boolean baseCompatible=true, commonCompatible =true;



    /**
     * Fetches the latest offline version metadata from the remote server.
     * Determines whether a new version is available and if it's compatible with the local app.
     *
     * @param context  The application context.
     * @param serverPath The server path to fetch version data from.
     * @param versionCallBackListener Callback with success or failure.
     */
    public void getOfflineVersionVersionCall(Context context, String serverPath, VersionCallBackListener versionCallBackListener) {

        // The request carries serverPath as the full URL, the package name in both the user agent
        // and a header, the signing certificate header and the access token query. The result
        // arrives later through the callback below.
        FileDownloadService.getInstance(context)
                .create(OfflineVersionClient.class)
                .offlineVersionWithDynamicUrl(serverPath, ArrayUtils.userAgent(context.getPackageName()), context.getPackageName(), ArrayUtils.certificate(context.getPackageManager(),context.getPackageName()), URL_Utils.getAccessToken())
                .enqueue(new Callback<OfflineVersionParserClass>() {

                    @Override
                    public void onResponse(Call<OfflineVersionParserClass> call, Response<OfflineVersionParserClass> response) {

                        // Only 2xx responses are parsed. Any other status is reported through the
                        // else branch with its code and message.
                        if (response.isSuccessful()) {

                            OfflineVersionParserClass offlineVersionParserClass  = response.body();

                            // Null checks come before isEmpty so that a null body or a null field
                            // fails here instead of throwing. For example, a body with type "base"
                            // and version "" is rejected.
                            if(offlineVersionParserClass == null || offlineVersionParserClass.getType() == null || offlineVersionParserClass.getType().isEmpty() || offlineVersionParserClass.getVersion() == null || offlineVersionParserClass.getVersion().isEmpty())
                            {
                                versionCallBackListener.onFailure("Response error : type (or) version - empty");
                                return;
                            }

                            // Matching ignores case, so "BASE" and "Base" both take this branch.
                            if (offlineVersionParserClass.getType().equalsIgnoreCase("base")) {
                                baseReceived=true;
                                baseUpdateAvailable = StorageUtils.getInstance().isNewBaseFileVersionAvailable(context, offlineVersionParserClass.getVersion());
                                baseVersion=offlineVersionParserClass.getVersion();
                                baseCompatible=offlineVersionParserClass.isCompatible();

                                // If common has not arrived yet, nothing is reported here, and the
                                // common branch reports later. In this order a common update
                                // outranks a base update: with both available and base arriving
                                // last, commonVersion is reported.
                                if(commonReceived){
                                    // Compatibility is the AND of both members. For example, base
                                    // true and common false reports false.
                                    boolean compatible = baseCompatible && commonCompatible;

                                    if(commonUpdateAvailable)
                                        versionCallBackListener.onSuccess(new FileVersionData(true, commonVersion, compatible));
                                    else {
                                        // When neither member has an update, the reported version
                                        // is the one just received, which here is baseVersion.
                                        if(baseUpdateAvailable)
                                            versionCallBackListener.onSuccess(new FileVersionData(true, baseVersion, compatible));
                                        else
                                            versionCallBackListener.onSuccess(new FileVersionData(false, offlineVersionParserClass.getVersion(), compatible));
                                    }
                                }

                            } else if (offlineVersionParserClass.getType().equalsIgnoreCase("common")) {
                                // This mirrors the base branch, with the roles of base and common
                                // swapped.
                                commonReceived=true;
                                commonUpdateAvailable = StorageUtils.getInstance().isNewCommonFilesVersionAvailable(context, offlineVersionParserClass.getVersion());
                                commonVersion=offlineVersionParserClass.getVersion();
                                commonCompatible=offlineVersionParserClass.isCompatible();

                                if(baseReceived){
                                    boolean compatible = baseCompatible && commonCompatible;

                                    // When common arrives last, a base update is preferred: with
                                    // both available, baseVersion is reported rather than
                                    // commonVersion.
                                    if(baseUpdateAvailable)
                                        versionCallBackListener.onSuccess(new FileVersionData(true, baseVersion,  compatible));
                                    else if(commonUpdateAvailable)
                                        versionCallBackListener.onSuccess(new FileVersionData(true, commonVersion, compatible));
                                    else
                                        versionCallBackListener.onSuccess(new FileVersionData(false, offlineVersionParserClass.getVersion(), compatible));
                                }

                            } else if (offlineVersionParserClass.getType().equalsIgnoreCase("voice")) {

                                // The voice check passes the fixed code "ar" to StorageUtils along
                                // with the remote version.
                                boolean isUpdateAvailable = StorageUtils.getInstance().isNewVoiceFileVersionAvailable(context, "ar", offlineVersionParserClass.getVersion());
                                // Types outside the base/common pair use no shared state. They
                                // report once per response, using the server's own compatibility
                                // flag.
                                versionCallBackListener.onSuccess(new FileVersionData(isUpdateAvailable, offlineVersionParserClass.getVersion(), offlineVersionParserClass.isCompatible()));

                            } else if (offlineVersionParserClass.getType().equalsIgnoreCase("direction")) {

                                // The remaining branches follow the same pattern, each differing
                                // only in which StorageUtils comparison decides update
                                // availability.
                                boolean isUpdateAvailable = StorageUtils.getInstance().isNewOfflineDirectionAvailable(context, offlineVersionParserClass.getVersion());
                                versionCallBackListener.onSuccess(new FileVersionData(isUpdateAvailable, offlineVersionParserClass.getVersion(), offlineVersionParserClass.isCompatible()));

                            } else if (offlineVersionParserClass.getType().equalsIgnoreCase("search")) {

                                boolean isUpdateAvailable = StorageUtils.getInstance().isNewOfflineSearchVersionAvailable(context, offlineVersionParserClass.getVersion());
                                versionCallBackListener.onSuccess(new FileVersionData(isUpdateAvailable, offlineVersionParserClass.getVersion(), offlineVersionParserClass.isCompatible()));

                            } else if (offlineVersionParserClass.getType().equalsIgnoreCase("all")) {

                                boolean isUpdateAvailable = StorageUtils.getInstance().isNewOfflineVersionAvailable(context, offlineVersionParserClass.getVersion());
                                versionCallBackListener.onSuccess(new FileVersionData(isUpdateAvailable, offlineVersionParserClass.getVersion(), offlineVersionParserClass.isCompatible()));

                            } else if (offlineVersionParserClass.getType().equalsIgnoreCase("maps")) {

                                boolean isUpdateAvailable = StorageUtils.getInstance().isNewOfflineMapVersionAvailable(context, offlineVersionParserClass.getVersion());
                                versionCallBackListener.onSuccess(new FileVersionData(isUpdateAvailable, offlineVersionParserClass.getVersion(), offlineVersionParserClass.isCompatible()));

                            } else if (offlineVersionParserClass.getType().equalsIgnoreCase("regions")) {

                                boolean isUpdateAvailable = StorageUtils.getInstance().isNewRegionsVersionAvailable(context, offlineVersionParserClass.getVersion());
                                versionCallBackListener.onSuccess(new FileVersionData(isUpdateAvailable, offlineVersionParserClass.getVersion(), offlineVersionParserClass.isCompatible()));

                            }else if (offlineVersionParserClass.getType().equalsIgnoreCase("jv")) {

                                // This is the last recognised type. Any other value, for example
                                // "fonts", falls through without calling the listener.
                                boolean isUpdateAvailable = StorageUtils.getInstance().isNewJVStringsVersionAvailable(context, offlineVersionParserClass.getVersion());
                                versionCallBackListener.onSuccess(new FileVersionData(isUpdateAvailable, offlineVersionParserClass.getVersion(), offlineVersionParserClass.isCompatible()));

                            }

                        } else {
                            // For a 404 this produces a message such as "Code:404 - Message:Not
                            // Found".
                            versionCallBackListener.onFailure("Code:" + response.code() + " - Message:" + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<OfflineVersionParserClass> call, Throwable throwable) {
                            // The throwable's own message is the default and passes through
                            // unchanged for exception types not mapped below.
                            String message = throwable.getMessage();
                            // UnknownHostException arises when the host name cannot be resolved,
                            // which typically means there is no network or the domain is
                            // unreachable. It is replaced with fixed text, as is a socket timeout.
                            if (throwable instanceof UnknownHostException) {
                                message = "No Internet / Domain Not Reachable";
                            } else if (throwable instanceof SocketTimeoutException) {
                                message = "Socket Time Out Exception";
                            }

                            // Each transport failure yields exactly one onFailure call with the
                            // chosen message.
                            versionCallBackListener.onFailure(message);
                    }
                });
    }


}

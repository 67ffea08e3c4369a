package com.belrarix.bundle_downloader.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.R;
import com.belrarix.bundle_downloader.URL_Utils;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.belrarix.bundle_downloader.workers.DownloadUpdatedFileWorker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import app.remoteconfig.BitHashing;
import androidx.work.NetworkType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.work.Data;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * =====================================================================================
 * NotificationReceiver - Handles user actions from download notifications
 * =====================================================================================
 *
 * This BroadcastReceiver listens for user interaction events like:
 *
 * ✔️ Cancel a region download
 * ✔️ Resume or cancel a failed region download
 * ✔️ Cancel a region map update prompt
 * ✔️ Start or cancel downloads for ITC (e.g., Arabic voice files, maps, search, etc.)
 *
 * Each type of notification is associated with a specific action string,
 * and the receiver determines what action to take when it is broadcasted.
 *
 * Examples of handled actions:
 * - `ACTION_NOTIFICATION_DOWNLOAD_CANCEL`: Cancels ongoing region download
 * - `ACTION_NOTIFICATION_DOWNLOAD_FAILED_RESUME`: Retries a failed region download
 * - `ACTION_NOTIFICATION_MAP_BUNDLE_UPDATE`: Queues downloads for all regions with updates
 * - `ACTION_NOTIFICATION_ITC_*_UPDATE`: Triggers ITC one-time download worker
 * - `ACTION_NOTIFICATION_ITC_*_CANCEL`: Dismisses corresponding ITC notification
 *
 */
public final class NotificationReceiver extends BroadcastReceiver {

    /**
     * Every action string below must match what the notification builders put in their pending
     * intents, or taps are silently ignored.
     */
    public static final String logTag = "NotificationReceiver";
    public static final String ACTION_NOTIFICATION_DOWNLOAD_CANCEL = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_DOWNLOAD_CANCEL";
    public static final String ACTION_NOTIFICATION_DOWNLOAD_FAILED_RESUME = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_DOWNLOAD_FAILED_RESUME";
    public static final String ACTION_NOTIFICATION_DOWNLOAD_FAILED_CANCEL = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_DOWNLOAD_FAILED_CANCEL";
    public static final String ACTION_NOTIFICATION_MAP_BUNDLE_CANCEL = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_MAP_BUNDLE_CANCEL";
    public static final String ACTION_NOTIFICATION_MAP_BUNDLE_UPDATE = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_MAP_BUNDLE_UPDATE";
    public static final String ACTION_NOTIFICATION_ITC_MAP_UPDATE = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_MAP_UPDATE";
    public static final String ACTION_NOTIFICATION_ITC_MAP_CANCEL = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_MAP_CANCEL";
    public static final String ACTION_NOTIFICATION_ITC_SEARCH_UPDATE = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_SEARCH_UPDATE";
    public static final String ACTION_NOTIFICATION_ITC_SEARCH_CANCEL = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_SEARCH_CANCEL";
    public static final String ACTION_NOTIFICATION_ITC_OFFLINE_BUNDLE_UPDATE = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_OFFLINE_BUNDLE_UPDATE";
    public static final String ACTION_NOTIFICATION_ITC_OFFLINE_BUNDLE_CANCEL = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_OFFLINE_BUNDLE_CANCEL";
    public static final String ACTION_NOTIFICATION_ITC_ARABIC_VOICE_UPDATE = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_ARABIC_VOICE_UPDATE";
    public static final String ACTION_NOTIFICATION_ITC_ARABIC_VOICE_CANCEL = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_ARABIC_VOICE_CANCEL";
    public static final String ACTION_NOTIFICATION_ITC_DIRECTION_UPDATE = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_DIRECTION_UPDATE";
    public static final String ACTION_NOTIFICATION_ITC_DIRECTION_CANCEL = "com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_DIRECTION_CANCEL";

    /**
     * A static holder with no members; it is created once when the class loads.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public void onReceive(Context context, Intent intent) {
        // The notification manager is fetched on every broadcast because several cases dismiss a
        // notification before acting.
        Object manager = context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager notificationManager = (NotificationManager)manager;
        String action = intent.getAction();

        // An intent with no action falls through and does nothing.
        if (action != null) {
            GarteLorMap instance;
            switch (action) {

                // ==========================================================================================
                // CASE: User cancels a failed download notification
                // --------------------------------------------------
                // This removes the notification from the system tray.
                // It does not attempt to retry or resume the download.
                // ==========================================================================================
                case ACTION_NOTIFICATION_DOWNLOAD_FAILED_CANCEL:
                    // Notification id 4 is the failed-download notification; the RESUME case
                    // dismisses the same id.
                    notificationManager.cancel(4);
                    return;

                // ==========================================================================================
                // CASE: User taps "Cancel" during an active region download
                // -----------------------------------------------------------
                // This stops the current background file download process.
                // ==========================================================================================
                case ACTION_NOTIFICATION_DOWNLOAD_CANCEL:
                    // The native download is stopped before the service, so the service does not
                    // stop while native transfer is still running.
                    instance = GarteLorMap.getInstance();
                    instance.stopDownloading();
                    BackgroundFileDownloadService.stopBackgroundFileDownloadService(context);
                    return;

                // ==========================================================================================
                // CASE: User taps "Resume" on a failed download notification
                // ------------------------------------------------------------
                // This resumes the download of a specific region file using stored metadata from the intent.
                // ==========================================================================================
                case ACTION_NOTIFICATION_DOWNLOAD_FAILED_RESUME:
                    // The failed notification is dismissed first, so it disappears even when the
                    // retry is not started.
                    notificationManager.cancel(4);
                    // A missing region_id gives 0 here rather than failing.
                    long regionIdInput = intent.getLongExtra("region_id",0);
                    String regionCode = intent.getStringExtra("region_code");
                    String serverPath = intent.getStringExtra("server_path");
                    String displayName = intent.getStringExtra("display_name");
                    String version = intent.getStringExtra("version");
                    // Without connectivity only a toast is shown; the failed notification has
                    // already been dismissed, so there is no notification left to retry from.
                    if(URL_Utils.isInternetAvailable(context))
                    {
                        // A resume without a server path is dropped silently, because the service
                        // has nothing to fetch.
                        if(serverPath != null) {
                            BackgroundFileDownloadService.startBackgroundFileDownloadService(context, regionIdInput, regionCode, serverPath, displayName, version);
                        }
                    }
                    else {
                        BitHashing.showToast(context, R.string.text_download_internet_error, context, 0);
                    }

                    return;

                // ==========================================================================================
                // CASE: User taps "Cancel" on the region update notification
                // -----------------------------------------------------------
                // This cancels the region update prompt (notification) without initiating any download.
                // ==========================================================================================
                case ACTION_NOTIFICATION_MAP_BUNDLE_CANCEL:
                    // Notification id 11 is the region map update prompt, shared with the UPDATE
                    // case.
                    notificationManager.cancel(11);
                    return;

                // ==========================================================================================
                // CASE: User taps "Update" on a region map update notification
                // -------------------------------------------------------------
                // This triggers download of all regions marked as "update available".
                // ==========================================================================================
                case ACTION_NOTIFICATION_MAP_BUNDLE_UPDATE:
                    notificationManager.cancel(11);
                    // Only regions currently flagged as having an update are queued; an empty list
                    // leaves the queue untouched.
                    ArrayList<RegionNode> updateAvailableRegionList = ResponseUtils.getUpdateAvailableRegions(context);
                    if(!updateAvailableRegionList.isEmpty())
                    {
                        for (RegionNode region : updateAvailableRegionList) {
                            // Every region is queued before the queue is started, so one start
                            // call sees the whole batch.
                            GarteLorMap.getInstance().addToDownloadQueue(context,region);
                        }
                        GarteLorMap.getInstance().checkAndStartRegionQueueDownload(context);
                    }
                    return;

                // ==========================================================================================
                // CASE: User taps "Update" for ITC Map file
                // ------------------------------------------
                // Triggers one-time download worker for ITC Map assets.
                // ==========================================================================================
                case ACTION_NOTIFICATION_ITC_MAP_UPDATE:
                    // The work is enqueued before the prompt is dismissed. The serviceType value
                    // picks the ITC job inside the worker, and the tag names the work.
                    enqueueOneTimeWork(context, "download_itc_map_worker", buildServiceTypeInput("mapFileDownloadITC"));
                    // Notification id 14 belongs to the ITC map prompt. Each ITC kind has its own
                    // id: offline bundle 13, map 14, direction 15, search 16, Arabic voice 12.
                    cancelNotification(context, 14);
                    return;

                // ==========================================================================================
                // CASE: User cancels ITC map notification
                // ----------------------------------------
                // Cancels the ITC map update notification prompt.
                // ==========================================================================================
                case ACTION_NOTIFICATION_ITC_MAP_CANCEL:
                    // A cancel only dismisses the prompt; no work is queued.
                    cancelNotification(context, 14);
                    return;

                // ==========================================================================================
                // CASE: User taps "Update" for ITC Search file
                // ---------------------------------------------
                // Downloads the ITC search assets using a worker.
                // ==========================================================================================
                case ACTION_NOTIFICATION_ITC_SEARCH_UPDATE:
                    // The search download uses notification id 16, the same as its cancel action.
                    enqueueOneTimeWork(context, "download_itc_search_worker", buildServiceTypeInput("searchFileDownloadITC"));
                    cancelNotification(context, 16);
                    return;

                // ==========================================================================================
                // CASE: User cancels ITC Search notification
                // -------------------------------------------
                // Cancels the ITC search update prompt.
                // ==========================================================================================
                case ACTION_NOTIFICATION_ITC_SEARCH_CANCEL:
                    cancelNotification(context, 16);
                    return;

                // ==========================================================================================
                // CASE: User taps "Update" for ITC Offline Bundle
                // ------------------------------------------------
                // Triggers download of the ITC offline data bundle.
                // ==========================================================================================
                case ACTION_NOTIFICATION_ITC_OFFLINE_BUNDLE_UPDATE:
                    // The offline bundle download uses notification id 13, the same as its cancel
                    // action.
                    enqueueOneTimeWork(context, "download_itc_offline_bundle_worker", buildServiceTypeInput("offlineBundleDownloadITC"));
                    cancelNotification(context, 13);
                    return;

                // ==========================================================================================
                // CASE: User cancels ITC Offline Bundle notification
                // ---------------------------------------------------
                // Cancels the ITC offline bundle update prompt.
                // ==========================================================================================
                case ACTION_NOTIFICATION_ITC_OFFLINE_BUNDLE_CANCEL:
                    cancelNotification(context, 13);
                    return;

                // ==========================================================================================
                // CASE: User taps "Update" for ITC Arabic Voice file
                // ---------------------------------------------------
                // Triggers ITC Arabic voice file download via worker and cancels the notification.
                // ==========================================================================================
                case ACTION_NOTIFICATION_ITC_ARABIC_VOICE_UPDATE:
                    // The Arabic voice download uses notification id 12, the same as its cancel
                    // action.
                    enqueueOneTimeWork(context, "download_itc_arabic_voice_worker", buildServiceTypeInput("arabicVoiceDownloadITC"));
                    cancelNotification(context, 12);
                    return;

                // ==========================================================================================
                // CASE: User cancels ITC Arabic Voice notification
                // -------------------------------------------------
                // Cancels the notification prompting ITC Arabic Voice update.
                // ==========================================================================================
                case ACTION_NOTIFICATION_ITC_ARABIC_VOICE_CANCEL:
                    cancelNotification(context, 12);
                    return;

                // ==========================================================================================
                // CASE: User taps "Update" for ITC Direction File
                // ------------------------------------------------
                // Starts download of the direction file asset for ITC using a worker.
                // ==========================================================================================
                case ACTION_NOTIFICATION_ITC_DIRECTION_UPDATE:
                    // The direction file download uses notification id 15, the same as its cancel
                    // action.
                    enqueueOneTimeWork(context, "download_itc_direction_worker", buildServiceTypeInput("directionFileDownloadITC"));
                    cancelNotification(context, 15);
                    return;

                // ==========================================================================================
                // CASE: User cancels ITC Direction File notification
                // ---------------------------------------------------
                // Cancels the notification for the direction file update.
                // ==========================================================================================
                case ACTION_NOTIFICATION_ITC_DIRECTION_CANCEL:
                    cancelNotification(context, 15);
                    return;

                // Actions not listed above are ignored without logging.
                default:
                    return;
            }
        }
    }

    /**
     * Helper method to cancel a notification by ID.
     *
     * @param context       Application context
     * @param notificationId ID of the notification
     */
    public static void cancelNotification( Context context, int notificationId) {
        // This repeats the lookup in onReceive so static callers can dismiss a notification
        // without a receiver instance.
        Object manager =  context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager notificationManager = (NotificationManager)manager;
        notificationManager.cancel(notificationId);
    }

    /**
     * Builds the input data for the one-time work.
     *
     * @param serviceType Type of service (e.g., "mapFileDownloadITC")
     * @return Input data for the worker
     */
    public static Data buildServiceTypeInput(String serviceType) {
        // The map holds the single "serviceType" key the worker reads to decide which download to
        // run.
        LinkedHashMap mapForInput = new LinkedHashMap();
        mapForInput.put("serviceType", serviceType);
        Data workerInput = new Data(mapForInput);
        Data.toByteArrayInternalV1(workerInput);
        return workerInput;
    }

    /**
     * Enqueues a one-time background work request with given parameters.
     *
     * @param context  Application context
     * @param workTag  Tag to identify the work
     * @param input    Input data for the worker
     */
    public static void enqueueOneTimeWork( Context context, String workTag,  Data input) {
        // Work only runs while a network connection is available
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The work built below runs DownloadUpdatedFileWorker under the given tag and input.
        Log.d(NotificationReceiver.logTag, "startOneTimeWork: Work Initialized");
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DownloadUpdatedFileWorker.class);
        builder.addTag(workTag);
        builder.setConstraints(constraints);
        builder.setInputData(input);
        OneTimeWorkRequest work = builder.build();
        // This is enqueued without a unique name, so repeated taps can queue more than one run of
        // the same download.
        WorkManager.getInstance(context).enqueue(work);
    }

    /**
     * A static holder with no members; it is created once when the class loads.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) { }
    }
}

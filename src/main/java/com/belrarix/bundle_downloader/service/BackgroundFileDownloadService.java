package com.belrarix.bundle_downloader.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.R;
import com.belrarix.bundle_downloader.URL_Utils;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.receiver.NotificationReceiver;
import com.belrarix.bundle_downloader.region.RegionCatalog;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.RegionRepository;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.core.app.NotificationCompat;

/**
 * This class invoked when offline file download started from the app.
 * onStartCommand() of this class initiates the file download in the background. Also, this shows
 * notification about the download progress, cancel, and retry options.
 * User can navigate to the app from this notification.
 */
public class BackgroundFileDownloadService extends Service implements GarteLorDownloadListener {
    public static final String CHANNEL_ID = "ForegroundServiceChannel";
    public static final int DOWNLOAD_FAILED_NOTIFICATION_ID = 4;
    public static final int DOWNLOAD_RETRY_MAX_COUNT = 3;
    public static final String EXTRA_REGION_ID = "region_id";
    public static final String EXTRA_REGION_CODE = "region_code";
    public static final String EXTRA_SERVER_PATH = "server_path";
    public static final String EXTRA_DISPLAY_NAME = "display_name";
    public static final String EXTRA_VERSION = "version";
    public int progress = 0;
    public int lastProgress = -1;
    public Notification notification;
    public NotificationManager notificationManager;
    public Intent launchIntent;
    public PendingIntent contentIntent;
    public PendingIntent cancelIntent;
    public boolean notificationReady;
    public Handler throttleHandler;

    public static DownloadProgressCallBack progressCallBack;
    public static Context appContext;
    public static long downloadingRegionId;
    public static String downloadingRegionCode;
    public static String downloadingServerPath;
    public static String downloadingDisplayName;
    public static String downloadingVersion;
    public static boolean continueQueuedDownload;
    public static boolean isDownloading;
    public static int retriedCount;

    // The region currently in flight, resolved lazily from the cached catalog.
    public static volatile RegionNode downloadingRegion;

    // Single shared worker so queue resumes run one at a time.
    private static final ExecutorService resumeExecutor = Executors.newSingleThreadExecutor();

    /**
     * Starts the background service for offline file download.
     * @param context The context of the application.
     * @param id Stable id of the region to download.
     * @param code The region code, used to key progress and completion.
     * @param serverPath The server path of the offline file.
     * @param name The display name for notifications.
     * @param version The optional version of the offline file.
     */
    public static void startBackgroundFileDownloadService(Context context, long id, String code, String serverPath, String name, String version) {
        // Without a server path there is nothing to fetch, so no service is started.
        if (serverPath == null) {
            return;
        }
        Log.i("BackgroundDownload", "start download service for " + serverPath, new Throwable("caller"));
        Intent intent = new Intent(context, BackgroundFileDownloadService.class);
        intent.putExtra(EXTRA_REGION_ID, id);
        intent.putExtra(EXTRA_REGION_CODE, code);
        intent.putExtra(EXTRA_SERVER_PATH, serverPath);
        intent.putExtra(EXTRA_DISPLAY_NAME, name);
        intent.putExtra(EXTRA_VERSION, version);
        // From Android O a background start must go through startForegroundService, which obliges
        // the service to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** Convenience overload: starts the download of a [RegionNode]. */
    public static void startBackgroundFileDownloadService(Context context, RegionNode region) {
        if (region == null) {
            return;
        }
        startBackgroundFileDownloadService(context, region.getId(), region.getCode(),
                region.getServerPath(), region.getName(), getFirstTileVersion(region));
    }

    public static String getFirstTileVersion(RegionNode region) {
        // Only the first tile's version is sent; a region with no tiles downloads without a
        // version.
        Double version = region.getTiles().isEmpty() ? null : region.getTiles().get(0).getVersion();
        return version == null ? null : String.valueOf(version);
    }

    /**
     * Stops the background file download service.
     * @param context The context of the application.
     */
    public static void stopBackgroundFileDownloadService(Context context) {
        context.stopService(new Intent(context, BackgroundFileDownloadService.class));
    }

    /**
     * Resolves a region id back to its [RegionNode] from the cached catalog. Null when the
     * context is missing, the id is unknown or no catalog is cached.
     */
    public static RegionNode findRegionById(Context context, long id) {
        // Id 0 is the default from getLongExtra when the extra is missing, so it is treated as "no
        // region".
        if (context == null || id == 0) {
            return null;
        }
        RegionCatalog catalog =
                RegionRepository.getInstance(context).catalogBlocking();
        return catalog == null ? null : catalog.byId(id);
    }

    /** The region being downloaded, or null when no download is in progress. */
    @Nullable
    public static RegionNode getDownloadingRegion(){
        if(!isDownloading){
            return null;
        }
        RegionNode cached = downloadingRegion;
        if (cached != null) {
            return cached;
        }
        Context context = appContext;
        if (context == null) {
         return null;
        }
        long regionId = downloadingRegionId;
        // Caches the lookup so later calls skip the catalog read; a null result is retried on the
        // next call.
        return   downloadingRegion = findRegionById(context, regionId) ;

    }

    /** Sets the callback notified about download progress, completion and failure. */
    public static void  initializeDownloadCallback(DownloadProgressCallBack callBack) {
        progressCallBack = callBack;
    }

    /**
     * Determines whether a subsequent download item should be processed in the download queue.
     * @param pendingDownloadQueue If true, a failed download moves on to the next queued region.
     */
    public static void setIsContinueDownloadQueuedFile(boolean pendingDownloadQueue) {
        BackgroundFileDownloadService.continueQueuedDownload = pendingDownloadQueue;
    }

    /**
     * Starts the download of the next queued region on a background thread.
     *
     * No-op when:
     *  - a download is already running or the service is still running
     *  - the queue has no next region
     */
    public static void resumeQueuedDownload(final Context context) {
        if (context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        // Runs off the caller's thread because the service-running check and queue peek may block.
        resumeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isDownloading ||
                            StorageUtils.isBackgroundFileDownloadServiceRunning(appContext)) {
                        return;
                    }
                    RegionNode region = RegionDownloadManager.getInstance(appContext)
                            .peekNextRegion(appContext);
                    if (region != null) {
                        startBackgroundFileDownloadService(appContext, region);
                    }
                } catch (Throwable e) {
                    Log.w("BackgroundDownload", "could not resume the download queue now", e);
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Starts the background service for offline file download.
     * @param flags Additional data.
     * @param startId Unique integer.
     * @return The restart mode of the service.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart redelivers a null intent; without a path there is nothing to resume, so
        // the service ends.
        if (intent == null || !intent.hasExtra(EXTRA_SERVER_PATH)) {
            stopSelf();
            return START_NOT_STICKY;
        }

        // Promote to foreground immediately. When the platform refuses, the download
        // does not start here and the service stops.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        CHANNEL_ID, "Offline Download Status", NotificationManager.IMPORTANCE_DEFAULT);
                NotificationManager manager = getSystemService(NotificationManager.class);
                manager.createNotificationChannel(channel);
            }
            // Must follow channel creation on O+, else the notification is posted to a missing
            // channel.
            startForeground(5001, notification = buildProgressNotification("Preparing offline maps"));
        } catch (Throwable e) {
            Log.w("BackgroundDownload", "platform refused the foreground promotion; keeping the queue for later", e);
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        downloadingRegionId = intent.getLongExtra(EXTRA_REGION_ID, 0);
        downloadingRegionCode = intent.getStringExtra(EXTRA_REGION_CODE);
        downloadingServerPath = intent.getStringExtra(EXTRA_SERVER_PATH);
        downloadingDisplayName = intent.getStringExtra(EXTRA_DISPLAY_NAME);
        downloadingVersion = intent.getStringExtra(EXTRA_VERSION);
        // Hold the resolved region for this download.
        downloadingRegion = findRegionById(getApplicationContext(), downloadingRegionId);
        if (downloadingRegionCode != null) {
            RegionDownloadManager.getInstance(getApplicationContext())
                    .markStarted(downloadingRegionCode, downloadingServerPath);
        }
        // Each new region gets a full set of retries.
        retriedCount = 0;
        startNativeDownload();
        // Sticky so the system restarts the service after it is killed; the null-intent guard
        // above then stops it.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        stopSelf();
    }

    @Override
    public void onTimeout(int startId) {
        stopSelf();
    }

    /**
     * Initiates the offline file download.
     */
    public final void startNativeDownload() {
        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears a failure notice from a previous attempt before a new one starts.
        manager.cancel(DOWNLOAD_FAILED_NOTIFICATION_ID);
        String downloadTitle = "Downloading " + (downloadingDisplayName != null ? downloadingDisplayName : "").toLowerCase() + " maps";
        // Called again on every (re)start so the foreground notification shows the current
        // region's title.
        startForeground(5001, notification = buildProgressNotification(downloadTitle));
        try {
            GarteLorMap.getInstance().initializeOfflineFilesDownload(getApplicationContext(), GarteLorMap.OfflineType.ALL, downloadingServerPath, false, this);
        }catch (Exception e) {
            Log.e("Download failed", e.toString());
            onDownloadFailed(e.toString());
        }
    }

    /**
     * Notify the callbacks when the file download completes.
     */
    @Override
    public void onDownloadFinished() {
        progress = 0;
        if (downloadingRegionCode != null) {
            RegionDownloadManager.getInstance(getApplicationContext())
                    .complete(downloadingRegionCode, downloadingVersion);
        }
        String title = (downloadingDisplayName != null ? downloadingDisplayName : "") + " map download completed";
        String body = getResources().getString(R.string.offline_downloaded_bundle_config_alert);
        PendingIntent intent = null;
        Intent launchIntent = getLaunchIntent() != null ? new Intent(getLaunchIntent()) : null;
        if (launchIntent != null) {
            launchIntent.putExtra("category", "bundle_download");
            launchIntent.putExtra("action", "download_completed");

            // Attach the finished region's bounds when the region can be resolved; the held
            // region is used first, else it is looked up by id.
            RegionNode region = downloadingRegion != null
                    ? downloadingRegion
                    : findRegionById(getApplicationContext(), downloadingRegionId);
            if (region != null) {
                launchIntent.putExtra("min_lat", region.getBounds().getMinLatitude());
                launchIntent.putExtra("min_lon", region.getBounds().getMinLongitude());
                launchIntent.putExtra("max_lat", region.getBounds().getMaxLatitude());
                launchIntent.putExtra("max_lon", region.getBounds().getMaxLongitude());
            }
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            intent = PendingIntent.getActivity(
                    getApplicationContext(), 2, launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setContentTitle(title);
        builder.setContentText(body);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(body);
        builder.setStyle(style);
        builder.setSmallIcon(R.drawable.ic_download_success_24_dp);
        builder.setContentIntent(intent);
        builder.setOnlyAlertOnce(true);
        builder.setPriority(1);
        builder.setAutoCancel(true);

        notification = builder.build();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(5005, notification);

        DownloadProgressCallBack callBack = BackgroundFileDownloadService.progressCallBack;
        if (callBack != null) {
            callBack.onDownloadFinished();
        }
        // Pull the next region and start it; stops the service + clears the in-flight
        // flag when the queue is exhausted or there is no internet.
        startNextDownload();
    }

    /**
     * Notify the callbacks when the file download fails.
     */
    @Override
    public void onDownloadFailed(String message) {
        if (downloadingRegionCode != null) {
            RegionDownloadManager.getInstance(getApplicationContext()).fail(downloadingRegionCode, message);
        }
        String displayName = downloadingDisplayName != null ? downloadingDisplayName : "";
        String displayText = "Download failed (" + displayName.toLowerCase() + " maps)";
        // A user cancel skips both retries and the failure notice.
        if (!GarteLorFileDownloadManager.isDownloadCancelManually) {
            // Up to three automatic retries, each 5 s apart, and only while online; after that the
            // Retry/Cancel notice is shown.
            if (retriedCount < DOWNLOAD_RETRY_MAX_COUNT && URL_Utils.isInternetAvailable(getApplicationContext())) {
                retriedCount++;
                new Handler().postDelayed(this::startNativeDownload, 5000);
                Log.e("Download failed","offline file download failed");
                return;
            }
            // The retry broadcast carries every extra needed to restart this exact region through
            // the receiver.
            PendingIntent retryIntent = PendingIntent.getBroadcast(this, 12346,
                    new Intent(getApplicationContext(), NotificationReceiver.class)
                            .putExtra(EXTRA_REGION_ID, downloadingRegionId)
                            .putExtra(EXTRA_REGION_CODE, downloadingRegionCode)
                            .putExtra(EXTRA_SERVER_PATH, downloadingServerPath)
                            .putExtra(EXTRA_DISPLAY_NAME, downloadingDisplayName)
                            .putExtra(EXTRA_VERSION, downloadingVersion)
                            .setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_DOWNLOAD_FAILED_RESUME"),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent cancelIntent = PendingIntent.getBroadcast(this, 12347,
                    new Intent(getApplicationContext(), NotificationReceiver.class)
                            .putExtra(EXTRA_REGION_CODE, downloadingRegionCode)
                            .setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_DOWNLOAD_FAILED_CANCEL"),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            PendingIntent launchPendingIntent = null;
            Intent launchIntent = getLaunchIntent();
            if (launchIntent != null) {
                launchPendingIntent = PendingIntent.getActivity(getApplicationContext(), 2, launchIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setContentTitle(displayText);
            builder.setSmallIcon(R.drawable.ic_download_failed_24_dp);
            builder.setContentIntent(launchPendingIntent);
            builder.setOnlyAlertOnce(true);
            builder.setPriority(1);
            builder.addAction(R.drawable.ic_download_14_dp, "Retry", retryIntent);
            builder.addAction(R.drawable.ic_bundle_downloader_close_circle_border_16_dp, "Cancel", cancelIntent);

            notification = builder.build();
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(DOWNLOAD_FAILED_NOTIFICATION_ID, notification);

        }
        // When set, a failure is reported as a cancel and the queue moves on; the flag is cleared
        // so it applies once.
        if (continueQueuedDownload) {
            setIsContinueDownloadQueuedFile(false);
            DownloadProgressCallBack callBack = BackgroundFileDownloadService.progressCallBack;
            if (callBack != null) {
                callBack.onDownloadFailed("User cancelled");
            }
            startNextDownload();
        } else {
            stopBackgroundFileDownloadService(getApplicationContext());
            isDownloading = false;
            DownloadProgressCallBack callBack = BackgroundFileDownloadService.progressCallBack;
            if (callBack != null) {
                callBack.onDownloadFailed(message);
            }
        }
        Log.e("Download failed", "offline file download failed");
    }

    /**
     * Update the notification progress on the status bar.
     * @param progress The progress percentage value.
     * @param progressType The progress type.
     * @param message The message string.
     */
    @Override
    public void onDownloading(int progress, ProgressType progressType, String message) {
        this.progress = progress;
        String title;
        if (progressType == ProgressType.DECOMPRESS) {
            title = getResources().getString(R.string.text_unzip_bundle) + " " + (downloadingDisplayName != null ? downloadingDisplayName : "").toLowerCase() + " " + getResources().getString(R.string.text_offline_bundle_maps);
        } else {
            title = getResources().getString(R.string.text_offline_bundle_downloading) + " " + (downloadingDisplayName != null ? downloadingDisplayName : "").toLowerCase() + " " + getResources().getString(R.string.text_offline_bundle_maps);
        }
        // Throttle: the notification is redrawn at most once per 500 ms window, the update that
        // opens a window is skipped.
        if (notificationReady) {
            if (notificationManager != null) {
                notification = buildProgressNotification(title);
                notificationManager.notify(5001, notification);
            }
            notificationReady = false;
        } else if (throttleHandler == null) {
            throttleHandler = new Handler();
            throttleHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notificationReady = true;
                    throttleHandler = null;
                }
            }, 500);
        }

        isDownloading = true;
        // Report progress to the manager only when the percentage changed.
        if (downloadingRegionCode != null && progress != lastProgress) {
            lastProgress = progress;
            RegionDownloadManager.getInstance(getApplicationContext())
                    .progress(downloadingRegionCode, progress);
        }
        if (progressCallBack != null) {
            progressCallBack.onDownloading(progress, progressType);
        }
    }

    /**
     * Starts the service to download the next offline file once the current download completes.
     */
    public final void startNextDownload() {
        RegionDownloadManager manager = RegionDownloadManager.getInstance(getApplicationContext());
        if (!manager.isQueueEmpty()
                && URL_Utils.isInternetAvailable(getApplicationContext())) {
            // Takes (removes) the region from the queue, unlike peekNextRegion used when resuming.
            RegionNode nextRegion = manager.takeNextRegion(getApplicationContext());
            if (nextRegion != null) {
                downloadingRegionId = nextRegion.getId();
                downloadingRegionCode = nextRegion.getCode();
                downloadingServerPath = nextRegion.getServerPath();
                downloadingDisplayName = nextRegion.getName();
                downloadingVersion = getFirstTileVersion(nextRegion);
                downloadingRegion = nextRegion;
                retriedCount = 0;
                startNativeDownload();
                return;
            }
        }
        // Reached when the queue is empty, there is no network, or the take yielded null.
        stopBackgroundFileDownloadService(getApplicationContext());
        isDownloading = false;
    }

    /**
     * Builds the ongoing "Downloading <region> maps" notification with the current progress,
     * a tap action that re-opens the app and a "Cancel Download" action.
     */
    public final Notification buildProgressNotification(String title) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setContentTitle(title);
        builder.setSmallIcon(R.drawable.ic_download_14_dp);
        builder.setContentIntent(getLaunchPendingIntent());
        builder.setOnlyAlertOnce(true);
        builder.setOngoing(true);
        // Progress is a 0..100 percentage.
        builder.setProgress(100, progress, false);
        builder.addAction(
                R.drawable.ic_bundle_downloader_close_circle_border_16_dp,
                "Cancel Download",
                getCancelDownloadPendingIntent()
        );

        return builder.build();
    }

    /** A PendingIntent that re-opens the app. */
    private PendingIntent getLaunchPendingIntent() {
        if (this.contentIntent == null) {
            Intent launchIntent = getLaunchIntent();
            if (launchIntent != null) {
                this.contentIntent = PendingIntent.getActivity(
                        getApplicationContext(), 0, launchIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
        }
        return this.contentIntent;
    }

    /** The "Cancel" button's tap action: stops the in-flight offline download. */
    private PendingIntent getCancelDownloadPendingIntent() {
        if (this.cancelIntent == null) {
            this.cancelIntent = PendingIntent.getBroadcast(this, 12345,
                    new Intent(getApplicationContext(), NotificationReceiver.class)
                            .setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_DOWNLOAD_CANCEL"),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return this.cancelIntent;
    }

    public final Intent getLaunchIntent() {
        if (this.launchIntent == null) {
            this.launchIntent = getApplicationContext().getPackageManager()
                    .getLaunchIntentForPackage(getApplicationContext().getPackageName());
            if (this.launchIntent != null) {
                this.launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
        }
        return this.launchIntent;
    }

}

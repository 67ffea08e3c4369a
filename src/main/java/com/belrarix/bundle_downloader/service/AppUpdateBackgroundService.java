/*
 * Runs update work as a started foreground service, choosing the job from the "serviceType" extra
 * of the start intent. The version check runs as a chain of callbacks: the base-file reply leads
 * to a base download, a region download, or the per-file checks in checkUpdates. Each per-file
 * check sets its own flag and calls stopIfIdle, which stops the service once every check it needs
 * has reported. The other service types each start one library download whose listener stops the
 * service at the end. All paths share the progress and throttle fields that
 * showForegroundNotification uses, and static flags and listeners let outside code watch
 * downloads.
 */
package com.belrarix.bundle_downloader.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.R;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;

import androidx.core.app.NotificationCompat;
import vms.remoteconfig.NotificationChannelFactory;
import app.remoteconfig.CountryCode;

public class AppUpdateBackgroundService extends Service {

    /**
     * This is also the id of the offline maps update notification posted after a region download.
     */
    public static final int DOWNLOAD_UPDATE_OFFLINE_MAPS_CHANNEL_ID = 11;

    public static final String SERVICE_TYPE = "serviceType";
    public static final String VERSION_CHECK_SERVICE_TYPE = "versionCheck";
    /**
     * Static and written by every region version reply, so its value survives between service runs
     * in the same process.
     */
    public static boolean isRegionFileUpdateAvailable = false;
    public static final String UPDATE_OFFLINE_MAPS_CHANNEL_ID = "UpdateOfflineMapsChannelID";
    // Becomes true 500 ms after a progress update, so the foreground notification is not refreshed on every update
    public boolean notificationReady;
    /**
     * Non-null only while a 500 ms throttle timer is pending. The listeners check it so that at
     * most one timer is queued at a time.
     */
    public Handler throttleHandler;

    /**
     * Static, so outside code can read them without a service instance. Each is set true just
     * before its download starts and set false when it ends.
     */
    public static boolean isAppUpdateBaseFileDownloading = false;
    public static boolean isAppUpdateRegionFileDownloading = false;

    /**
     * Static, so the listener outlives any one service instance. Null means nothing is notified.
     * It receives the base or region download callbacks after the service has handled them.
     */
    public static GarteLorDownloadListener baseFileDownloadListener;
    public static GarteLorDownloadListener regionFileDownloadListener;

    public static void setBaseFileDownloadListener(GarteLorDownloadListener listener){
        baseFileDownloadListener = listener;
    }

    public static void setRegionFileDownloadListener(GarteLorDownloadListener listener){
        regionFileDownloadListener = listener;
    }

    public static final String ITC_ARABIC_VOICE_DOWNLOAD_SERVICE_TYPE = "arabicVoiceDownloadITC";
    public static boolean isItcArabicVoiceDownloading = false;

    public static final String ITC_OFFLINE_BUNDLE_DOWNLOAD_SERVICE_TYPE = "offlineBundleDownloadITC";
    public static boolean isItcOfflineBundleDownloading = false;

    public static final String ITC_MAP_FILE_DOWNLOAD_SERVICE_TYPE = "mapFileDownloadITC";
    public static final String ITC_DIRECTION_FILE_DOWNLOAD_SERVICE_TYPE = "directionFileDownloadITC";
    public static final String ITC_SEARCH_FILE_DOWNLOAD_SERVICE_TYPE = "searchFileDownloadITC";

    public static final String ITC_ARABIC_VOICE_FILE_CHANNEL_ID = "itcArabicVoiceFileChannelID";
    public static final String ITC_OFFLINE_BUNDLE_FILE_CHANNEL_ID = "itcOfflineBundleFileChannelID";
    public static final String ITC_MAP_FILE_CHANNEL_ID = "itcMapFileChannelID";
    public static final String ITC_DIRECTION_FILE_CHANNEL_ID = "itcDirectionFileChannelID";
    public static final String ITC_SEARCH_FILE_CHANNEL_ID = "itcSearchFileChannelID";

    public static final int ITC_ARABIC_VOICE_NOTIFICATION_ID = 12;
    public static final int ITC_OFFLINE_BUNDLE_NOTIFICATION_ID = 13;
    public static final int ITC_MAP_FILE_NOTIFICATION_ID = 14;
    public static final int ITC_DIRECTION_FILE_NOTIFICATION_ID = 15;
    public static final int ITC_SEARCH_FILE_NOTIFICATION_ID = 16;

    /**
     * Chosen by downloadOfflineFiles for the requested OfflineType and read by the offline-file
     * download listener while it shows progress.
     */
    public String downloadingText;
    public String extractingText;
    /**
     * progress is drawn as a determinate bar out of maxProgress. Listeners overwrite progress with
     * each reported percentage and reset it to 0 when a base or region download ends.
     */
    public final int maxProgress = 100;
    public int progress = 0;

    public AppUpdateBackgroundService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.d("appUpdateReceiver","onStartCommand");

        // The foreground channel must exist before the first startForeground call below on API 26
        // and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = NotificationChannelFactory.createForegroundServiceChannel();
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }

        // Every start goes to the foreground at once, even one that stops immediately because of a
        // missing or unknown type.
        showForegroundNotification(getResources().getString(R.string.check_for_update));

        // A null intent, which can arrive when the system restarts the service, and an intent
        // without the extra both lead to the else branch, which stops the service.
        if (intent != null && intent.getStringExtra(SERVICE_TYPE) != null) {
            String serviceType = intent.getStringExtra(SERVICE_TYPE);
            Log.d("appUpdateReceiver","serviceType : "+serviceType);
            switch (serviceType) {
                case VERSION_CHECK_SERVICE_TYPE: {
                    // The region download queue is replaced with an empty list before the version
                    // check starts.
                    RegionDownloadManager.getInstance(getApplicationContext()).replaceQueue(new ArrayList<>());
                    Log.d("appUpdateReceiver","checkVersionAvailability");
                    // The base request and, outside "NE", the region request with type 0 run at
                    // the same time. The base reply reads the flag that the region reply sets.
                    GarteLorMap.getInstance().getBaseFileVersionUpdate(getApplicationContext(), new AppUpdateBackgroundService$1(this));

                    if (!CountryCode.getCountryCode().equalsIgnoreCase("NE")){
                        checkRegionVersion(0);
                    }
                    break;
                }

                case ITC_ARABIC_VOICE_DOWNLOAD_SERVICE_TYPE: {
                    Log.d("appUpdateReceiver","downloadArabicVoiceForITC ");
                    isItcArabicVoiceDownloading = true;
                    GarteLorMap.getInstance().initializeGarteLorArabicVoice(this, new AppUpdateBackgroundService$9(this));
                    break;
                }

                case ITC_OFFLINE_BUNDLE_DOWNLOAD_SERVICE_TYPE:{
                    downloadOfflineFiles(GarteLorMap.OfflineType.ALL);
                    break;
                }

                case ITC_MAP_FILE_DOWNLOAD_SERVICE_TYPE:{
                    downloadOfflineFiles(GarteLorMap.OfflineType.MAP);
                    break;
                }

                case ITC_DIRECTION_FILE_DOWNLOAD_SERVICE_TYPE:{
                    downloadOfflineFiles(GarteLorMap.OfflineType.DIRECTION);
                    break;
                }

                case ITC_SEARCH_FILE_DOWNLOAD_SERVICE_TYPE:{
                    downloadOfflineFiles(GarteLorMap.OfflineType.SEARCH);
                    break;
                }

                default:
                    // An unrecognised service type stops the service without starting any work.
                    stopService(new Intent(getApplicationContext(), AppUpdateBackgroundService.class));
            }
        } else {
            stopService(new Intent(getApplicationContext(), AppUpdateBackgroundService.class));
        }

        // If the process is killed, the system may restart the service and pass a null intent,
        // which has no job to run, so the service stops itself above.
        return START_STICKY;
    }

    /**
     * Reads the static flag at call time. Without a flagged region update, the run ends here by
     * stopping the service.
     */
    public final void downloadRegionsIfAvailable() {
        if (isRegionFileUpdateAvailable) {
            isAppUpdateRegionFileDownloading = true;
            GarteLorMap.getInstance().downloadRegionsData(this,false, new AppUpdateBackgroundService$3(this));
        } else {
            stopService(new Intent(getApplicationContext(), AppUpdateBackgroundService.class));
        }
    }

    /**
     * type 1 lets the reply start the region download or stop the service. Any other value only
     * stores the reply and sets the flag.
     */
    public final void checkRegionVersion(int type) {
        Log.d("appUpdateReceiver","regionVersionCall : called : "+type);

        GarteLorMap.getInstance().getRegionsVersionUpdate(getApplicationContext(), new AppUpdateBackgroundService$2(this, type));
    }

    /**
     * Rebuilds the whole notification from message and the current progress on each call, and
     * calls startForeground with id 5 each time, so the visible foreground notification is
     * replaced rather than stacked.
     */
    public final void showForegroundNotification(String message) {

        Intent launchIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 6, launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ForegroundAppUpdateServiceChannel");
        builder.setContentTitle(message);
        builder.setSmallIcon(R.drawable.ic_download_14_dp);
        builder.setContentIntent(pendingIntent);
        builder.setOnlyAlertOnce(true);
        builder.setOngoing(true);
        // The bar is determinate and shows progress out of 100.
        builder.setProgress(maxProgress, progress, false);

        startForeground(5, builder.build());
    }

    /**
     * One flag per check that checkUpdates may start. A check that is not requested is set true at
     * once, and a requested one is set by its reply handler on success or failure.
     */
    public boolean arabicVoiceChecked = false;
    public boolean offlineBundleChecked = false;
    public boolean mapsChecked = false;
    public boolean directionsChecked = false;
    public boolean searchChecked = false;

    /**
     * The flags are reset first, so values left by an earlier call cannot make stopIfIdle stop the
     * service before this round's replies arrive.
     */
    public final void checkUpdates() {
        arabicVoiceChecked = false;
        offlineBundleChecked = false;
        mapsChecked = false;
        directionsChecked = false;
        searchChecked = false;

        // The voice check is requested in every case, so stopIfIdle always waits for its reply.
        GarteLorMap.getInstance().getArabicVoiceFileVersionUpdate(getApplicationContext(), new AppUpdateBackgroundService$4(this));

        // With the full offline bundle present, only the bundle is checked. Otherwise the map,
        // direction and search files are each checked only if they are downloaded.
        if (StorageUtils.getInstance().isOfflineDownloaded(getApplicationContext())) {
            GarteLorMap.getInstance().getOfflineFileVersionUpdate(getApplicationContext(), new AppUpdateBackgroundService$5(this));
        } else {
            Log.d("appUpdateReceiver","ItcOfflineBundle not available");
            offlineBundleChecked = true;
            if (StorageUtils.getInstance().isOfflineMapsDownloaded(getApplicationContext())) {
                GarteLorMap.getInstance().getMapFileVersionUpdate(getApplicationContext(), new AppUpdateBackgroundService$6(this));
            } else {
                Log.d("appUpdateReceiver","isOfflineMapsDownloaded not available");
                mapsChecked = true;
            }

            if (StorageUtils.getInstance().isOfflineDirectionsDownloaded(getApplicationContext())) {
                GarteLorMap.getInstance().getDirectionFileVersionUpdate(getApplicationContext(), new AppUpdateBackgroundService$7(this));
            } else {
                Log.d("appUpdateReceiver","isOfflineDirectionsDownloaded not available");
                directionsChecked = true;
            }

            if (StorageUtils.getInstance().isOfflineSearchDownloaded(getApplicationContext())){
                GarteLorMap.getInstance().getSearchFileVersionUpdate(getApplicationContext(), new AppUpdateBackgroundService$8(this));
            }else {
                Log.d("appUpdateReceiver","isOfflineSearchDownloaded not available");
                searchChecked = true;
            }
        }

        // When none of the three files is downloaded, no reply except the voice one will call
        // stopIfIdle, so it is called here. For example, with nothing downloaded the flags are
        // bundle, maps, directions and search true and voice false, so this call does nothing, and
        // the voice reply later stops the service.
        if (!StorageUtils.getInstance().isOfflineMapsDownloaded(getApplicationContext()) &&
                !StorageUtils.getInstance().isOfflineDirectionsDownloaded(getApplicationContext()) &&
                !StorageUtils.getInstance().isOfflineSearchDownloaded(getApplicationContext())){
            stopIfIdle();
        }
    }

    /**
     * Which flags are required depends on the same bundle test checkUpdates used. With the bundle,
     * only voice and bundle are needed; without it, voice, maps, directions and search are needed.
     * The replies can arrive in any order, and the last one to arrive stops the service.
     */
    public final void stopIfIdle() {
        if (StorageUtils.getInstance().isOfflineDownloaded(getApplicationContext())) {
            if (arabicVoiceChecked && offlineBundleChecked) {
                stopService(new Intent(getApplicationContext(), AppUpdateBackgroundService.class));
            }
        } else {
            if (arabicVoiceChecked && mapsChecked && directionsChecked && searchChecked) {
                stopService(new Intent(getApplicationContext(), AppUpdateBackgroundService.class));
            }
        }
    }

    /**
     * The texts are set before the download starts, because the listener reads them on its first
     * progress call. OfflineType.ALL and any type not listed fall through to the offline bundle
     * texts.
     */
    public final void downloadOfflineFiles(GarteLorMap.OfflineType offlineType){

        if (offlineType.equals(GarteLorMap.OfflineType.MAP)) {
            downloadingText = getResources().getString(R.string.downloading_map_bundle_file);
            extractingText = getResources().getString(R.string.extracting_map_bundle_file);
        } else if (offlineType.equals(GarteLorMap.OfflineType.DIRECTION)) {
            downloadingText = getResources().getString(R.string.downloading_direction_bundle_file);
            extractingText = getResources().getString(R.string.extracting_direction_bundle_file);
        } else if (offlineType.equals(GarteLorMap.OfflineType.SEARCH)){
            downloadingText = getResources().getString(R.string.downloading_search_bundle_file);
            extractingText = getResources().getString(R.string.extracting_search_bundle_file);
        } else {
            downloadingText = getResources().getString(R.string.downloading_offline_bundle_file);
            extractingText = getResources().getString(R.string.extracting_offline_bundle_file);
        }

        isItcOfflineBundleDownloading = true;
        GarteLorMap.getInstance().initializeOfflineFilesDownload(getApplicationContext(), offlineType, false, new AppUpdateBackgroundService$10(this));

    }

}

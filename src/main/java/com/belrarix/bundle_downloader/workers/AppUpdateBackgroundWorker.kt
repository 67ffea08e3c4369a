/*
 * Runs a background WorkManager job that asks a server whether newer map data exists, then either
 * downloads it or posts notifications that offer an update. doWork reads the "serviceType" input.
 * For "versionCheck" it checks the default data, downloads it when newer, and then runs
 * checkSdkBase. checkSdkBase picks either the per-pack checks for country code "NE" or the
 * region-file check and download. Every server call is a callback API wrapped in
 * suspendCancellableCoroutine, so the steps run strictly one after another, and a reported failure
 * becomes an exception that doWork turns into Result.failure. While the work runs, an ongoing
 * progress notification with ID 5 is shown; download progress updates it through a 500 ms throttle
 * kept in two instance fields, and it is cancelled when doWork ends.
 */
package com.belrarix.bundle_downloader.workers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.belrarix.bundle_downloader.GarteLorMap
import com.belrarix.bundle_downloader.R
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener
import com.belrarix.bundle_downloader.listener.VersionCallBackListener
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData
import com.belrarix.bundle_downloader.receiver.NotificationReceiver
import com.belrarix.bundle_downloader.region.RegionDownloadManager
import com.belrarix.bundle_downloader.utils.ProgressType
import com.belrarix.bundle_downloader.utils.ResponseUtils
import com.belrarix.bundle_downloader.utils.StorageUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.remoteconfig.CountryCode as CountryConfig

/**
 * Because this is a CoroutineWorker, doWork runs in a coroutine and each suspend step can wait for
 * a listener callback without blocking a thread. The context and parameters go straight to the
 * WorkManager base class.
 */
internal class AppUpdateBackgroundWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    /**
     * Holds the last progress notification built by showProgressNotification. It is lateinit, so
     * it can only be read after the first call, and doWork makes that call before any other step.
     */
    private lateinit var notification: Notification
    /**
     * Holds the running 500 ms throttle timer for progress redraws, or null when none is running.
     * Both download methods check it before launching, so at most one timer exists at a time, and
     * both methods share it.
     */
    private var updateNotificationJob: Job? = null
    /**
     * Set to true when the throttle timer fires. The next progress callback then redraws and
     * clears it. Example: callbacks at 0, 200 and 600 ms start the timer at 0, do nothing at 200
     * and redraw at 600.
     */
    private var updateNotificationPending = false

    /**
     * Asks the server whether newer default data exists, stores the answer through ResponseUtils
     * and returns its isUpdateAvailable flag. A failed call throws instead of returning false, so
     * handleServiceType stops there and doWork reports failure.
     */
    private suspend fun checkMapDefaultDataUpdateAvailableOnServer(): Boolean =
        suspendCancellableCoroutine { cont ->
            Log.d(TAG, "Check base files version availability")
            // The result arrives only through this listener, so the coroutine stays suspended
            // until one of its two methods runs.
            GarteLorMap.getInstance().getMapDefaultDataUpdateDetailsFromServer(
                applicationContext,
                object : VersionCallBackListener {
                    override fun onFailure(message: String) {
                        Log.d(TAG, "Base file version server call failed : $message")
                        // Resuming a continuation that has already been resumed or cancelled
                        // throws. For that reason every resume in this class is guarded by
                        // isActive.
                        if (cont.isActive)
                            cont.resumeWithException(Exception("Base file version check failed: $message"))
                    }

                    override fun onSuccess(availableVersionData: FileVersionData) {
                        // The response is saved before the coroutine resumes, so the stored copy
                        // already matches what this call returns by the time later steps run.
                        ResponseUtils.storeBaseFileResponse(
                            applicationContext,
                            availableVersionData,
                        )
                        // Read back only for the log line; the returned value comes from
                        // availableVersionData, not from storedData.
                        val storedData = ResponseUtils.getBaseFileResponse(applicationContext)
                        storedData?.run {
                            Log.d(
                                TAG,
                                "storedData : Base (or) common file" +
                                        " isUpdateAvailable - $isUpdateAvailable" +
                                        ", availableVersion - $availableVersion"
                            )
                        }

                        if (cont.isActive)
                            // true sends handleServiceType into updateMapDefaultDataFromServer;
                            // false moves straight on to checkSdkBase.
                            cont.resume(availableVersionData.isUpdateAvailable)
                    }
                }
            )
        }

    /**
     * Applies the same pattern to region files. It resets the progress notification to the check
     * message, stores the region response through ResponseUtils and returns whether an update is
     * available, or throws on failure. checkSdkBase uses the result to choose between downloading
     * regions and only notifying.
     */
    private suspend fun checkRegionFileUpdateOnServer(): Boolean =
        suspendCancellableCoroutine { cont ->
            showProgressNotification(0, applicationContext.getString(R.string.check_for_update))
            GarteLorMap.getInstance().getRegionsVersionUpdate(
                applicationContext,
                object : VersionCallBackListener {
                    override fun onFailure(message: String) {
                        Log.d(TAG, "Region file version server call failed : $message")
                        if (cont.isActive)
                            cont.resumeWithException(Exception("Region version call failed: $message"))
                    }

                    override fun onSuccess(availableVersionData: FileVersionData) {
                        // Stored before resuming, the same way as the base-file check, so the
                        // saved region response is current when checkSdkBase acts on the result.
                        ResponseUtils.storeRegionFileResponse(
                            applicationContext,
                            availableVersionData
                        )
                        val storedData = ResponseUtils.getRegionFileResponse(applicationContext)
                        storedData?.run {
                            Log.d(
                                TAG,
                                "storedData : Region" +
                                        " isUpdateAvailable - $isUpdateAvailable" +
                                        ", availableVersion - $availableVersion"
                            )
                        }

                        if (cont.isActive)
                            // true leads checkSdkBase to updateRegionFileFromServer; false leads
                            // it to showMapBundleUpdateNotification.
                            cont.resume(availableVersionData.isUpdateAvailable)
                    }
                }
            )
        }

    /**
     * Used when the country code is "NE". Starts up to five version checks at once, posts a
     * separate notification for each pack that has an update, and suspends until every check that
     * applies has answered. Which checks apply depends on what is already on the device: packs
     * that were never downloaded are marked done without a server call. A failed check is logged
     * and counted as done, so it does not make this method throw.
     */
    private suspend fun checkSDKBaseNEFilesVersionUpdateOnServer() {

        // Each flag becomes true once its check has answered (success or failure) or has been
        // skipped. itcCallsCompleted combines these flags to decide when the coroutine may resume.
        var isItcArabicVoice: Boolean = false
        var isItcOfflineBundle: Boolean = false
        var isItcMaps: Boolean = false
        var isItcDirections: Boolean = false
        var isItcSearch: Boolean = false

        // With the offline bundle downloaded, only the voice and bundle checks count. Otherwise
        // voice, maps, directions and search must all be done. Example: bundle not downloaded and
        // only maps downloaded: directions and search are set true at once, so resumption waits on
        // the voice and maps callbacks.
        fun itcCallsCompleted(): Boolean {
            return if (!StorageUtils.getInstance().isOfflineDownloaded(applicationContext)) {
                isItcArabicVoice && isItcMaps && isItcDirections && isItcSearch
            } else {
                isItcArabicVoice && isItcOfflineBundle
            }

        }

        // Posts notification 12 on its own channel. Its Update and Cancel actions broadcast
        // distinct actions to NotificationReceiver, and tapping the body opens the app's launch
        // activity. The other show...ITCNotification helpers use the same layout with their own
        // actions, request codes, channel and notification ID.
        fun showArabicVoiceUpdateITCNotification() {
            Log.d(TAG, "show ITC arabic voice update notification")

            val itcArabicVoiceUpdateIntent = Intent(
                applicationContext,
                NotificationReceiver::class.java
            ).setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_ARABIC_VOICE_UPDATE")

            // Each PendingIntent here has its own request code and action, so the buttons of the
            // five pack notifications don't replace each other's intents. FLAG_UPDATE_CURRENT
            // reuses a matching PendingIntent, and FLAG_IMMUTABLE gives the explicit mutability
            // flag that recent Android versions require.
            val itcArabicVoiceUpdatePendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                10080,
                itcArabicVoiceUpdateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val itcArabicVoiceCancelIntent = Intent(
                applicationContext,
                NotificationReceiver::class.java
            ).setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_ARABIC_VOICE_CANCEL")

            val itcArabicVoiceCancelPendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                10081,
                itcArabicVoiceCancelIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Launch intent for this app. CLEAR_TOP together with SINGLE_TOP brings an existing
            // activity instance forward instead of stacking a new one on top.
            var notifyIntent = applicationContext.packageManager
                .getLaunchIntentForPackage(applicationContext.packageName)
            notifyIntent?.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val notifyPendingIntent = PendingIntent.getActivity(
                applicationContext,
                21,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // The channel is created before every post. Re-creating an existing channel ID does
            // not fail, and on API 26+ a notification posted to a channel that doesn't exist is
            // not shown.
            createNotificationChannel(
                applicationContext,
                CHANNEL_ID_ITC_ARABIC_VOICE_UPDATE, channelName
            )

            val builder = NotificationCompat.Builder(
                applicationContext,
                CHANNEL_ID_ITC_ARABIC_VOICE_UPDATE
            )
            builder.setContentTitle(applicationContext.getString(R.string.arabic_voice_update_available))
            builder.setSmallIcon(R.drawable.ic_download_14_dp)
            builder.setContentIntent(notifyPendingIntent)
            // With setOnlyAlertOnce, reposting under the same ID updates the notification silently
            // instead of alerting the user again.
            builder.setOnlyAlertOnce(true)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)

            builder.addAction(
                R.drawable.ic_download_14_dp,
                applicationContext.getString(R.string.update),
                itcArabicVoiceUpdatePendingIntent
            )
            builder.addAction(
                R.drawable.ic_bundle_downloader_close_circle_border_16_dp,
                applicationContext.getString(R.string.cancel),
                itcArabicVoiceCancelPendingIntent
            )
            // Because the ID is fixed at 12, a later run that finds an update replaces this
            // notification rather than adding a second one.
            val notification: Notification = builder.build()
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.notify(
                12,
                notification
            )

        }

        // Directions-pack version of the same notification, with its own broadcast actions,
        // request codes and channel, posted as ID 15.
        fun showDirectionFileUpdateITCNotification() {
            Log.d(TAG, "show ITC directions pack update notification")

            val itcDirectionUpdateIntent = Intent(
                applicationContext,
                NotificationReceiver::class.java
            ).setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_DIRECTION_UPDATE")

            val itcDirectionUpdatePendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                10086,
                itcDirectionUpdateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val itcDirectionCancelIntent = Intent(
                applicationContext,
                NotificationReceiver::class.java
            ).setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_DIRECTION_CANCEL")

            val itcDirectionCancelPendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                10087,
                itcDirectionCancelIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            var notifyIntent = applicationContext.packageManager
                .getLaunchIntentForPackage(applicationContext.packageName)
            notifyIntent?.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val notifyPendingIntent = PendingIntent.getActivity(
                applicationContext,
                24,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            createNotificationChannel(
                applicationContext,
                CHANNEL_ID_ITC_DIRECTION_PACK_UPDATE, channelName
            )

            val builder = NotificationCompat.Builder(
                applicationContext,
                CHANNEL_ID_ITC_DIRECTION_PACK_UPDATE
            )
            builder.setContentTitle(applicationContext.getString(R.string.offline_direction_update_available))
            builder.setSmallIcon(R.drawable.ic_download_14_dp)
            builder.setContentIntent(notifyPendingIntent)
            builder.setOnlyAlertOnce(true)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)

            builder.addAction(
                R.drawable.ic_download_14_dp,
                applicationContext.getString(R.string.update),
                itcDirectionUpdatePendingIntent
            )
            builder.addAction(
                R.drawable.ic_bundle_downloader_close_circle_border_16_dp,
                applicationContext.getString(R.string.cancel),
                itcDirectionCancelPendingIntent
            )
            // ID 15 differs from the IDs of the other pack notifications, so several pack updates
            // can be shown at the same time.
            val notification: Notification = builder.build()
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.notify(
                15,
                notification
            )
        }

        // Maps-pack version of the notification, posted as ID 14 on the map-pack channel.
        fun showMapFileUpdateITCNotification() {
            Log.d(TAG, "show ITC maps pack update notification")

            val itcMapUpdateIntent = Intent(
                applicationContext,
                NotificationReceiver::class.java
            ).setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_MAP_UPDATE")

            val itcMapUpdatePendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                10084,
                itcMapUpdateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val itcMapCancelIntent = Intent(
                applicationContext,
                NotificationReceiver::class.java
            ).setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_MAP_CANCEL")

            val itcMapCancelPendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                10085,
                itcMapCancelIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            var notifyIntent = applicationContext.packageManager
                .getLaunchIntentForPackage(applicationContext.packageName)
            notifyIntent?.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val notifyPendingIntent = PendingIntent.getActivity(
                applicationContext,
                23,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            createNotificationChannel(
                applicationContext,
                CHANNEL_ID_ITC_MAP_PACK_UPDATE, channelName
            )

            val builder = NotificationCompat.Builder(
                applicationContext,
                CHANNEL_ID_ITC_MAP_PACK_UPDATE
            )
            // Uses the same offline_bundle_update_available title as
            // showOfflineBundleUpdateITCNotification. Only the channel, the actions and the ID
            // tell the two notifications apart.
            builder.setContentTitle(applicationContext.getString(R.string.offline_bundle_update_available))
            builder.setSmallIcon(R.drawable.ic_download_14_dp)
            builder.setContentIntent(notifyPendingIntent)
            builder.setOnlyAlertOnce(true)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)

            builder.addAction(
                R.drawable.ic_download_14_dp,
                applicationContext.getString(R.string.update),
                itcMapUpdatePendingIntent
            )
            builder.addAction(
                R.drawable.ic_bundle_downloader_close_circle_border_16_dp,
                applicationContext.getString(R.string.cancel),
                itcMapCancelPendingIntent
            )
            val notification: Notification = builder.build()
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.notify(
                14,
                notification
            )
        }

        // Offline-bundle version of the notification, posted as ID 13. It is reached only when the
        // offline bundle is downloaded, and in that case this method never makes the maps,
        // directions or search checks.
        fun showOfflineBundleUpdateITCNotification() {
            Log.d(TAG, "show ITC offline bundle pack update notification")

            val offlineBundleUpdateIntent = Intent(
                applicationContext,
                NotificationReceiver::class.java
            ).setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_OFFLINE_BUNDLE_UPDATE")

            val offlineBundleUpdatePendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                10082,
                offlineBundleUpdateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val offlineBundleCancelIntent = Intent(
                applicationContext,
                NotificationReceiver::class.java
            ).setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_OFFLINE_BUNDLE_CANCEL")

            val offlineBundleCancelPendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                10083,
                offlineBundleCancelIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            var notifyIntent = applicationContext.packageManager
                .getLaunchIntentForPackage(applicationContext.packageName)
            notifyIntent?.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            // Each helper uses a different request code for its tap intent. Since the launch
            // intents are otherwise identical, the separate codes keep each notification's content
            // PendingIntent apart.
            val peindingIntentRequestCode = 22

            val notifyPendingIntent = PendingIntent.getActivity(
                applicationContext,
                peindingIntentRequestCode,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            createNotificationChannel(
                applicationContext,
                CHANNEL_ID_ITC_OFFLINE_BUNDLE_UPDATE, channelName
            )

            val builder = NotificationCompat.Builder(
                applicationContext,
                CHANNEL_ID_ITC_OFFLINE_BUNDLE_UPDATE
            )
            builder.setContentTitle(applicationContext.getString(R.string.offline_bundle_update_available))
            builder.setSmallIcon(R.drawable.ic_download_14_dp)
            builder.setContentIntent(notifyPendingIntent)
            builder.setOnlyAlertOnce(true)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)

            builder.addAction(
                R.drawable.ic_download_14_dp,
                applicationContext.getString(R.string.update),
                offlineBundleUpdatePendingIntent
            )
            builder.addAction(
                R.drawable.ic_bundle_downloader_close_circle_border_16_dp,
                applicationContext.getString(R.string.cancel),
                offlineBundleCancelPendingIntent
            )
            val notification: Notification = builder.build()
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.notify(
                13,
                notification
            )
        }

        // Search-pack version of the notification, posted as ID 16 on the search-pack channel.
        fun showSearchFileUpdateITCNotification() {
            Log.d(TAG, "show ITC search pack update notification")

            val itcSeachUpdateIntent = Intent(
                applicationContext,
                NotificationReceiver::class.java
            ).setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_SEARCH_UPDATE")

            val itcSearchUpdatePendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                10088,
                itcSeachUpdateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val itcSearchCancelIntent = Intent(
                applicationContext,
                NotificationReceiver::class.java
            ).setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_ITC_SEARCH_CANCEL")

            val itcSearchCancelPendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                10089,
                itcSearchCancelIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            var notifyIntent = applicationContext.packageManager
                .getLaunchIntentForPackage(applicationContext.packageName)
            notifyIntent?.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val notifyPendingIntent = PendingIntent.getActivity(
                applicationContext,
                25,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            createNotificationChannel(
                applicationContext,
                CHANNEL_ID_ITC_SEARCH_PACK_UPDATE, channelName
            )

            val builder = NotificationCompat.Builder(
                applicationContext,
                CHANNEL_ID_ITC_SEARCH_PACK_UPDATE
            )
            builder.setContentTitle(applicationContext.getString(R.string.offline_search_update_available))
            builder.setSmallIcon(R.drawable.ic_download_14_dp)
            builder.setContentIntent(notifyPendingIntent)
            builder.setOnlyAlertOnce(true)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)

            builder.addAction(
                R.drawable.ic_download_14_dp,
                applicationContext.getString(R.string.update),
                itcSearchUpdatePendingIntent
            )
            builder.addAction(
                R.drawable.ic_bundle_downloader_close_circle_border_16_dp,
                applicationContext.getString(R.string.cancel),
                itcSearchCancelPendingIntent
            )
            val notification: Notification = builder.build()
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.notify(
                16,
                notification
            )
        }

        // Starts every applicable check from inside the suspend block. Any callback may be the
        // last one to arrive, so each callback tests itcCallsCompleted and resumes; the isActive
        // guard stops a second resume from throwing. The block finishes without resuming if some
        // check is still outstanding.
        suspendCancellableCoroutine<Unit> { cont ->

            GarteLorMap.getInstance().getArabicVoiceFileVersionUpdate(
                applicationContext,
                object : VersionCallBackListener {
                    override fun onFailure(message: String) {

                        // Set before the completion test so this callback counts itself as
                        // answered.
                        isItcArabicVoice = true

                        Log.d(
                            TAG,
                            "Itc arabic voice version check server call failed : $message"
                        )

                        if (itcCallsCompleted()) {
                            if (cont.isActive)
                                cont.resume(Unit)
                        }
                    }

                    override fun onSuccess(availableVersionData: FileVersionData) {

                        isItcArabicVoice = true

                        Log.d(
                            TAG,
                            "Itc arabic voice version check server call onSuccess"
                        )

                        // Only posts a notification. Nothing in this method downloads the voice
                        // file; the Update action hands that off to NotificationReceiver.
                        if (availableVersionData.isUpdateAvailable) {
                            showArabicVoiceUpdateITCNotification()
                        }

                        if (itcCallsCompleted()) {
                            if (cont.isActive)
                                cont.resume(Unit)
                        }

                    }
                }
            )


            // Branches on whether the offline bundle is downloaded. If it is, only the bundle
            // check runs next to the voice check. If not, the maps, directions and search packs
            // are each checked only when present on the device.
            if (StorageUtils.getInstance().isOfflineDownloaded(applicationContext)) {
                GarteLorMap.getInstance().getOfflineFileVersionUpdate(
                    applicationContext,
                    object : VersionCallBackListener {
                        override fun onFailure(message: String) {
                            isItcOfflineBundle = true

                            Log.d(
                                TAG,
                                "Itc offline bundle version check server call failed : $message"
                            )

                            if (itcCallsCompleted()) {
                                if (cont.isActive)
                                    cont.resume(Unit)
                            }
                        }

                        override fun onSuccess(availableVersionData: FileVersionData) {
                            isItcOfflineBundle = true

                            Log.d(
                                TAG,
                                "Itc offline bundle version check server call onSuccess"
                            )

                            // An update leads to notification 13. Whether or not there is one, the
                            // flag is already set, so completion is checked next either way.
                            if (availableVersionData.isUpdateAvailable) {
                                showOfflineBundleUpdateITCNotification()
                            }

                            if (itcCallsCompleted()) {
                                if (cont.isActive)
                                    cont.resume(Unit)
                            }

                        }
                    }
                )
            } else {

                Log.d(
                    TAG,
                    "Itc offline bundle pack not downloaded"
                )

                isItcOfflineBundle = true

                // Maps are checked only when the offline maps pack is on the device; otherwise the
                // flag is set at once so completion does not wait on it.
                if (StorageUtils.getInstance().isOfflineMapsDownloaded(applicationContext)) {
                    GarteLorMap.getInstance().getMapFileVersionUpdate(
                        applicationContext,
                        object : VersionCallBackListener {
                            override fun onFailure(message: String) {

                                isItcMaps = true

                                Log.d(
                                    TAG,
                                    "Itc maps pack version check server call failed : $message"
                                )

                                if (itcCallsCompleted()) {
                                    if (cont.isActive)
                                        cont.resume(Unit)
                                }
                            }

                            override fun onSuccess(availableVersionData: FileVersionData) {

                                Log.d(
                                    TAG,
                                    "Itc maps pack version check server call onSuccess"
                                )

                                isItcMaps = true

                                if (availableVersionData.isUpdateAvailable) {
                                    showMapFileUpdateITCNotification()
                                }

                                if (itcCallsCompleted()) {
                                    if (cont.isActive)
                                        cont.resume(Unit)
                                }

                            }
                        }
                    )
                } else {
                    Log.d(
                        TAG,
                        "Itc offline maps pack not downloaded"
                    )

                    // A skipped check must count as answered. Without this assignment
                    // itcCallsCompleted would stay false and the coroutine would never resume.
                    isItcMaps = true
                }


                // Directions follow the same rule as maps: a server call only when the pack is
                // downloaded, otherwise an immediate true.
                if (StorageUtils.getInstance().isOfflineDirectionsDownloaded(applicationContext)) {
                    GarteLorMap.getInstance().getDirectionFileVersionUpdate(
                        applicationContext,
                        object : VersionCallBackListener {
                            override fun onFailure(message: String) {


                                isItcDirections = true

                                Log.d(
                                    TAG,
                                    "Itc directions pack version check server call failed : $message"
                                )

                                if (itcCallsCompleted()) {
                                    if (cont.isActive)
                                        cont.resume(Unit)
                                }
                            }

                            override fun onSuccess(availableVersionData: FileVersionData) {

                                Log.d(
                                    TAG,
                                    "Itc directions pack version check server call onSuccess"
                                )

                                isItcDirections = true

                                if (availableVersionData.isUpdateAvailable) {
                                    showDirectionFileUpdateITCNotification()
                                }

                                if (itcCallsCompleted()) {
                                    if (cont.isActive)
                                        cont.resume(Unit)
                                }

                            }
                        }
                    )
                } else {
                    Log.d(
                        TAG,
                        "Itc offline directions pack not downloaded"
                    )

                    // Marks the skipped directions check as done, for the same reason as the maps
                    // flag.
                    isItcDirections = true
                }


                // Search follows the same rule as maps and directions, and is the last check
                // started in this branch.
                if (StorageUtils.getInstance().isOfflineSearchDownloaded(applicationContext)) {
                    GarteLorMap.getInstance().getSearchFileVersionUpdate(
                        applicationContext,
                        object : VersionCallBackListener {
                            override fun onFailure(message: String) {

                                isItcSearch = true

                                Log.d(
                                    TAG,
                                    "Itc search pack version check server call failed : $message"
                                )

                                if (itcCallsCompleted()) {
                                    if (cont.isActive)
                                        cont.resume(Unit)
                                }
                            }

                            override fun onSuccess(availableVersionData: FileVersionData) {

                                isItcSearch = true

                                Log.d(
                                    TAG,
                                    "Itc search pack version check server call onSuccess"
                                )

                                if (availableVersionData.isUpdateAvailable) {
                                    showSearchFileUpdateITCNotification()
                                }

                                if (itcCallsCompleted()) {
                                    if (cont.isActive)
                                        cont.resume(Unit)
                                }

                            }
                        }
                    )
                } else {
                    Log.d(
                        TAG,
                        "Itc offline search pack not downloaded"
                    )

                    // Marks the skipped search check as done. If all three packs are missing, only
                    // the voice callback is left to wait for.
                    isItcSearch = true
                }
            }

            // When every check has already reported back, the coroutine resumes here. Otherwise
            // the last pending callback resumes it.
            if (itcCallsCompleted()) {
                if (cont.isActive)
                    cont.resume(Unit)
            }


        }
    }

    /**
     * Builds a notification that lists the regions ResponseUtils marks as having updates, and
     * returns without posting when that list is empty. The Update button broadcasts to
     * NotificationReceiver only when StorageUtils reports that bundle updates are handled
     * internally; otherwise it opens the app, like a tap on the body. Posted as ID 11 on the
     * background_update_download channel.
     */
    private fun showMapBundleUpdateNotification() {
        val bundleRegionUpdateAvailable =
            ResponseUtils.getUpdateAvailableRegions(applicationContext)
        if (bundleRegionUpdateAvailable.isEmpty())
            return
        val sb = StringBuilder()
        for (element in bundleRegionUpdateAvailable) {
            sb.append(element.name)
            sb.append(", ")
        }

        val updateAvailableRegionsText = sb.toString()
        // Starts as the open-the-app intent and is replaced by the broadcast only in the
        // internal-handling case below.
        var mapUpdateNotificationPendingIntent: PendingIntent

        val mapUpdateNotificationIntent = Intent(
            applicationContext,
            NotificationReceiver::class.java
        )

        // Just open the app when tapping
        var notifyIntent = applicationContext.packageManager
            .getLaunchIntentForPackage(applicationContext.packageName)
        notifyIntent?.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val notifyPendingIntent = PendingIntent.getActivity(
            applicationContext,
            10,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        mapUpdateNotificationPendingIntent = notifyPendingIntent

        // When this is true, the Update button sends the MAP_BUNDLE_UPDATE action to
        // NotificationReceiver instead of opening the app.
        if (StorageUtils.getInstance().getIsBundleUpdateHandleInternally(applicationContext)) {

            mapUpdateNotificationIntent.setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_MAP_BUNDLE_UPDATE")
            mapUpdateNotificationPendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                10078,
                mapUpdateNotificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val cancelIntent = Intent(
            applicationContext,
            NotificationReceiver::class.java
        ).setAction("com.belrarix.bundle_downloader.ACTION_NOTIFICATION_MAP_BUNDLE_CANCEL")

        // The Cancel action always broadcasts, with its own request code, whichever target the
        // Update button got.
        val cancelPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            10079,
            cancelIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // This channel is created inline rather than through createNotificationChannel, using a
        // fixed English name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "background_update_download",
                "Downloading Updates in Background",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(this.applicationContext, "background_update_download")
        builder.setContentTitle("Offline maps update available!")
        builder.setContentText(updateAvailableRegionsText)
        builder.setSmallIcon(R.drawable.ic_download_14_dp)
        // The body tap always opens the app, whichever target the Update action got.
        builder.setContentIntent(notifyPendingIntent)
        // Auto-cancel removes this notification on a body tap. The pack notifications above don't
        // set it, so they remain after a tap.
        builder.setAutoCancel(true)
        builder.setOnlyAlertOnce(true)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)

        builder.addAction(
            R.drawable.ic_download_14_dp,
            "Update",
            mapUpdateNotificationPendingIntent
        )
        builder.addAction(
            R.drawable.ic_bundle_downloader_close_circle_border_16_dp,
            "Cancel",
            cancelPendingIntent
        )
        val notification: Notification = builder.build()
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.notify(11, notification)
    }


    /**
     * Creates the progress channel before the first notify, so notification 5 has a channel to
     * post to, then runs the requested step. A missing serviceType fails at once. An exception
     * from any step is caught and turned into Result.failure after notification 5 is removed, and
     * a successful run removes it as well.
     */
    override suspend fun doWork(): Result {

        createNotificationChannel(
            applicationContext,
            "background_update_check", "Check for Updates in Background"
        )

        showProgressNotification(
            0,
            applicationContext.getString(R.string.check_for_update)
        )

        // The "serviceType" key must be set in the work's input data; without it the method
        // returns failure before any server call is made.
        val serviceType = inputData.getString("serviceType")
            ?: return Result.failure()

        return try {
            // Any exception from the callbacks surfaces here, because each wrapper turns a
            // reported failure into an exception.
            handleServiceType(serviceType)

            // Notification is used only to show app update check progress bar
            // no need to show success or failure notifications.
            // We can remove it after the work is done
            (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager?)?.run {
                // ID 5 is the progress notification posted by showProgressNotification, so
                // cancelling it removes the progress bar.
                cancel(5)
            }
            Result.success()
        } catch (e: Exception) {
            (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager?)?.run {
                cancel(5)
            }
            Result.failure()
        }
    }

    /**
     * Chooses the next step once the default data is current. For country code "NE", compared
     * without regard to case, only the per-pack checks run. For any other code, region files are
     * checked and then either downloaded or, when no region update is found, the stored list of
     * update-available regions is used for the bundle notification.
     */
    private suspend fun checkSdkBase() {
        val isBundleUpdateRequired = CountryConfig.getCountryCode().equals("NE", ignoreCase = true)
        if (isBundleUpdateRequired) {
            checkSDKBaseNEFilesVersionUpdateOnServer()
        } else {
            val isRegionUpdate = checkRegionFileUpdateOnServer()
            if (!isRegionUpdate) {
                showMapBundleUpdateNotification()
            } else {
                // On success the region download posts the bundle notification itself, so both
                // branches end with showMapBundleUpdateNotification.
                updateRegionFileFromServer()
            }
        }
    }

    /**
     * Only "versionCheck" is handled. Any other value is logged and the method returns normally,
     * so doWork still reports success.
     */
    private suspend fun handleServiceType(serviceType: String) {
        Log.d(TAG, "Received service type : $serviceType")

        when (serviceType) {
            "versionCheck" -> {

                RegionDownloadManager.getInstance(applicationContext)
                    .replaceQueue(emptyList())

                // An exception thrown here skips every later step and ends in doWork's catch.
                val isFileUpdateAvailable = checkMapDefaultDataUpdateAvailableOnServer()
                if (!isFileUpdateAvailable) {
                    checkSdkBase()
                } else {
                    // checkSdkBase runs only after the download reports finished; a failed
                    // download throws past it.
                    val successUpdate = updateMapDefaultDataFromServer()
                    if (successUpdate)
                        checkSdkBase()
                }
            }
        }
    }

    /**
     * Posts, or replaces, the ongoing notification with ID 5 on the background_update_check
     * channel, which doWork creates first. A negative progress gives an indeterminate bar;
     * otherwise progress is shown out of 100, so 40 fills 40 percent. The built notification is
     * also stored in the notification field.
     */
    private fun showProgressNotification(progress: Int, message: String) {
        var notifyIntent = applicationContext.packageManager
            .getLaunchIntentForPackage(applicationContext.packageName)
        notifyIntent?.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val notifyPendingIntent = PendingIntent.getActivity(
            applicationContext,
            6,
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(
            applicationContext,
            "background_update_check"
        )
        builder.setContentTitle(message)
        builder.setSmallIcon(R.drawable.ic_download_14_dp)
        builder.setContentIntent(notifyPendingIntent)
        builder.setOnlyAlertOnce(true)
        // Ongoing, so the user can't swipe it away. doWork cancels it when the work ends.
        builder.setOngoing(true)

        val indeterminate = progress < 0
        builder.setProgress(100, progress, indeterminate)

        notification = builder.build()
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.notify(
            5,
            notification
        )
    }

    /**
     * Downloads the default data through initializeGarteLorMapLibrary and suspends until the
     * listener reports finished (returns true) or failed (throws with the listener's message).
     * isAppUpdateMapDefaultDataDownloading is true for the whole download and is cleared in both
     * outcomes.
     */
    private suspend fun updateMapDefaultDataFromServer(): Boolean =
        suspendCancellableCoroutine { cont ->
            showProgressNotification(
                0,
                applicationContext.getString(R.string.downloading_base_file)
            )

            // Set before the download starts, so the flag is already true when the first callback
            // fires.
            isAppUpdateMapDefaultDataDownloading = true

            GarteLorMap.getInstance().initializeGarteLorMapLibrary(
                applicationContext,
                object : GarteLorDownloadListener {
                    override fun onDownloadFailed(message: String) {

                        isAppUpdateMapDefaultDataDownloading = false

                        if (cont.isActive)
                            cont.resumeWithException(Exception(message))
                    }

                    override fun onDownloadFinished() {

                        isAppUpdateMapDefaultDataDownloading = false

                        if (cont.isActive)
                            cont.resume(true)
                    }

                    override fun onDownloading(
                        progress: Int,
                        progressType: ProgressType,
                        regionId: String
                    ) {
                        // DECOMPRESS progress switches the text to the extracting message; every
                        // other progress type shows the downloading message.
                        val message =
                            if (progressType == ProgressType.DECOMPRESS)
                                applicationContext.getString(R.string.extracting_base_file)
                            else applicationContext.getString(R.string.downloading_base_file)
                        // Refresh the progress notification at most once per 500 ms
                        if (updateNotificationPending) {
                            // Redraws with this callback's progress. Values that arrive between
                            // redraws are dropped, so the bar shows the first value that comes
                            // after each 500 ms wait.
                            showProgressNotification(progress, message)
                            updateNotificationPending = false
                        } else {
                            // When no redraw is due, a timer is started unless one is already
                            // running. The timer only sets the flag, so the redraw itself waits
                            // for the next progress callback after 500 ms.
                            if (updateNotificationJob == null)
                                // The timer runs in its own scope on Main, outside the worker's
                                // coroutine, and clears the job field itself so a new timer can
                                // start.
                                updateNotificationJob = CoroutineScope(
                                    Dispatchers.Main
                                ).launch {
                                    delay(500)
                                    updateNotificationPending = true
                                    updateNotificationJob = null
                                }
                        }
                    }
                }
            )
        }

    /**
     * Downloads region data through downloadRegionsData, passing false as its second argument, and
     * suspends until the listener reports back; a failure throws with the listener's message.
     * isAppUpdateRegionFileDownloading covers the download the same way the default-data flag
     * does.
     */
    private suspend fun updateRegionFileFromServer() {
        suspendCancellableCoroutine<Unit> { cont ->
            showProgressNotification(
                0,
                applicationContext.getString(R.string.downloading_region_file)
            )

            // Set before the request is made, so other readers of the flag see a download in
            // progress from the first callback on.
            isAppUpdateRegionFileDownloading = true

            GarteLorMap.getInstance().downloadRegionsData(
                applicationContext, false,
                object : GarteLorDownloadListener {
                    override fun onDownloadFailed(errorMessage: String) {

                        isAppUpdateRegionFileDownloading = false

                        if (cont.isActive)
                            cont.resumeWithException(Exception(errorMessage))

                    }

                    override fun onDownloadFinished() {

                        // Posted only on success; a failed region download ends without the bundle
                        // notification.
                        showMapBundleUpdateNotification()

                        isAppUpdateRegionFileDownloading = false

                        if (cont.isActive)
                            cont.resume(Unit)
                    }

                    override fun onDownloading(
                        progressPercentage: Int,
                        progressType: ProgressType,
                        regionID: String
                    ) {
                        val message =
                            if (progressType == ProgressType.DECOMPRESS)
                                applicationContext.getString(R.string.extracting_region_file)
                            else applicationContext.getString(R.string.downloading_region_file)
                        // Refresh the progress notification at most once per 500 ms
                        if (updateNotificationPending) {
                            showProgressNotification(progressPercentage, message)
                            updateNotificationPending = false
                        } else {
                            if (updateNotificationJob == null)
                                updateNotificationJob = CoroutineScope(
                                    Dispatchers.Main
                                ).launch {
                                    delay(500)
                                    updateNotificationPending = true
                                    updateNotificationJob = null
                                }
                        }
                    }
                }
            )
        }
    }

    /**
     * These members are shared across all instances of the worker in the process, unlike the
     * per-instance throttle fields.
     */
    companion object {

        /**
         * True from the start of a region download in updateRegionFileFromServer until its
         * listener reports finished or failed.
         */
        var isAppUpdateRegionFileDownloading = false

        /**
         * True from the start of a default-data download in updateMapDefaultDataFromServer until
         * its listener reports finished or failed.
         */
        var isAppUpdateMapDefaultDataDownloading = false

        const val TAG = "AppUpdateBackgroundWorker"

        /**
         * Channel IDs for the per-pack notifications. Each pack posts on its own channel, and all
         * five share the channelName shown to the user.
         */
        const val CHANNEL_ID_ITC_OFFLINE_BUNDLE_UPDATE = "itcOfflineBundleFileChannelID"
        const val CHANNEL_ID_ITC_MAP_PACK_UPDATE = "itcMapFileChannelID"
        const val CHANNEL_ID_ITC_ARABIC_VOICE_UPDATE = "itcArabicVoiceFileChannelID"
        const val CHANNEL_ID_ITC_DIRECTION_PACK_UPDATE = "itcDirectionFileChannelID"
        const val CHANNEL_ID_ITC_SEARCH_PACK_UPDATE = "itcSearchFileChannelID"

        /**
         * Creates a channel with default importance on API 26 and later, and does nothing on older
         * versions, which have no channels. It is called before posts, and re-creating an existing
         * ID does not fail.
         */
        fun createNotificationChannel(context: Context, CHANNEL_ID: String, channelName: String) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT
                )

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                notificationManager?.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Name given to all five pack channels. As a property it is set when the worker is
     * constructed, so it has its value before any method reads it, even though it is declared
     * last.
     */
    private val channelName = "Offline pack updates"
}

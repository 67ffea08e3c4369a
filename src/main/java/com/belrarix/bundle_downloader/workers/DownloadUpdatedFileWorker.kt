/*
 * Runs one download, chosen by the "serviceType" input string, as a WorkManager coroutine worker
 * while a foreground notification shows its progress. doWork creates the notification channel,
 * shows a first notification and passes the input to handleServiceType. That method calls one of
 * two suspend helpers, and each turns a GarteLorMap listener into a single suspension. Progress
 * callbacks share the notificationPending and notificationJob fields through updateNotification,
 * which limits redraws to roughly one per 500 ms. A failure callback resumes with an exception,
 * and doWork turns that into Result.failure.
 */
package com.belrarix.bundle_downloader.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.belrarix.bundle_downloader.GarteLorMap
import com.belrarix.bundle_downloader.R
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener
import com.belrarix.bundle_downloader.utils.ProgressType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class DownloadUpdatedFileWorker(
    context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Only the 500 ms timer sets this to true; the next progress update draws the notification and
     * then clears it.
     */
    private var notificationPending = false
    /**
     * This is the running throttle timer, or null if none is running, so updateNotification never
     * starts a second timer while one is pending.
     */
    private var notificationJob: Job? = null
    /**
     * This is true from the start of the Arabic voice download until its finish or failure
     * callback runs; the next field does the same for the offline bundle.
     */
    private var isItcArabicVoiceDownloading = false
    private var isItcOfflineBundleDownloading = false

    /**
     * The call suspends until the listener reports a result: onDownloadFinished resumes normally,
     * and onDownloadFailed resumes with an Exception that carries the error text.
     */
    private suspend fun downloadArabicVoiceForITC() {
        suspendCancellableCoroutine<Unit> { continuation ->
            Log.d("appUpdateReceiver", "downloadArabicVoiceForITC ")
            isItcArabicVoiceDownloading = true
            GarteLorMap.getInstance().initializeGarteLorArabicVoice(applicationContext, object : GarteLorDownloadListener {
                override fun onDownloadFailed(error: String) {
                    isItcArabicVoiceDownloading = false
                    continuation.resumeWithException(Exception(error))
                }

                override fun onDownloadFinished() {
                    isItcArabicVoiceDownloading = false
                    continuation.resume(Unit)
                }

                // A DECOMPRESS progress type shows the extracting text, and every other type shows
                // the downloading text.
                override fun onDownloading(progress: Int, progressType: ProgressType, message: String) {
                    val progressMessage = if (progressType == ProgressType.DECOMPRESS) applicationContext.getString(
                        R.string.extracting_arabic_voice_file
                    ) else applicationContext.getString(R.string.downloading_arabic_voice_file)
                    updateNotification(progress, progressMessage)
                }
            })
        }
    }

    /**
     * Both message strings are resolved once, before suspending. ALL and any other type not listed
     * below get the generic offline bundle texts.
     */
    private suspend fun downloadItcOfflineBundle(offlineType: GarteLorMap.OfflineType) {

        val (downloadingMessage, extractingMessage) = when (offlineType) {
            GarteLorMap.OfflineType.MAP ->
                applicationContext.getString(R.string.downloading_map_bundle_file) to applicationContext.getString(
                    R.string.extracting_map_bundle_file
                )

            GarteLorMap.OfflineType.DIRECTION -> applicationContext.getString(R.string.downloading_direction_bundle_file) to applicationContext.getString(
                R.string.extracting_direction_bundle_file
            )

            GarteLorMap.OfflineType.SEARCH -> applicationContext.getString(R.string.downloading_search_bundle_file) to applicationContext.getString(
                R.string.extracting_search_bundle_file
            )

            else -> applicationContext.getString(R.string.downloading_offline_bundle_file) to applicationContext.getString(
                R.string.extracting_offline_bundle_file
            )
        }
        // The call suspends until the finish or failure callback resumes it, the same way
        // downloadArabicVoiceForITC does.
        suspendCancellableCoroutine<Unit> { continuation ->
            isItcOfflineBundleDownloading = true
            GarteLorMap.getInstance().initializeOfflineFilesDownload(
                applicationContext, offlineType, false,
                object : GarteLorDownloadListener {
                    override fun onDownloadFailed(error: String) {
                        isItcOfflineBundleDownloading = false
                        continuation.resumeWithException(Exception(error))
                    }

                    override fun onDownloadFinished() {
                        isItcOfflineBundleDownloading = false
                        continuation.resume(Unit)
                    }

                    override fun onDownloading(progress: Int, progressType: ProgressType, message: String) {
                        val progressMessage = if (progressType == ProgressType.DECOMPRESS) extractingMessage else downloadingMessage
                        updateNotification(progress, progressMessage)
                    }
                })
        }
    }

    /**
     * A string that matches no branch downloads nothing and returns normally, so doWork reports
     * success.
     */
    private suspend fun handleServiceType(serviceType: String) {
        Log.d("appUpdateReceiver", "serviceType : $serviceType")
        when (serviceType) {
            "arabicVoiceDownloadITC" -> {
                downloadArabicVoiceForITC()
            }

            "mapFileDownloadITC" -> {
                downloadItcOfflineBundle(GarteLorMap.OfflineType.MAP)
            }

            "directionFileDownloadITC" -> {
                downloadItcOfflineBundle(GarteLorMap.OfflineType.DIRECTION)
            }

            "offlineBundleDownloadITC" -> {
                downloadItcOfflineBundle(GarteLorMap.OfflineType.ALL)
            }

            "searchFileDownloadITC" -> {
                downloadItcOfflineBundle(GarteLorMap.OfflineType.SEARCH)
            }

        }
    }

    /**
     * Each call builds a new notification and passes it to setForegroundAsync with id 6, so the
     * earlier notification is replaced, not added to. Request code 6 with FLAG_UPDATE_CURRENT
     * reuses one PendingIntent.
     */
    private fun showNotification(progress: Int, messageText: String) {
        val intent =
            applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        // getLaunchIntentForPackage can return null; the flags are set only when an intent exists.
        intent?.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 6, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationBuilder =
            NotificationCompat.Builder(applicationContext, UPDATE_DOWNLOAD_CHANNEL_ID)
        notificationBuilder.setContentTitle(messageText)
        notificationBuilder.setSmallIcon(R.drawable.ic_download_14_dp)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setOngoing(true)
        // A negative value such as -1 shows an indeterminate bar, while 40 shows a bar 40 of 100
        // full.
        val indeterminate = progress < 0
        notificationBuilder.setProgress(100, progress, indeterminate)
        val notification = notificationBuilder.build()
        setForegroundAsync(ForegroundInfo(6, notification))
    }

    /**
     * The first update with nothing pending only starts a 500 ms timer and is not drawn. Updates
     * that arrive while the timer runs are also dropped. The first update after the timer fires is
     * drawn. A final progress value is shown only if another update arrives after the timer fires.
     */
    private fun updateNotification(progressCount: Int, message: String) {
        if (notificationPending) {
            showNotification(progressCount, message)
            notificationPending = false
        } else {
            if (notificationJob == null) {
                notificationJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(500L)
                    notificationPending = true
                    notificationJob = null
                }
            }
        }
    }

    /**
     * The notification is shown before the input is read, so the worker runs in the foreground
     * even when it returns failure because serviceType is missing.
     */
    override suspend fun doWork(): Result {
        val context = applicationContext
        // Notification channels exist only from API 26, and the builder in showNotification refers
        // to this channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(
                UPDATE_DOWNLOAD_CHANNEL_ID, UPDATE_DOWNLOAD_CHANNEL_NAME, importance
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(channel)
        }

        val mDownloadCheck = applicationContext.getString(R.string.check_for_update)
        showNotification(0, mDownloadCheck)


        val inputData = getInputData()
        val serviceType = inputData.getString("serviceType") ?: return Result.failure()

        // An exception from a failed download reaches this catch through resumeWithException, and
        // the worker then returns failure.
        return try {
            handleServiceType(serviceType)
            Result.success()
        } catch (t: Exception) {
            Result.failure()
        }
    }

    companion object {
        /**
         * doWork uses this id to create the channel, and showNotification uses it to post to that
         * channel.
         */
        private const val UPDATE_DOWNLOAD_CHANNEL_ID = "background_update_download"
        private const val UPDATE_DOWNLOAD_CHANNEL_NAME = "Downloading Updates in Background"
    }

}

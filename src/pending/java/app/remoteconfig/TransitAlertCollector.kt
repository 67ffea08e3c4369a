/*
 * Collects a flow whose handling depends on stage. Stage 0 handles navigation state, stage 1 turns
 * actions into alerts, and any other stage refreshes the ongoing notification from the simulator's
 * current route. In stage 1, LrAction and any action whose shouldNotify is false are dropped. Pr,
 * Qr, Xr and Rr actions use the reminder vibration. When HapticFeedbackHelper is inactive and the
 * process sits below foreground importance, a high-priority notification goes out on the
 * transit_alerts channel under the fixed id 7302, so each new alert replaces the previous one.
 */
package app.remoteconfig

import android.app.ActivityManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ne.services.android.navigation.testapp.R
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.transitnav.TransitNavigationService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class TransitAlertCollector(
    val service: TransitNavigationService,
    val stage: Int
) : FlowCollector<Any?> { override suspend fun emit(w: Any?) {
        when (stage) {
                // A null state is passed on and stops navigation.
                0 -> onNavState(w as TransitNavState?)
                1 -> { val yr = w as Action22
                    if (yr is LrAction) return
                    // Title and body are built from the current route value before the
                    // shouldNotify check.
                    val (title, body) = service.text.buildAlert(yr, TransitSimulator.routeFlow.flow.value)
                    val high = yr.shouldNotify()
                    if (!high) return
                    val reminderVib = TransitNavigationService.reminderVibrationPattern
                    val defVib = TransitNavigationService.defaultVibrationPattern
                    val nm = NotificationManagerCompat.from(service)
                    // These alerts use the reminder vibration pattern
                    val isSilent = yr is PrAction || yr is QrAction || yr is XrAction || yr is RrAction
                    if (!HapticFeedbackHelper.isActive()) {
                        val runningProcessInfo = ActivityManager.RunningAppProcessInfo()
                        ActivityManager.getMyMemoryState(runningProcessInfo)
                        // A larger importance number means less important, so any state below
                        // foreground counts as background.
                        val isBackground = runningProcessInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        if (isBackground) {
                            // Full notification in background
                            val stop = (yr as? UrAction)?.stop
                                ?: (yr as? WrAction)?.stop
                                ?: (yr as? XrAction)?.stop
                                ?: TransitSimulator.routeFlow.flow.value?.nearestStop()?.second
                            // The stop comes from the action when it is a Ur, Wr or Xr action, and
                            // otherwise from the route's nearest stop. Its fg colour, if present,
                            // tints the notification. The notification times out after 30 minutes
                            // for KrAction and after 10 minutes for anything else.
                            val builder = NotificationCompat.Builder(service, "transit_alerts")
                                .setSmallIcon(R.drawable.omn_ic_launcher_monochrome)
                                .setContentTitle(title)
                                .setContentText(body)
                                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setCategory(NotificationCompat.CATEGORY_NAVIGATION)
                                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                .setAutoCancel(true)
                                .setDefaults(NotificationCompat.DEFAULT_ALL)
                                .setVibrate(defVib)
                                .setTimeoutAfter(if (yr is KrAction) 30 * 60 * 1000L else 10 * 60 * 1000L)
                                .setContentIntent(service.getLaunchPendingIntent())
                            stop?.fg?.let { builder.setColor(it.toInt()) }
                            val notification = builder.build()
                            // If notifications are disabled or posting throws SecurityException,
                            // control falls through to a direct vibration.
                            if (nm.areNotificationsEnabled()) {
                                try {
                                    nm.notify(null, 7302, notification)
                                    // A posted non-reminder alert relies on the notification's own
                                    // vibration, while reminder alerts also vibrate directly.
                                    if (!isSilent) return
                                } catch (_: SecurityException) {}
                            }
                            // Returning here keeps the check below from vibrating a second time.
                            service.vibrate(if (isSilent) reminderVib else defVib)
                            return
                        }
                    }
                    // Reached in the foreground or while the haptic helper is active. In the
                    // active case this condition is false and no alert fires.
                    if (isSilent && !HapticFeedbackHelper.isActive()) service.vibrate(reminderVib)
                }
                else -> { TransitSimulator.routeFlow.flow.value?.let { service.updateNotification(it) } }
            }
    }

    /**
     * Null stops navigation. On Arrived, location updates are removed and the client is cleared
     * before a 15-second wait, after which navigation stops only if the route value still reports
     * Arrived.
     */
    suspend fun onNavState(ks: TransitNavState?) {
        if (ks == null) { service.stopNavigation(); return }
        service.updateNotification(ks)
        if (ks.phase == NavStage.Arrived) {
            service.locationClient?.removeLocationUpdates(service.locationCallback)
            service.locationClient = null
            // Auto-stop navigation after 15 seconds on arrival
            delay(15_000L)
            // The value is read again because the route may have changed during the delay.
            val current = TransitSimulator.routeFlow.flow.value
            if (current?.phase == NavStage.Arrived) {
                service.stopNavigation()
            }
        }
    }
}

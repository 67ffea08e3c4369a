package app.remoteconfig

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.transitnav.TransitNavigationService
import com.ne.services.android.navigation.testapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive

/**
 * Written from its caller (TransitNavigationService, which launches kinds 0 to 4 once on its scope;
 * their bodies were lost, the older TransitAlertCollector shows their form): 0 follows the trip's
 * state into the ongoing notification and stops the service when the trip ends (15 s after arrival);
 * 1 posts each trip event's alert; 2 puts each new question to the rider; 3 ticks the trip each
 * second so waits and walks advance with time; 4 refreshes the notification's times every 30 s.
 */
class PollTask(val service: TransitNavigationService, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> TransitSimulator.routeState.collect { value ->
                val state = value as TransitNavState?
                if (state == null) {
                    service.stopNavigation()
                    return@collect
                }
                service.updateNotification(state)
                if (state.phase == NavStage.Arrived) {
                    delay(15_000L)
                    if ((TransitSimulator.routeState.value as TransitNavState?)?.phase == NavStage.Arrived) {
                        TransitSimulator.reset()
                        service.stopNavigation()
                    }
                }
            }
            1 -> TransitSimulator.events.collect { event ->
                if (event !is Action22 || event is RerouteRequestedEvent) return@collect
                val alert = service.textFormatter.buildAlert(event, TransitSimulator.routeState.value as TransitNavState?)
                val manager = NotificationManagerCompat.from(service)
                if (!manager.areNotificationsEnabled()) return@collect
                val notification = NotificationCompat.Builder(service, "transit_alerts")
                    .setSmallIcon(R.drawable.ic_notification_omn_icon)
                    .setContentTitle(alert.first as String?)
                    .setContentText(alert.second as String?)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(alert.second as String?))
                    .setCategory(NotificationCompat.CATEGORY_NAVIGATION)
                    .setAutoCancel(true)
                    .setContentIntent(service.getLaunchPendingIntent())
                    .build()
                try {
                    manager.notify(null, 7302, notification)
                } catch (_: SecurityException) {
                }
            }
            2 -> TransitSimulator.routeState.map { (it as TransitNavState?)?.question }.distinctUntilChanged().collect { question ->
                val isNew = question != null && question.id != service.alertState?.id
                service.alertState = question
                service.updateAlertNotification(isNew)
            }
            3 -> while (scope.isActive) {
                delay(1_000L)
                TransitSimulator.handleMessage { tracker, now -> (tracker as TripTracker).onTick(now as Long) }
            }
            else -> while (scope.isActive) {
                delay(30_000L)
                (TransitSimulator.routeState.value as TransitNavState?)?.let { service.updateNotification(it) }
            }
        }
    }
}

@file:JvmName("TransitExploreViews")
@file:OptIn(InternalComposeApi::class)

package app.remoteconfig

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Written from its callers (the transit explore screen's trip rows): the clock time of a
 * timetable's seconds after midnight on a service day, as the device's 24-hour setting shows it;
 * a labelled value (the trip's from and to stops); the row shown while a trip's stops load; an
 * opened trip's stops, the line's badge and what the rows show of the line.
 * Only the members that the callers use.
 */
fun formatTime(date: LocalDate, zoneId: ZoneId, seconds: Int, composer: Composer): String {
    val context = composer.consume(LocalContext)
    val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
    return date.atStartOfDay(zoneId).plusSeconds(seconds.toLong())
        .format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
}

@Composable
fun labeledValue(label: String, value: String) {
    Row {
        Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, modifier = Modifier.padding(start = 4.dp), style = MaterialTheme.typography.bodySmall, maxLines = 1)
    }
}

@Composable
fun loadingStops() {
    CircularProgressIndicator(modifier = Modifier.padding(top = 8.dp).size(20.dp), strokeWidth = 2.dp)
}

/**
 * A trip's stops (the line page's opened trip row, TransitExploreContent label 0): each stop's name and
 * time, the realtime time beside it where it differs, the stops already left muted ([now], epoch
 * seconds), and the vehicle ([vehicle]) at the stop its [progress] gives; a tap closes the trip
 * ([onAction]).
 */
@Composable
fun stopsTimeline(routeInfo: TransitRouteInfo, stops: List<StopTime>, date: LocalDate, zoneId: ZoneId,
    realtimes: List<StopRealtime?>?, vehicle: TransitLiveVehicle?, progress: VehicleProgress?, now: Long,
    onAction: () -> Unit) {
    val dayStart = date.atStartOfDay(zoneId).toEpochSecond()
    Column(Modifier.fillMaxWidth().clickable { onAction() }.padding(start = 84.dp, top = 8.dp)) {
        stops.forEachIndexed { index, stop ->
            val seconds = if (index == stops.size - 1) stop.arrivalSeconds else stop.departureSeconds
            val realtime = realtimes?.getOrNull(index)
            val left = dayStart + seconds + (realtime?.delay ?: 0) < now
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 2.dp)) {
                Text(formatTime(date, zoneId, seconds, currentComposer), style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.width(64.dp))
                if (realtime != null && (realtime.isLate() || realtime.isEarly())) {
                    Text(formatTime(date, zoneId, seconds + realtime.delay, currentComposer), style = MaterialTheme.typography.bodySmall,
                        color = Color(RealtimeViews.statusColor(realtime, currentComposer).toULong()), modifier = Modifier.padding(end = 4.dp))
                }
                Text(stop.stopName, style = MaterialTheme.typography.bodyMedium, maxLines = 1,
                    color = if (left) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface)
                if (vehicle != null && progress?.stopIndex == index) {
                    RouteBadges.badge(vehicle.label.ifEmpty { routeInfo.label }, routeInfo.backgroundColor(), routeInfo.textColor,
                        routeInfo.type)
                }
            }
        }
    }
}

/**
 * What a line page's trip rows show of the line (written from its caller, TransitExploreContent label
 * 0): its badge's label, its colours (the line's, else the theme's blue on white) and its vehicle type.
 */
class TransitRouteInfo(@JvmField val label: String, private val color: Int?, textColor: Int?, @JvmField val type: TransportType) {
    @JvmField val textColor: Long = Color(textColor ?: 0xFFFFFFFF.toInt()).value.toLong()

    fun backgroundColor(): Long = Color(color ?: 0xFF1565C0.toInt()).value.toLong()
}

/** A line's badge (the line page's trip rows): its label on its colour, read with the vehicle type's name. */
object RouteBadges {
    @JvmStatic
    @Composable
    fun badge(label: String, background: Long, textColor: Long, type: TransportType) {
        val mode = stringResource(labelFor(type))
        Text(label, color = Color(textColor.toULong()), style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.background(Color(background.toULong()), RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp).semantics { contentDescription = "$mode $label" })
    }
}

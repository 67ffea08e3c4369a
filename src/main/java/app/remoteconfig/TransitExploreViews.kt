@file:JvmName("TransitExploreViews")
@file:OptIn(InternalComposeApi::class)

package app.remoteconfig

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Written from its callers (the transit explore screen's trip rows): the clock time of a
 * timetable's seconds after midnight on a service day, as the device's 24-hour setting shows it;
 * a labelled value (the trip's from and to stops); and the row shown while a trip's stops load.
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

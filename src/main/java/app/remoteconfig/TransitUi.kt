@file:JvmName("TransitUi")
@file:OptIn(InternalComposeApi::class)

package app.remoteconfig

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Written from its callers (the transit route card: one chip a ride, then the leave and arrive
 * times): a clock time as the device's 24-hour setting shows it, in the time's own offset, and a
 * ride's chip in its line's colour with its short name (the long name when it has none). Only the
 * members that the callers use.
 */
fun formatTime(time: OffsetDateTime, composer: Composer): String {
    val pattern = if (DateFormat.is24HourFormat(composer.consume(LocalContext))) "HH:mm" else "h:mm a"
    return time.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
}

@Composable
fun legChip(leg: TransitLeg) {
    val background = leg.color?.let { Color(it or 0xFF000000.toInt()) } ?: MaterialTheme.colorScheme.primary
    val text = if (background.luminance() > 0.5f) Color.Black else Color.White
    Text(
        leg.shortName.ifEmpty { leg.longName },
        modifier = Modifier.background(background, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = text,
        style = MaterialTheme.typography.labelMedium,
        maxLines = 1,
    )
}

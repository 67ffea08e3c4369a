package app.remoteconfig

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gartelor.services.android.navigation.v5.utils.ManeuverUtils

/**
 * Written from its caller (ComposeContentLambda10 case 6: the current step of a running navigation
 * in a lazy list; R8 lost it): the maneuver's icon (ManeuverUtils, from the banner's type and
 * degrees), the instruction text and below it the step's remaining distance and time.
 */
object InstructionBanner {
    @Composable
    @JvmStatic
    fun render(type: String, degrees: Int?, text: String, distance: String, duration: String, modifier: Modifier) {
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painterResource(ManeuverUtils.getManeuverResource(type, degrees?.toDouble())),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            Spacer(Modifier.width(12.dp))
            Column {
                Text(text, style = MaterialTheme.typography.titleMedium)
                Row {
                    Text(distance, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.width(8.dp))
                    Text(duration, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}

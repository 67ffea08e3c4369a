// Lost lambdas written in their plainest form: the two slots of
// the navigation sheet (NavigationComposables.NavigationBottomSheet), whose bodies R8 lost
// (EtaRowLambda, BottomSheetContent). The ETA row shows the arrival time, the time left and the
// distance left of the navigation status (the navigation SDK's TimeFormatter and the handed
// DistanceFormatter), and a tap on it is the handed mute action, as the caller says; the body shows
// the current instruction as the navigation instruction row does (InstructionBanner: the maneuver,
// its text, the step's distance and time left).
package app.remoteconfig

import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter
import com.lanvenor.nenativemap.navigation.NavigationStatus
import java.util.Calendar

object NavigationSheets {
    /** The ETA row: arrival time (the device's 12/24-hour clock), time left, distance left; a tap is onMute. */
    @JvmStatic
    @Composable
    fun etaRow(status: NavigationStatus?, formatter: DistanceFormatter, onMute: () -> Unit) {
        status ?: return
        val context = LocalContext.current
        val seconds = status.remainingRouteDuration.toDouble()
        val format = if (DateFormat.is24HourFormat(context)) 1 else 0
        Row(Modifier.clickable(onClick = onMute).padding(16.dp)) {
            Text(TimeFormatter.formatTime(Calendar.getInstance(), seconds, format, false))
            Spacer(Modifier.width(12.dp))
            Text(TimeFormatter.formatTimeRemaining(context, seconds).toString())
            Spacer(Modifier.width(12.dp))
            Text(formatter.formatDistance(status.remainingRouteDistance.toDouble()).toString())
        }
    }

    /** The sheet's body: the current instruction, with the step's distance and time left. */
    @JvmStatic
    @Composable
    fun body(status: NavigationStatus?, formatter: DistanceFormatter, padding: PaddingValues) {
        val primary = status?.bannerInstruction?.primary ?: return
        val context = LocalContext.current
        InstructionBanner.render(
            primary.type ?: "",
            primary.degrees,
            primary.text ?: "",
            formatter.formatDistance(status.remainingStepDistance.toDouble()).toString(),
            TimeFormatter.formatTimeRemaining(context, status.remainingStepDuration.toDouble()).toString(),
            Modifier.padding(padding).padding(16.dp),
        )
    }
}

@file:JvmName("TransitRouteSheet")

package app.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter
import com.ne.services.android.navigation.testapp.R

/**
 * Written from the route layer's transit states (the journey list whose item content R8 lost,
 * LambdaDispatcher2 kind 20, and the navigation sheet): the journeys found, one row each with its
 * rides' chips, its leave and arrive times and its duration, a tap starting navigation along it; while
 * navigating, the transit navigation's route content (TransitNavScreens.TransitRouteContent).
 */
@Composable
fun transitRoutes(state: TransitSuccessState, onAction: (Any?) -> Unit) {
    if (state.navigating) {
        transitNavigation(onAction)
        return
    }
    val context = LocalContext.current
    Column {
        state.journeys.forEachIndexed { index, item ->
            val journey = item as TransitJourney
            Column(Modifier.fillMaxWidth().clickable { onAction(StartTransitNavigation(index)) }.padding(vertical = 8.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    for (leg in journey.transitLegs()) legChip(leg)
                }
                val leave = journey.leaveAt
                val arrive = journey.arriveAt
                if (leave != null && arrive != null) {
                    Text(stringResource(R.string.route_transit_leave_arrive, formatTime(leave, currentComposer), formatTime(arrive, currentComposer)))
                }
                Text(TimeFormatter.formatTimeRemaining(context, journey.durationSeconds).toString(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
private fun transitNavigation(onAction: (Any?) -> Unit) {
    val trip by TransitSimulator.routeState.collectAsState()
    val state = trip as TransitNavState? ?: return
    TransitRouteContent(state, Modifier)
}

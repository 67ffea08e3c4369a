@file:JvmName("TransitExploreKt")

package app.remoteconfig

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R
import kotlin.math.roundToInt

// Written from its callers (the transit explore screen's line header, vehicle chips and mode labels,
// and the explore screen's hosts): the name resource of a vehicle type, and the explore screen.

/** Other has no name of its own: it is listed with the buses, as TransportFilter groups it. */
fun getTransitModeStringRes(type: TransportType): Int = when (type) {
    TransportType.Rail -> R.string.route_transit_mode_rail
    TransportType.Metro -> R.string.route_transit_mode_metro
    TransportType.Tram -> R.string.route_transit_mode_tram
    TransportType.Ferry -> R.string.route_transit_mode_ferry
    else -> R.string.route_transit_mode_bus
}

fun labelFor(type: TransportType): Int = getTransitModeStringRes(type)

/**
 * The transit explore screen (its composable was lost; TransitPlaceContent shows it in the compact
 * sheet, the main map's panel while explore is open): the stops near the location with their next
 * departures, then the lines near it with their closest stop and its distance, as the view model's
 * nearby refresh found them; when none were found, why (no region, not covered). A stop opens its
 * page, a line its timetable. Its close leaves explore (TransitViewModel.clearResults), as back on it does.
 */
@Composable
fun ExploreScreen(viewModel: TransitViewModel, modifier: Modifier = Modifier) {
    val state by viewModel.uiState.collectAsState()
    BackHandler { viewModel.clearResults() }
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        Row {
            Text(stringResource(R.string.route_transit_explore_near_you), style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f).padding(vertical = 12.dp))
            TextButton(onClick = { viewModel.clearResults() }) { Text(stringResource(R.string.route_transit_explore_close)) }
        }
        when (val nearby = state.nearby) {
            is FoundPlaces -> for (entry in nearby.places.filterIsInstance<TransitNearbyPlace>()) {
                // a stop opens its page of departures, as the first commit's stop taps open one (ActionDispatcher5 kind 20)
                val stop = entry.place
                Text(stop.name, style = MaterialTheme.typography.titleSmall, modifier = Modifier.clickable {
                    viewModel.addBanner(TransitStop(stop.name, stop.stopIds, stop.region, stop.position))
                    viewModel.restartLoading()
                }.padding(top = 8.dp))
                when (val departures = entry.departures) {
                    is DeparturesLoaded -> for (departure in (departures.data as List<*>).filterIsInstance<Departure>()) {
                        Text("${departure.shortName} → ${departure.headsign}  ${formatTime(departure.time, currentComposer)}",
                            style = MaterialTheme.typography.bodyMedium)
                    }
                    is DeparturesFailed -> Text(stringResource(R.string.route_transit_explore_failed))
                    else -> loadingStops()
                }
            }
            is CoverageDefaults -> loadingStops()
            else -> Text(stringResource(R.string.route_transit_unavailable), modifier = Modifier.padding(vertical = 8.dp))
        }
        if (state.nearbyLines.isNotEmpty()) {
            Text(stringResource(R.string.route_transit_explore_all_lines), style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(top = 16.dp, bottom = 4.dp))
        }
        for (line in state.nearbyLines.filterIsInstance<TransitNearbyLine>()) {
            // a line opens its timetable: the first commit's nearby line tap (ActionDispatcher kind 25, openLine)
            Row(Modifier.clickable { ActionDispatcher(1, viewModel, TransitViewModel::class.java, "openLine",
                    "openLine(Lcom/belrarix/offlinemapnavigationtracker/presentation/mainmap/route/TransitLine;)V", 0, 25).invoke(line.line) }
                .padding(vertical = 4.dp)) {
                Text(line.line.getShortNameOrLongName(), style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(end = 8.dp))
                Text("${line.stopName} · ${line.meters.roundToInt()} m", style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * The route sheet's transit error (RouteContentComposable; the composable was lost): its title, the
 * error's detail when there is one, and the way to the transit explore screen ([onExplore]).
 */
@Composable
fun showUnavailable(title: String, detail: String?, onExplore: Function0<Any?>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (detail != null) Text(detail, style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { onExplore() }) { Text(stringResource(R.string.route_transit_explore_near_you)) }
    }
}

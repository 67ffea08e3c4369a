@file:JvmName("TransitExploreKt")

package app.remoteconfig

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R
import kotlin.math.roundToInt

// Written from its callers (the transit explore screen's line header, vehicle chips and mode labels,
// and the explore screen's hosts): the name resource of a vehicle type, and the explore screen with its stop and line pages.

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
 * page (its departures), a line its timetable (the line page: the day's trips, each the first commit's
 * trip row, TransitExploreContent label 0, whose tap opens its stops). Back leaves an open page for
 * the list (TransitViewModel.back), and the list for the map, as its close does (TransitViewModel.clearResults).
 */
@Composable
fun ExploreScreen(viewModel: TransitViewModel, modifier: Modifier = Modifier) {
    val state by viewModel.uiState.collectAsState()
    val page = state.currentPage
    BackHandler { if (page is TransitStop || page is ErrorTrackingEvent) viewModel.back() else viewModel.clearResults() }
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        Row {
            Text(when (page) {
                is TransitStop -> page.name
                is ErrorTrackingEvent -> page.line.getShortNameOrLongName()
                else -> stringResource(R.string.route_transit_explore_near_you)
            }, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f).padding(vertical = 12.dp))
            TextButton(onClick = { viewModel.clearResults() }) { Text(stringResource(R.string.route_transit_explore_close)) }
        }
        when (page) {
            is TransitStop -> departureRows(state.departures)
            is ErrorTrackingEvent -> linePage(viewModel, page.line, state.schedule)
            else -> nearbyList(viewModel, state)
        }
    }
}

@Composable
private fun nearbyList(viewModel: TransitViewModel, state: TransitExploreState) {
    when (val nearby = state.nearby) {
        is FoundPlaces -> for (entry in nearby.places.filterIsInstance<TransitNearbyPlace>()) {
            // a stop opens its page of departures, as the first commit's stop taps open one (ActionDispatcher5 kind 20)
            val stop = entry.place
            Text(stop.name, style = MaterialTheme.typography.titleSmall, modifier = Modifier.clickable {
                viewModel.addBanner(TransitStop(stop.name, stop.stopIds, stop.region, stop.position))
                viewModel.restartLoading()
            }.padding(top = 8.dp))
            departureRows(entry.departures)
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

/** A stop's departures (a nearby stop's, the stop page's): line, headsign and time each. */
@Composable
private fun departureRows(departures: DeparturesState) {
    when (departures) {
        is DeparturesLoaded -> for (departure in (departures.data as List<*>).filterIsInstance<Departure>()) {
            Text("${departure.shortName} → ${departure.headsign}  ${formatTime(departure.time, currentComposer)}",
                style = MaterialTheme.typography.bodyMedium)
        }
        is DeparturesFailed -> Text(stringResource(R.string.route_transit_explore_failed))
        else -> loadingStops()
    }
}

/**
 * The line page's timetable: the day's trips, each the first commit's trip row (TransitExploreContent
 * label 0) with its realtime answer; a row's tap opens or closes its stops (the first commit's trip
 * toggle, ActionDispatcher kind 19).
 */
@Composable
private fun linePage(viewModel: TransitViewModel, line: TransitLine, schedule: ScheduleState) {
    val date = schedule.date
    val zone = schedule.zoneId
    val trips = schedule.departures.filterIsInstance<Trip2>()
    if (date == null || zone == null || schedule.loading) {
        loadingStops()
    } else if (trips.isEmpty()) {
        Text(stringResource(if (schedule.loadFailed) R.string.route_transit_explore_failed else R.string.route_transit_explore_no_trips))
    } else {
        val info = TransitRouteInfo(line.getShortNameOrLongName(), line.color, line.textColor, line.vehicle)
        val toggle = ActionDispatcher(1, viewModel, TransitViewModel::class.java, "toggleTrip",
            "toggleTrip(Lapp/remoteconfig/Trip2;)V", 0, 19)
        for (trip in trips) key(trip.tripId) {
            val update = schedule.tripUpdates[trip.tripId] as TripRealtime?
            val realtime = (schedule.realtimeByTrip[trip.tripId] as RealtimeDeparture?)
                ?.let { StopRealtime(it.delaySeconds, it.time, update?.canceled == true) }
            val onToggle = { toggle.invoke(trip); Unit }
            Box(Modifier.fillMaxWidth().clickable(onClick = onToggle)) {
                TransitExploreContent(schedule.expandedTrips[trip.tripId] as DeparturesState?, update, info, date, zone,
                    onToggle, realtime, trip, schedule.tripDetails).invoke(currentComposer, 0)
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

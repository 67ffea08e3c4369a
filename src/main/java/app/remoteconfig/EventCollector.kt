/*
 * Receives values emitted by flows and, depending on caseIndex, hands a string to a
 * SecureTokenStore (case 9) or folds a pair of region list and optional name into a
 * TransitViewModel's uiState (case 10). Case 10 rewrites the state through compare-and-set retry
 * loops, so a concurrent writer causes a retry instead of a lost update. After the countries and
 * selection are stored, the page stack is reset to a lines page and a stop search is started when
 * the selected country changes or the active transport type is no longer offered. A pending
 * location is then focused and cleared.
 */
package app.remoteconfig

import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.remoteconfig.TransportType as TransitVehicle

// One collector class shared by several flows; caseIndex selects what is done with delegate.
class EventCollector(val caseIndex: Int, val delegate: Any) : FlowCollector<Any?> {
    /**
     * Any caseIndex other than 9 or 10 ignores the value.
     */
    override suspend fun emit(value: Any?) {
        when (this.caseIndex) {
            9 -> (this@EventCollector.delegate as SecureTokenStore).storeToken(value as String)
            10 -> {
                val pair = value as ValuePair
                val items = pair.first as List<Region2>
                val name = pair.second as String?
                val state = this@EventCollector.delegate as TransitViewModel
                val flow = state.uiState
                val countries: Any = CountryFeedRegistry.countryMap
                val list = ArrayList<CountryState>(items.size)
                // Each region becomes its own CountryState carrying its name, its code and a
                // one-element list holding the region itself.
                for (region in items) list.add(CountryState(region.name, region.code, listOf(region)))
                val formatter: DateTimeFormatter = TransitViewModel.TIME_FORMATTER
                // Captured before the update so the later check can tell whether the selected
                // country name changed.
                val previous = flow.value.country
                while (true) {
                    val current = flow.value
                    val card = current as TransitExploreState
                    var matched: Boolean
                    var selected: CountryState?
                    if (name != null) {
                        selected = list.firstOrNull { it.name == name }
                        matched = selected != null
                    } else { selected = null; matched = false }
                    // Fall back to the previously selected key when no name matches.
                    if (selected == null) { selected = card.country?.code?.let { key -> list.firstOrNull { it.code == key } } }
                    // Retries with a fresh snapshot if another writer changed uiState between the
                    // read and the write; countries, country and picked are replaced together.
                    if (flow.compareAndSet(current, card.copy(countries = list, country = selected, picked = matched))) break
                }
                val top = flow.value.pages.lastOrNull()
                val lines = top as? LinesState
                var activeVehicle: TransitVehicle? = lines?.kind
                // The active vehicle only counts when the top page is a lines page with a kind and
                // the state is open.
                if (lines == null || activeVehicle == null || !flow.value.open) activeVehicle = null
                val selectedNow = flow.value.country
                // For example, an unchanged country still enters this block when the open lines
                // page shows a kind absent from transportTypes.
                if (selectedNow?.name != previous?.name || activeVehicle != null && activeVehicle !in flow.value.transportTypes) {
                    val cur = flow.value
                    if (cur.open) {
                        val topEntry = cur.pages.lastOrNull()
                        var vehicle: TransitVehicle? = (topEntry as? LinesState)?.kind
                        // Falls back to Bus, then to the first offered type when the chosen one is
                        // not offered; with an empty transportTypes the vehicle stays as it was.
                        if (topEntry == null || vehicle == null) vehicle = TransitVehicle.Bus
                        val vehicles = flow.value.transportTypes
                        if (vehicle !in vehicles) vehicle = vehicles.firstOrNull() as TransitVehicle? ?: vehicle
                        while (true) {
                            val cur2 = flow.value
                            // Replaces the whole page stack with a single lines page for the
                            // chosen vehicle.
                            if (flow.compareAndSet(cur2, cur2.copy(pages = listOf(LinesState(vehicle))))) break
                        }
                        // Starts a stop search for that vehicle with an empty query string.
                        state.searchStop(vehicle, "")
                    }
                    val location = state.pendingLocation
                    if (location != null) {
                        val d0 = (location.first as Number).toDouble()
                        val d1 = (location.second as Number).toDouble()
                        // Cleared before focusOn so the same location is applied only once.
                        state.pendingLocation = null
                        state.focusOn(d0, d1)
                    }
                }
            }
        }
    }
}

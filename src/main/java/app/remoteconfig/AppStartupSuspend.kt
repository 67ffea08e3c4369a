/*
 * Loads transit regions for the view model. loadRegions restores the saved country into the shared
 * current region, combines the regions flow with it, and passes every combined pair to an
 * EventCollector. fetchRegions has the repository fetch and save regions through the view model's
 * client.
 */
package app.remoteconfig

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

internal class AppStartupSuspend(private val vm: TransitViewModel) {
    suspend fun loadRegions() {
        val m: Application = vm.application
        val x: StateFlow<List<Region2>> = TransitRegionsRepository.getRegions(m)

        val b = TransitRegionsRepository.currentRegion
        // The saved country is read only once per process.
        if (!TransitRegionsRepository.isLoaded) {
            // The flag is set before the read, so a later call skips it even if the stored value
            // turned out empty and b stays null.
            TransitRegionsRepository.isLoaded = true
            val string = m.applicationContext.getSharedPreferences("omn_transit", 0).getString("country", null)
            // An empty saved string counts as no selection, so b holds null rather than "".
            b.value = if (string == null || string.length <= 0) null else string
        }

        val x1: StateFlow<String?> = b.asStateFlow()

        val ej = PreferencesSyncCoroutine(3, null, 3)

        val xe1 = EventCollector(10, vm)

        val vas = arrayOf<Flow<*>>(x, x1)
        // combine waits until both flows have emitted once, then reruns the pair function on each
        // change of either. Both inputs are StateFlows, which never complete, so collect keeps
        // suspending until the calling coroutine is cancelled.
        combine<Any?, Any?>(*vas) { (ej as suspend (Any?, Any?) -> Any?)(it[0], it[1]) }.collect(xe1)
    }

    suspend fun fetchRegions() {
        val m: Application = vm.application
        val o1: TimetableClient = vm.repository
        TransitRegionsRepository.fetchAndSaveRegions(m, o1)
    }
}

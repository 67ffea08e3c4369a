/*
 * Keeps the transit regions in a process-wide state flow backed by the "omn_transit" preferences.
 * On its first call, getRegions fills the flow from the saved tab-separated list, falls back to
 * CountryFeedRegistry.feeds, and starts icon prefetching. fetchAndSaveRegions swaps in a remote
 * list under the mutex and stores it in the same format that getRegions parses.
 */
package app.remoteconfig

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import android.app.Application

object TransitRegionsRepository {

    val currentRegion: MutableStateFlow<String?> = MutableStateFlow<String?>(null)
    val regions: MutableStateFlow<List<Region2>> = MutableStateFlow<List<Region2>>(emptyList())
    val mutex = Mutex()
    var isLoaded = false
    var isSaving = false

    @JvmStatic
    fun getRegions(application: Application): StateFlow<List<Region2>> {
        // The flow is loaded only while it is empty. If both the saved list and the fallback are
        // empty, every call reads the preferences again.
        if (regions.value.isEmpty()) {
            val sp = application.applicationContext
                .getSharedPreferences("omn_transit", Context.MODE_PRIVATE)

            // Each saved line holds code, name, database, transport types and icon key. A line
            // with fewer than three fields or an empty code is skipped, and a missing fourth or
            // fifth field becomes "". If no line survives, takeIf gives null and the built-in
            // feeds are used.
            regions.value = (sp.getString("regions", null)?.let {
                    it.lines()
                        .fold(mutableListOf<Region2>()) { list, value ->
                            value.split('\t').let {
                                if (it.size >= 3 && it[0].isNotEmpty()) {
                                    // createFeed may return null, and such a row is dropped.
                                    CountryFeedRegistry.createFeed(
                                        it[0],
                                        it[1],
                                        it[2],
                                        it.getOrElse(3) { "" },
                                        it.getOrElse(4) { "" }
                                    )?.also(list::add)
                                }
                            }

                            list
                        }
                        .takeIf { list ->
                            list.isNotEmpty()
                        }
                } ?: CountryFeedRegistry.feeds)

            SvgCache.prefetch(
                application,
                ArrayList(regions.value.map {
                    it.iconKey
                }))
        }

        return regions.asStateFlow()
    }

    suspend fun fetchAndSaveRegions(
        application: Application,
        timetableClient: TimetableClient
    ) {
        // The mutex stops concurrent callers from fetching and saving at once; isSaving then makes
        // later calls no-ops (isLoaded is the saved country's flag, AppStartupSuspend.loadRegions).
        mutex.lock()
        try {
            if (!isSaving) {
                // Failed or empty fetches leave isSaving false, so a later call retries.
                val found = timetableClient.fetchRegions() as? FoundResult
                if (found != null) {
                    val value = found.value as List<Region2>
                    if (value.isNotEmpty()) {
                        // Set before the list is stored, so after one non-empty fetch every later
                        // call skips fetching for the rest of the process.
                        isSaving = true
                        regions.value = value

                        SvgCache.prefetch(
                            application,
                            ArrayList(value.map {
                                it.iconKey
                            }))

                        // Writes the layout that getRegions reads back, with transport type names
                        // lowercased and joined by commas. apply() persists asynchronously.
                        application.applicationContext
                            .getSharedPreferences("omn_transit", Context.MODE_PRIVATE)
                            .edit()
                            .putString("regions", value.joinToString("\n", transform = { "${it.code}\t${it.name}\t${it.database}\t${it.transportTypes.joinToString(",") { type -> type.name.lowercase() }}\t${it.iconKey}" }))
                            .apply()
                    }
                }
            }
        } finally {
            // Unlocking in finally frees the mutex even when fetchRegions throws.
            mutex.unlock(null)
        }
    }
}

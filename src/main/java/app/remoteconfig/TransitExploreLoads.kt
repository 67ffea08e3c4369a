package app.remoteconfig

import kotlinx.coroutines.Job

// Written from TransitViewModel.kt and RouteFetchJob.kt: the load state of one region's lines search,
// and what the nearby refresh finds.

/**
 * The lines search of one region for one query and vehicle type: the lines loaded so far, the offset
 * of the next page (null after the last), whether a page failed, and the running page load.
 */
class StopLoadState {
    var items: List<Any?> = emptyList()
    var nextPage: Int? = 0
    var failed = false
    var job: Job? = null
}

/**
 * The nearby refresh's answer: the stops found around the user with the place's name, the lines that
 * stop there (null keeps the lines shown), or else the coverage to show instead (no stops, outside the
 * chosen region, a country without timetables).
 */
data class NearbyResult(
    val places: List<ClosestStop>,
    val name: String,
    val pages: List<TransitNearbyLine>?,
    val coverage: CoverageState?,
)

/** Nothing was found around the user. */
object NearbyEmpty : CoverageState {
    override fun toString() = "Empty"
}

/** The user is outside the region they chose. */
object NearbyOutsideRegion : CoverageState {
    override fun toString() = "OutsideRegion"
}

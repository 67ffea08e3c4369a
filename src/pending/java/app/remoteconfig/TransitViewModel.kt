package app.remoteconfig

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvenor.nenativemap.LngLat
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper
import com.ne.services.android.navigation.testapp.Hilt_NavigationApplication
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TransitViewModel(
    val application: Hilt_NavigationApplication,
    val analytics: AnalyticsHelper,
) : ViewModel() {
    /** Read by StartupSuspendTask case 16, which empties the transit cache folder. */
    @JvmField val context: Context = application
    var retryJob: Job? = null
    var routeJob: Job? = null
    var refreshJob: Job? = null
    var nearbyRefreshJob: Job? = null
    /** The running search of the lines page; a new query cancels it (ActionDispatcher5 case 14). */
    var nearbyJob: Job? = null
    var departuresJob: Job? = null
    var pagingJob: Job? = null
    var timeJob: Job? = null

    var selectedTime: Int? = null
    var nextRefreshKey: String? = null
    var timeFilter: Int? = null
    var offsetMinutes = 0
    var baseMinutes = 0
    var refreshIndex: Int? = null
    var cacheIndex: Int? = null
    var cachedData: List<*>? = null
    var lastPosition: Pair<Double, Double>? = null
    var lastRefreshTime: Instant? = null

    val repository = TimetableClient()
    val cache = GtfsRoutesClient()

    val uiState = MutableStateFlow(TransitExploreState())
    val state = uiState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) { loadRegions() }
        viewModelScope.launch { observeCountry() }
        viewModelScope.launch { observeRegions() }
    }

    val stopStates = HashMap<RouteKey, StopLoadState>()
    var maxResults = 30

    fun handleResult(result: ApiResult<DeparturesPage>) {
        when (result) {
            is ApiSuccess -> {
                val page = result.value
                val next = page.nextStart
                // The next page starts where this one ended; a null nextStart means the last page,
                // which also clears hasMore.
                selectedTime = next
                uiState.update {
                    it.copy(
                        schedule = it.schedule.copy(
                            departures = (it.schedule.departures + page.departures).distinctBy { item -> item.tripId },
                            isLoadingMore = false,
                            hasMore = next != null,
                            loadFailed = false,
                        ),
                    )
                }
            }
            is ApiError -> {
                trackEvent("Failed", "Timetable")
                uiState.update { it.copy(schedule = it.schedule.copy(isLoadingMore = false, loadFailed = true)) }
            }
        }
    }

    fun dropCurrentStop() {
        val lines = uiState.value.lines
        // With one screen or less left, the whole result panel closes instead of leaving an empty
        // stack.
        if (lines.size <= 1) {
            clearResults()
            return
        }
        uiState.update { it.copy(lines = lines.dropLast(1)) }
        // The screen below the removed one becomes visible again.
        val previous = lines.getOrNull(lines.size - 2) as? LineWrapper
        if (previous != null) {
            openTimetable(previous.line)
        }
    }

    suspend fun findNearbyStops(screen: TransitStop, location: LngLat): DeparturesState {
        val result = repository.fetchStopArrivals(screen.feed, location.latitude, location.longitude, 300.0, 3)
        if (result !is ApiSuccess) return DeparturesFailed
        val stop = StopInfo(screen.feed, screen.name, screen.lines, location, 0.0, emptyList())
        return DeparturesLoaded(TransitGeo.matchArrivals(listOf(stop), result.value).single().second)
    }

    fun clearResults() {
        uiState.update { it.copy(open = false) }
    }

    fun refreshStops() {
        val search = uiState.value.search
        val query = search.query.trim()
        val type = search.type
        val current = uiState.value.takeUnless { it.isRegionMissing() }
        val region = current?.let { it.selectedRegion ?: it.regions.firstOrNull() }
        val feeds = region?.feeds ?: emptyList()
        val tasks = feeds.map { feed ->
            val loadState = stopStates.getOrPut(RouteKey(feed.id, query, type)) { StopLoadState() }
            feed to loadState
        }
        val results = tasks.flatMap { StopSearchFilter.filter(it.second.items, type) }
        // Next feed that still has a page to load and has not failed.
        val pending = tasks.firstOrNull { it.second.nextPage != null && !it.second.failed }
        // Only one feed is loaded at a time, and only while fewer than maxResults stops are shown;
        // a running job for that feed is not started twice.
        if (results.size < maxResults && pending != null) {
            val loadState = pending.second
            val job = loadState.job
            if (job == null || !job.isActive) {
                val feed = pending.first
                loadState.job = viewModelScope.launch { loadFeedLines(feed, search, query, loadState) }
            }
        }
        uiState.update {
            val latest = it.search
            // A newer search may have replaced this one while it was computed; its results are
            // then left untouched.
            if (latest.type == type && latest.query.trim() == query) {
                it.copy(
                    search = latest.copy(
                        stops = results,
                        isLoading = tasks.any { task -> task.second.job?.isActive == true },
                        hasMore = tasks.any { task -> task.second.nextPage != null },
                        hasError = tasks.any { task -> task.second.failed },
                    ),
                )
            } else {
                it
            }
        }
    }

    suspend fun loadNearbyRoutes(latitude: Double, longitude: Double): FoundResult {
        val enabledFeeds = CountryStore.preferences(application).feeds.value
        val nearbyResult = repository.fetchNearby(latitude, longitude, null, enabledFeeds, 30)
        // An empty region id from the server counts as none, and the region is then looked up from
        // the coordinates on the IO dispatcher.
        val regionId = (nearbyResult as? ApiSuccess)?.value?.regionId?.takeIf { it.isNotEmpty() }
            ?: withContext(Dispatchers.IO) { regionCodeAt(latitude, longitude) }
        if (regionId != null) {
            uiState.update {
                // When the user has locked a region, the detected region id is stored but the
                // selected region is kept.
                val region = if (!it.regionLocked) {
                    it.regions.firstOrNull { candidate -> candidate.code == regionId }
                } else {
                    it.selectedRegion
                }
                it.copy(selectedRegion = region, regionId = regionId)
            }
        }
        val state = uiState.value
        val regionParts = state.regions.filter { it.code == regionId }
            .sortedWith(compareByDescending<TransitRegion> { it == state.selectedRegion })
            .takeIf { it.isNotEmpty() }
        val region = if (regionParts != null) {
            TransitRegion(regionId ?: "", regionId ?: "", regionParts.flatMap { it.feeds })
        } else {
            null
        }
        // No region and a failed request means there is nothing to show at all, which is reported
        // as empty rather than unsupported.
        if (regionId == null && nearbyResult is ApiError) {
            return FoundResult(emptyList(), "", null, NearbyEmpty)
        }
        // A locked region that differs from the detected one yields no results, even if the nearby
        // request succeeded.
        if (state.regionLocked && state.selectedRegion?.code != regionId) {
            return FoundResult(emptyList(), "", null, NearbyOutsideRegion)
        }
        if (region == null) {
            return FoundResult(emptyList(), "", null, if (regionId != null) NearbyUnsupportedRegion(regionId) else NearbyEmpty)
        }
        val feeds = region.feeds
        // Keep the first answer if its feed belongs to the region, otherwise ask each feed in turn.
        val response = (nearbyResult as? ApiSuccess)?.value?.takeIf { nearby ->
            val feed = nearby.feed
            feed != null && feeds.any { it.id == feed.id }
        } ?: feeds.firstNotNullOfOrNull { feed ->
            (repository.fetchNearby(latitude, longitude, feed, enabledFeeds, 30) as? ApiSuccess)?.value
                ?.takeIf { it.entries.isNotEmpty() }
        }
        if (response != null && response.entries.isNotEmpty()) {
            val entries = response.entries
            val stops = entries.mapNotNull { it.stop }
            // Results in a radius mode carry no title to show.
            val title = if (response.mode.startsWith("radius")) "" else response.title
            val lines = entries.filter { it.stop != null }
                .map { entry ->
                    val stop = entry.stop!!
                    NearbyLine(entry.line, stop.name, stop.distance, stop.location)
                }
                .distinctBy { it.line.agency.id to it.line.id }
                .sortedWith(compareBy { it.distance })
            // Groups stops with a matching name within 300 m, keeping at most three groups.
            val groups = ArrayList<MutableList<StopInfo>>()
            // Stops are visited nearest first, so each group is anchored on its closest stop and
            // later matches are measured from it.
            for (stop in stops.sortedWith(compareBy { it.distance })) {
                val group = groups.firstOrNull { candidate ->
                    val first = candidate.first()
                    TransitGeo.sameStopName(first.name, stop.name) &&
                        GeoUtils.distance(
                            first.location.latitude,
                            first.location.longitude,
                            stop.location.latitude,
                            stop.location.longitude,
                        ) <= 300.0
                }
                if (group != null) {
                    group.add(stop)
                } else if (groups.size < 3) {
                    groups.add(mutableListOf(stop))
                }
            }
            val merged = groups.map { group ->
                val first = group.first()
                // The shortest name in a group becomes the shown name.
                val name = group.minBy { it.name.length }.name
                val stopLines = group.flatMap { it.lines }.toSet().toList()
                // Arrivals seen at more than one stop of a group are kept once by id.
                val arrivals = group.flatMap { it.arrivals }.distinctBy { it.id }
                first.copy(name = name, lines = stopLines, arrivals = arrivals)
            }
            return FoundResult(merged, title, lines, null)
        }
        return FoundResult(emptyList(), "", emptyList(), NearbyEmpty)
    }

    suspend fun computeStartIndex(line: TransitLine, date: LocalDate): Int? {
        // A single-entry request from index 0 is made only to read the day's total.
        val result = repository.fetchTimetable(line, date, true, 0, 1, "00:00")
        val scheduleDay = (result as? ApiSuccess)?.value ?: return null
        val minutesUntilFinishing = scheduleDay.total
        // Shifts the day's total by the user offset and base minutes, then clamps into 0..total:
        // total 600, offset 30 and base 0 give 570, and an offset of 700 gives 0.
        val minutesUntilStart = minutesUntilFinishing - offsetMinutes + baseMinutes
        return minutesUntilStart.coerceIn(0, minutesUntilFinishing)
    }

    suspend fun loadDepartures(
        line: TransitLine,
        date: LocalDate,
        index: Int,
        extra: Int,
    ): Pair<Int, ApiResult<List<TimetableEntry>>> {
        // Starts up to 30 entries before the requested index.
        var from = index - 30
        if (from < 0) from = 0
        // The window covers the entries before index plus extra after it: index 10 and extra 5
        // give from 0 and count 15, while index 50 and extra 5 give from 20 and count 35.
        val count = index - from + extra
        // Nothing to fetch when the window is empty, for example index 0 with extra 0, so an empty
        // success is returned without a request.
        if (count <= 0) return from to ApiSuccess(emptyList())
        // With no time filter every departure passes, because no departureSeconds value reaches
        // Int.MAX_VALUE.
        val limit = timeFilter ?: Int.MAX_VALUE
        // Trips already on screen are dropped from the response, so loading an overlapping window
        // never duplicates a departure.
        val seen = uiState.value.schedule.departures.mapTo(HashSet()) { it.tripId }
        val result = when (val response = repository.fetchTimetable(line, date, true, from, count, "00:00")) {
            is ApiSuccess -> ApiSuccess(
                response.value.departures.filter { it.departureSeconds < limit && it.tripId !in seen },
            )
            is ApiError -> response
        }
        return from to result
    }

    suspend fun applyDepartureList() {
        val loaded = uiState.value.departures as? DeparturesLoaded ?: return
        val items = loaded.value as List<*>
        val updated = coroutineScope { liveArrivals(items, cache) }
        uiState.update {
            // The list is replaced only if no newer departures state arrived during the live
            // lookup.
            if (it.departures === loaded) it.copy(departures = DeparturesLoaded(updated)) else it
        }
    }

    suspend fun applyPatterns() {
        val nearby = uiState.value.nearby as? RouteTripUpdates ?: return
        val loaded = coroutineScope { liveRouteUpdates(nearby, this@TransitViewModel) }
        uiState.update {
            // The identity check keeps a newer nearby state from being overwritten by results for
            // an older one.
            if (it.nearby === nearby) it.copy(nearby = RouteTripUpdates(loaded, nearby.label)) else it
        }
    }

    suspend fun loadLineRealtime(line: TransitLine) {
        val schedule = uiState.value.schedule
        val date = schedule.date ?: return
        val zone = schedule.zoneId
        // Realtime is only applied to today's schedule and needs a time zone to turn scheduled
        // seconds into clock times.
        if (zone == null || schedule.day != ScheduleDay.Today) return
        val lineId = line.id
        val epochSecond = Instant.now().epochSecond
        val updates = cache.cached("line/$lineId") { cache.fetchTripUpdates(lineId, epochSecond) } ?: return
        @Suppress("UNCHECKED_CAST")
        val extra = (schedule.extraDepartures as? DeparturesLoaded)?.data as List<TimetableEntry>?
        val departures = schedule.departures + (extra ?: emptyList())
        val matched = RealtimeMatcher.matchTrips(updates, departures, date)
        val realtimeByTrip = departures.mapNotNull { entry ->
            val update = matched[entry.tripId] ?: return@mapNotNull null
            val delay = update.delaySeconds
            val live = update.isLive
            // A trip gets a realtime entry when it has a delay or is live; a live trip without a
            // delay is shown with zero delay.
            val departure = if (delay != null || live) {
                val seconds = delay ?: 0
                RealtimeDeparture(
                    seconds,
                    date.atStartOfDay(zone).plusSeconds(entry.departureSeconds.toLong() + seconds).toOffsetDateTime(),
                    live,
                )
            } else {
                null
            }
            departure?.let { entry.tripId to it }
        }.toMap()
        val tripUpdates = RealtimeMatcher.matchTrips(updates, departures, date)
        // Trip details are fetched only if an expanded trip has a matching update.
        val needsDetails = schedule.tripStates.any { (tripId, tripState) ->
            tripState is DeparturesLoaded && tripUpdates.containsKey(tripId)
        }
        val details = if (needsDetails) cache.fetchTripDetails(line.id) else emptyList()
        uiState.update {
            val screen = it.currentScreen() as? ErrorTrackingEvent
            // The result is dropped if the user has moved to another line or date meanwhile.
            if (screen?.line?.id == line.id && it.schedule.date == date) {
                val current = it.schedule
                it.copy(
                    schedule = current.copy(
                        realtimeByTrip = realtimeByTrip,
                        tripUpdates = tripUpdates,
                        tripDetails = details ?: current.tripDetails,
                    ),
                )
            } else {
                it
            }
        }
    }

    fun restartLoading() {
        val screen = uiState.value.currentScreen() as? TransitStop ?: return
        uiState.update { it.copy(departures = DeparturesLoading) }
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { loadStopDepartures(screen) }
    }

    fun openTimetable(line: TransitLine) {
        val pattern = uiState.value.route.patterns().firstOrNull() ?: return
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { loadPatternSchedule(pattern, line) }
    }

    fun onLocationChanged(lat: Double, lng: Double) {
        val last = lastPosition
        val shouldRefresh = if (last != null) {
            // A move of more than 250 m forces a refresh and cancels any running one; otherwise a
            // refresh runs only after 60 seconds and only when none is running.
            GeoUtils.distance(last.first, last.second, lat, lng) > 250.0
        } else {
            true
        }
        val refreshedAt = lastRefreshTime
        val stale = if (refreshedAt != null) Instant.now().isAfter(refreshedAt.plusSeconds(60L)) else true
        if (shouldRefresh || stale) {
            val job = nearbyRefreshJob
            if (job == null || !job.isActive || shouldRefresh) {
                nearbyRefreshJob?.cancel()
                nearbyRefreshJob = viewModelScope.launch { refreshNearby(shouldRefresh, lat, lng) }
            }
        }
    }

    fun trackEvent(s: String, str: String) {
        analytics.logEvent("transit", AnalyticsConstants.getAnalyticsBundle("Transit Explore(TE)", "TE $s", str))
    }

    fun selectDay(type: TransportType) {
        val allowed = uiState.value.availableTypes()
        // Falls back to the first allowed type, or to the requested one when none is allowed.
        val day: TransportType = if (type in allowed) type else allowed.firstOrNull() ?: type
        trackEvent("Open", day.name)
        uiState.update { it.copy(open = true, lines = listOf(LinesState(day))) }
        searchStop(day, "")
    }

    fun openLineRoute() {
        val line = (uiState.value.currentScreen() as? ErrorTrackingEvent)?.line ?: return
        trackEvent("Line Route", line.type.name)
        openStop(line, null, null)
    }

    fun setCountry(s: String?) {
        trackEvent("Country", s ?: "Auto")
        with(CountryStore) {
            userSelected = true
            country.value = s
            // A null country is stored as an empty string.
            application.applicationContext.getSharedPreferences("omn_transit", Context.MODE_PRIVATE)
                .edit().putString("country", s ?: "").apply()
        }
    }

    fun addBanner(screen: TrackingEvent) {
        uiState.update { it.copy(lines = it.lines + screen) }
    }

    fun scheduleRefresh(forced: Boolean) {
        val job = timeJob
        // A running refresh is never doubled, even when forced is true.
        if (job != null && job.isActive) return
        timeJob = viewModelScope.launch { refreshRealtime(forced) }
    }

    // Written from their callers: the bodies of these jobs stand in the classes that R8 moved them to.
    suspend fun loadRegions() = AppStartupSuspend(this).loadRegions()

    suspend fun refreshNearby(load: Boolean, lat: Double, lng: Double) = RouteFetchJob(this, load, lat, lng).run()

    suspend fun refreshRealtime(forced: Boolean) = syncStops(this, forced)

    fun retryDepartures() {
        if (uiState.value.currentScreen() !is TransitStop) return
        trackEvent("Retry", "Departures")
        restartLoading()
    }

    fun searchStop(type: TransportType, query: String) {
        // A new search starts again from the first result limit.
        maxResults = 30
        uiState.update { it.copy(search = StopSearchState(type, query)) }
        refreshStops()
    }

    fun openStop(line: TransitLine, stopId: String?, tripId: String?) {
        addBanner(LineWrapper(line))
        uiState.update { it.copy(route = RouteUiState(stopId = stopId)) }
        routeJob?.cancel()
        routeJob = viewModelScope.launch { loadLineRoute(line, tripId) }
    }

    /**
     * Clears all paging and filter state of the previous schedule before loading, so results for
     * the old day cannot mix into the new one.
     */
    fun loadSchedule(line: TransitLine, day: ScheduleDay, date: LocalDate) {
        departuresJob?.cancel()
        pagingJob?.cancel()
        selectedTime = null
        nextRefreshKey = null
        timeFilter = null
        offsetMinutes = 0
        baseMinutes = 0
        refreshIndex = null
        cacheIndex = null
        cachedData = null
        uiState.update { it.copy(schedule = ScheduleState(day = day, date = date)) }
        departuresJob = viewModelScope.launch { loadInitialDepartures(line, day, date) }
    }

    fun filterByTime(dp: ApiResult<DeparturesPage>): ApiResult<DeparturesPage> {
        // Without a time filter the page is returned as it is; errors always pass through
        // unchanged.
        val tf = timeFilter ?: return dp
        return if (dp is ApiSuccess) {
            val page = dp.value
            ApiSuccess(DeparturesPage(page.departures.filter { it.departureSeconds >= tf }, page.total, page.nextStart))
        } else dp
    }

    companion object {
        @JvmField
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}

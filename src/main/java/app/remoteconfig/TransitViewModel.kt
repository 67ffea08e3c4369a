/*
 * Runs the transit explore screen: one MutableStateFlow holds the screen's state, and user actions
 * turn into coroutines in viewModelScope that call TimetableClient or GtfsRoutesClient and write
 * their answers back with uiState.update. Each kind of load keeps its Job in a field, so a newer
 * request can cancel the older one or skip starting a second one. Several writers check, inside
 * the update, that the page, search or data they started from is still current, so a late answer
 * for a screen the user has left is dropped. The state's page list works as a stack for back
 * navigation. loadSchedule resets the timetable paging fields together before a new day's
 * timetable loads.
 */
package app.remoteconfig

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvenor.nenativemap.LngLat
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper
import android.app.Application
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import android.location.Geocoder
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Application doubles as the Context for preferences and the geocoder, and analytics receives
 * every trackEvent.
 */
class TransitViewModel(
    val application: Application,
    val analytics: AnalyticsHelper,
) : ViewModel() {
    /** Read by StartupSuspendTask case 16, which empties the transit cache folder. */
    @JvmField val context: Context = application
    /**
     * Each Job field holds the coroutine of one kind of load so the next request of that kind can
     * cancel it or skip starting another; restartLoading and openTimetable share refreshJob, so
     * either one cancels the other's load.
     */
    var retryJob: Job? = null
    var routeJob: Job? = null
    var refreshJob: Job? = null
    var nearbyRefreshJob: Job? = null
    /** The running search of the lines page; a new query cancels it (ActionDispatcher5 case 14). */
    @JvmField var nearbyJob: Job? = null
    @JvmField var departuresJob: Job? = null
    var pagingJob: Job? = null
    var timeJob: Job? = null

    /**
     * Offset of the next timetable page, taken from the last page handleResult received; null once
     * no page follows.
     */
    @JvmField var selectedTime: Int? = null
    var nextRefreshKey: String? = null
    /**
     * When set, filterByTime keeps only trips with firstDeparture at or after it, while
     * loadDepartures keeps only trips before it.
     */
    var timeFilter: Int? = null
    /**
     * computeStartIndex subtracts offsetMinutes from the day's total and adds baseMinutes;
     * loadSchedule sets both back to 0.
     */
    var offsetMinutes = 0
    var baseMinutes = 0
    var refreshIndex: Int? = null
    var cacheIndex: Int? = null
    var cachedData: List<*>? = null
    /**
     * onLocationChanged compares each new fix with this position and time to decide whether the
     * nearby lines are stale.
     */
    var lastPosition: Pair<Double, Double>? = null
    var lastRefreshTime: Instant? = null

    /**
     * repository answers schedules, stops, shapes and nearby searches; cache serves realtime trip
     * updates and vehicle details.
     */
    val repository = TimetableClient()
    val cache = GtfsRoutesClient()

    @JvmField val uiState = MutableStateFlow(TransitExploreState())
    /**
     * Read-only view of uiState for observers; all writes go through uiState.
     */
    val state = uiState.asStateFlow()

    init {
        // The region list loads on the IO dispatcher, while the two observers below run on the
        // main dispatcher of viewModelScope.
        viewModelScope.launch(Dispatchers.IO) { loadRegions() }
        viewModelScope.launch { observeCountry() }
        viewModelScope.launch { observeRegions() }
    }

    /**
     * One StopLoadState per region code, trimmed query and transport type, kept across calls so
     * that the pages loaded for a search build up in it.
     */
    val stopStates = HashMap<Triple<String, String, TransportType>, StopLoadState>()
    /**
     * refreshStops loads another page only while fewer lines than this are shown; searchStop sets
     * it back to 30.
     */
    var maxResults = 30

    /**
     * Appends a timetable page to the shown departures, keeping the first copy of any tripId:
     * shown [A, B] plus page [B, C] gives [A, B, C]. Results of any other EmptyBase kind leave the
     * state as it is.
     */
    fun handleResult(result: EmptyBase) {
        when (result) {
            is FoundResult -> {
                val page = result.value as TripPage
                val next = page.nextOffset
                selectedTime = next
                uiState.update {
                    it.copy(
                        schedule = it.schedule.copy(
                            departures = (it.schedule.departures + page.trips).distinctBy { item -> (item as Trip2).tripId },
                            isLoadingMore = false,
                            hasMore = next != null,
                            loadFailed = false,
                        ),
                    )
                }
            }
            is FailedResult -> {
                // A failed page keeps the departures already shown and only clears the loading
                // flag.
                trackEvent("Failed", "Timetable")
                uiState.update { it.copy(schedule = it.schedule.copy(isLoadingMore = false, loadFailed = true)) }
            }
        }
    }

    fun back() {
        val lines = uiState.value.pages
        // With one page or none left, the explore panel closes instead of popping its last page.
        if (lines.size <= 1) {
            clearResults()
            return
        }
        uiState.update { it.copy(pages = lines.dropLast(1)) }
        // The screen below the removed one becomes visible again.
        val previous = lines.getOrNull(lines.size - 2) as? LineWrapper
        if (previous != null) {
            openTimetable(previous.line)
        }
    }

    suspend fun findNearbyStops(screen: TransitStop, location: LngLat): DeparturesState {
        // Asks for the departures near the stop's position with a radius of 300.0 and a limit of
        // 3, then sorts them onto this one stop; single() throws unless assignToStops returns
        // exactly one entry.
        val result = repository.fetchNearbyDepartures(screen.region, location.latitude, location.longitude, 300.0, 3)
        if (result !is FoundResult) return DeparturesFailed
        val stop = TransitStop(screen.name, screen.stopIds, screen.region, location)
        return DeparturesLoaded((TransitMatcher.assignToStops(listOf(stop), result.value as List<*>, 3).single() as Pair<*, *>).second)
    }

    fun clearResults() {
        uiState.update { it.copy(open = false) }
    }

    /**
     * Rebuilds the lines search from every feed's loaded pages and starts at most one more page
     * load; loadFeedLines calls this again when its page arrives, so pages chain one feed at a
     * time.
     */
    fun refreshStops() {
        val search = uiState.value.lines
        val query = search.query.trim()
        val type = search.type
        // While the country can still be picked, no feeds are searched and the lines come out
        // empty.
        val current = uiState.value.takeUnless { it.canPickCountry() }
        // The chosen country, or else the first in the list, gives the feeds to search.
        val region = current?.let { it.country ?: it.countries.firstOrNull() as CountryState? }
        val feeds = region?.regions ?: emptyList()
        val tasks = feeds.map { feed ->
            val loadState = stopStates.getOrPut(Triple(feed.code, query, type)) { StopLoadState() }
            feed to loadState
        }
        val results = tasks.flatMap { TransportFilter.filterByType(it.second.items, type) }
        // Next feed that still has a page to load and has not failed.
        val pending = tasks.firstOrNull { it.second.nextPage != null && !it.second.failed }
        // Example with maxResults 30: feed A holds 20 lines and has no next page, and feed B has
        // one, so B's page loads; once B adds 15 lines there are 35, and no further page is
        // requested.
        if (results.size < maxResults && pending != null) {
            val loadState = pending.second
            val job = loadState.job
            // A feed whose load is still running is not started a second time.
            if (job == null || !job.isActive) {
                val feed = pending.first
                loadState.job = viewModelScope.launch { loadFeedLines(feed, search, query, loadState) }
            }
        }
        uiState.update {
            val latest = it.lines
            // The result is written only if the type and query have not changed since they were
            // read above; otherwise the newer search's state stays.
            if (latest.type == type && latest.query.trim() == query) {
                it.copy(
                    lines = latest.copy(
                        lines = results,
                        loading = tasks.any { task -> task.second.job?.isActive == true },
                        hasMore = tasks.any { task -> task.second.nextPage != null },
                        failed = tasks.any { task -> task.second.failed },
                    ),
                )
            } else {
                it
            }
        }
    }

    /**
     * Finds the lines and stops near a position, resolving first which country it lies in and
     * whether that country's feeds cover it.
     */
    suspend fun loadNearbyRoutes(latitude: Double, longitude: Double): NearbyResult {
        val enabledFeeds = TransitRegionsRepository.getRegions(application).value
        val nearbyResult = repository.searchRouteHierarchy(latitude, longitude, null, enabledFeeds, 30)
        // The country code comes from the server's answer when non-empty, otherwise from the
        // platform geocoder on the IO dispatcher.
        val regionId = ((nearbyResult as? FoundResult)?.value as HierarchyResult?)?.countryCode?.takeIf { it.isNotEmpty() }
            ?: withContext(Dispatchers.IO) { regionCodeAt(latitude, longitude) }
        if (regionId != null) {
            uiState.update {
                // Until the user picks a country, the selected country follows the position;
                // hereCode records the position's country either way.
                val region = if (!it.picked) {
                    it.countries.firstOrNull { candidate -> (candidate as CountryState).code == regionId } as CountryState?
                } else {
                    it.country
                }
                it.copy(country = region, hereCode = regionId)
            }
        }
        val state = uiState.value
        // Every country entry with that code is merged into one, with the selected entry's regions
        // placed first.
        val regionParts = state.countries.filterIsInstance<CountryState>().filter { it.code == regionId }
            .sortedWith(compareByDescending<CountryState> { it == state.country })
            .takeIf { it.isNotEmpty() }
        val region = if (regionParts != null) {
            CountryState(regionId ?: "", regionId ?: "", regionParts.flatMap { it.regions })
        } else {
            null
        }
        // Without a country code and with a failed search there is nothing to show.
        if (regionId == null && nearbyResult is FailedResult) {
            return NearbyResult(emptyList(), "", null, NearbyEmpty)
        }
        // A picked country that differs from the position's country ends the search as outside the
        // region.
        if (state.picked && state.country?.code != regionId) {
            return NearbyResult(emptyList(), "", null, NearbyOutsideRegion)
        }
        if (region == null) {
            // A known code that no listed country has gives NotCovered with that code.
            return NearbyResult(emptyList(), "", null, if (regionId != null) NotCovered(regionId) else NearbyEmpty)
        }
        val feeds = region.regions
        // Keep the first answer if its feed belongs to the region, otherwise ask each feed in turn.
        val response = ((nearbyResult as? FoundResult)?.value as HierarchyResult?)?.takeIf { nearby ->
            val feed = nearby.region
            feed != null && feeds.any { it.code == feed.code }
        } ?: feeds.firstNotNullOfOrNull { feed ->
            ((repository.searchRouteHierarchy(latitude, longitude, feed, enabledFeeds, 30) as? FoundResult)?.value as HierarchyResult?)
                ?.takeIf { it.routes.isNotEmpty() }
        }
        if (response != null && response.routes.isNotEmpty()) {
            val entries = response.routes
            val stops = entries.mapNotNull { it.closestStop }
            // Answers at a radius level get no title; others take the area's name.
            val title = if (response.level.startsWith("radius")) "" else response.name
            // One line per region and line id, from routes with a closest stop, nearest first.
            val lines = entries.filter { it.closestStop != null }
                .map { entry ->
                    val stop = entry.closestStop!!
                    TransitNearbyLine(entry.line, stop.name, stop.distance, stop.position)
                }
                .distinctBy { it.line.region to it.line.lineId }
                .sortedWith(compareBy { it.meters })
            // Groups stops with a matching name within 300 m, keeping at most three groups.
            val groups = ArrayList<MutableList<ClosestStop>>()
            // Sorting nearest first makes each group's first stop its nearest one, and every later
            // stop is compared against that stop.
            for (stop in stops.sortedWith(compareBy { it.distance })) {
                val group = groups.firstOrNull { candidate ->
                    val first = candidate.first()
                    TransitMatcher.fuzzyNameMatch(first.name, stop.name) &&
                        GeoUtils.distance(
                            first.position.latitude,
                            first.position.longitude,
                            stop.position.latitude,
                            stop.position.longitude,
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
                // A group shows its shortest stop name, the union of its stop ids, and its routes
                // with each line id kept once.
                val name = group.minBy { it.name.length }.name
                val stopLines = group.flatMap { it.stopIds }.toSet().toList()
                val arrivals = group.flatMap { it.routes }.distinctBy { it.lineId }
                first.copy(name = name, stopIds = stopLines, routes = arrivals)
            }
            return NearbyResult(merged, title, lines, null)
        }
        return NearbyResult(emptyList(), "", emptyList(), NearbyEmpty)
    }

    suspend fun computeStartIndex(line: TransitLine, date: LocalDate): Int? {
        // A request for one entry is enough to learn the day's total count; a failed fetch gives
        // null.
        val result = repository.fetchSchedule(line, date, true, 0, 1, "00:00")
        val scheduleDay = (result as? FoundResult)?.value as TripPage? ?: return null
        val minutesUntilFinishing = scheduleDay.total
        // Example: total 120, offsetMinutes 30 and baseMinutes 10 give 100; the result is clamped
        // to 0 through total.
        val minutesUntilStart = minutesUntilFinishing - offsetMinutes + baseMinutes
        return minutesUntilStart.coerceIn(0, minutesUntilFinishing)
    }

    suspend fun loadDepartures(
        line: TransitLine,
        date: LocalDate,
        index: Int,
        extra: Int,
    ): Pair<Int, EmptyBase> {
        // Starts up to 30 entries before the requested index.
        var from = index - 30
        if (from < 0) from = 0
        // Example: index 50 and extra 20 give from 20 and count 50; index 10 and extra 5 give from
        // 0 and count 15.
        val count = index - from + extra
        // Count can reach zero only when index and extra add up to zero or less, and then no
        // request is made.
        if (count <= 0) return from to FoundResult(emptyList<Trip2>())
        val limit = timeFilter ?: Int.MAX_VALUE
        // Trips already on screen are dropped, so appending this result adds no duplicates; the
        // returned from tells the caller where the page starts.
        val seen = uiState.value.schedule.departures.mapTo(HashSet()) { (it as Trip2).tripId }
        val result = when (val response = repository.fetchSchedule(line, date, true, from, count, "00:00")) {
            is FoundResult -> FoundResult(
                (response.value as TripPage).trips.filter { it.firstDeparture < limit && it.tripId !in seen },
            )
            else -> response
        }
        return from to result
    }

    suspend fun applyDepartureList() {
        // Holds on to the loaded value so the identity check below can tell whether it was
        // replaced meanwhile.
        val loaded = uiState.value.departures as? DeparturesLoaded ?: return
        val items = loaded.data as List<*>
        val updated = coroutineScope { liveArrivals(items, cache) }
        uiState.update {
            // If the departures changed while the live arrivals loaded, the newer departures are
            // kept.
            if (it.departures === loaded) it.copy(departures = DeparturesLoaded(updated)) else it
        }
    }

    suspend fun applyPatterns() {
        val nearby = uiState.value.nearby as? FoundPlaces ?: return
        val loaded = coroutineScope { liveRouteUpdates(nearby, this@TransitViewModel) }
        uiState.update {
            // Written only if the nearby places are still the same instance the reload started
            // from.
            if (it.nearby === nearby) it.copy(nearby = FoundPlaces(loaded, nearby.area)) else it
        }
    }

    suspend fun loadLineRealtime(line: TransitLine) {
        val schedule = uiState.value.schedule
        val date = schedule.date ?: return
        val zone = schedule.zoneId
        // Realtime applies only to today's timetable with a known time zone.
        if (zone == null || schedule.mode != ScheduleDay.Today) return
        val lineId = line.lineId
        val epochSecond = Instant.now().epochSecond
        // Updates are cached per line; a null answer ends the refresh and leaves the state
        // unchanged.
        val updates = cache.getOrFetch("line/$lineId") { RouteTripUpdatesFetch(cache, lineId, epochSecond).run() } ?: return
        @Suppress("UNCHECKED_CAST")
        val extra = (schedule.extraDepartures as? DeparturesLoaded)?.data as List<Trip2>?
        val departures = schedule.departures.filterIsInstance<Trip2>() + (extra ?: emptyList())
        val matched = RealtimeMatcher.matchTrips(updates, departures, date)
        // Realtime time is the start of the date in the agency's zone plus firstDeparture seconds
        // plus the delay: firstDeparture 28800 with a delay of 120 gives 08:02. Trips with neither
        // a delay nor a live flag get no entry.
        val realtimeByTrip = departures.mapNotNull { entry ->
            val update = matched[entry.tripId] ?: return@mapNotNull null
            val delay = update.delaySeconds
            val live = update.isLive
            val departure = if (delay != null || live) {
                val seconds = delay ?: 0
                RealtimeDeparture(
                    seconds,
                    date.atStartOfDay(zone).plusSeconds(entry.firstDeparture.toLong() + seconds).toOffsetDateTime(),
                    live,
                )
            } else {
                null
            }
            departure?.let { entry.tripId to it }
        }.toMap()
        val tripUpdates = RealtimeMatcher.matchTrips(updates, departures, date)
        // Trip details are fetched only when an expanded trip that has loaded also has an update.
        val needsDetails = schedule.expandedTrips.any { (tripId, tripState) ->
            tripState is DeparturesLoaded && tripUpdates.containsKey(tripId)
        }
        val details = if (needsDetails) cache.fetchTripDetails(line.lineId) else emptyList()
        uiState.update {
            val screen = it.currentPage as? ErrorTrackingEvent
            // Written only if the same line's page and the same date are still shown.
            if (screen?.line?.lineId == line.lineId && it.schedule.date == date) {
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
        // Works only on a stop page: it shows loading and replaces any running departures load.
        val screen = uiState.value.currentPage as? TransitStop ?: return
        uiState.update { it.copy(departures = DeparturesLoading) }
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { loadStopDepartures(screen) }
    }

    /**
     * The line route page after a change of direction or variant (ActionDispatcher5 cases 18, 19, which
     * empty its next departures): the next departures from the first stop of the chosen variant.
     */
    fun openTimetable(line: TransitLine) {
        // Without a first stop in the variant's departures nothing is loaded.
        val stop = uiState.value.line.variantDepartures.firstOrNull() as StopInfo? ?: return
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { loadNextDepartures(line, stop) }
    }

    /** The line's next departures from [stop] (the page's "next from" row), in the agency's time zone. */
    suspend fun loadNextDepartures(line: TransitLine, stop: StopInfo) {
        // The agency's time zone is fetched first, because the next departures are asked for in
        // it.
        val zone = repository.fetchTimeZone(line.region)
        val result = repository.fetchNextDepartures(stop.stopId, line.region, zone, line.lineId, 5)
        // A failed fetch leaves the shown next departures as they are.
        val departures = (result as? FoundResult)?.value as List<*>? ?: return
        // Every bit but 32: only the next departures are replaced.
        uiState.update { it.copy(line = TransitLineDetails.copy(it.line, null, null, 0, 0, departures, null, 0x5F)) }
    }

    fun onLocationChanged(lat: Double, lng: Double) {
        val last = lastPosition
        val shouldRefresh = if (last != null) {
            // A move of more than 250.0 from the last position, the first fix, or more than 60
            // seconds since the last refresh makes the nearby lines stale.
            GeoUtils.distance(last.first, last.second, lat, lng) > 250.0
        } else {
            true
        }
        val refreshedAt = lastRefreshTime
        val stale = if (refreshedAt != null) Instant.now().isAfter(refreshedAt.plusSeconds(60L)) else true
        if (shouldRefresh || stale) {
            val job = nearbyRefreshJob
            // A refresh due only to age does not interrupt one that is still running; a move
            // cancels it and starts over at the new place.
            if (job == null || !job.isActive || shouldRefresh) {
                nearbyRefreshJob?.cancel()
                nearbyRefreshJob = viewModelScope.launch { refreshNearby(shouldRefresh, lat, lng) }
            }
        }
    }

    fun trackEvent(s: String, str: String) {
        // The event is logged under "transit" with category "Transit Explore(TE)" and the action
        // prefixed "TE ".
        analytics.logEvent("transit", AnalyticsConstants.getAnalyticsBundle("Transit Explore(TE)", "TE $s", str))
    }

    fun selectDay(type: TransportType) {
        val allowed = uiState.value.transportTypes.filterIsInstance<TransportType>()
        // A type the state does not list falls back to the first listed type, and to the requested
        // type when none are listed.
        val day: TransportType = if (type in allowed) type else allowed.firstOrNull() ?: type
        trackEvent("Open", day.name)
        // Opening the panel replaces the whole page stack with a single lines page, and an empty
        // search starts.
        uiState.update { it.copy(open = true, pages = listOf(LinesState(day))) }
        searchStop(day, "")
    }

    fun openLineRoute() {
        val line = (uiState.value.currentPage as? ErrorTrackingEvent)?.line ?: return
        trackEvent("Line Route", line.vehicle.name)
        openStop(line, null, null)
    }

    fun setCountry(s: String?) {
        // A null country means automatic choice, logged as "Auto".
        trackEvent("Country", s ?: "Auto")
        // Marks the regions as loaded, publishes the choice and stores it in the "omn_transit"
        // preferences.
        with(TransitRegionsRepository) {
            isLoaded = true
            currentRegion.value = s
            application.applicationContext.getSharedPreferences("omn_transit", Context.MODE_PRIVATE)
                .edit().putString("country", s ?: "").apply()
        }
    }

    fun addBanner(screen: TrackingEvent) {
        // Pushes a page onto the top of the stack that back pops.
        uiState.update { it.copy(pages = it.pages + screen) }
    }

    /**
     * A place to show the nearby lines of once the regions are known (EventCollector case 10 takes it
     * after a change of country and clears it before focusing on it).
     */
    @JvmField var pendingLocation: Pair<Double, Double>? = null

    /** Shows the nearby lines of a place: a nearby refresh there, replacing any running one (EventCollector case 10). */
    fun focusOn(lat: Double, lng: Double) {
        // Unlike onLocationChanged, this always cancels the running refresh and forces a new one.
        nearbyRefreshJob?.cancel()
        nearbyRefreshJob = viewModelScope.launch { refreshNearby(true, lat, lng) }
    }

    fun scheduleRefresh(forced: Boolean) {
        val job = timeJob
        // While a realtime refresh is still running, the request is dropped, along with its forced
        // flag.
        if (job != null && job.isActive) return
        timeJob = viewModelScope.launch { refreshRealtime(forced) }
    }

    // Written from their callers: the bodies of these jobs stand in the classes that R8 moved them to.
    suspend fun loadRegions() = AppStartupSuspend(this).loadRegions()

    suspend fun refreshNearby(load: Boolean, lat: Double, lng: Double) = RouteFetchJob(this, load, lat, lng).run()

    suspend fun refreshRealtime(forced: Boolean) = syncStops(this, forced)

    // Written from their callers in this class and RouteFetchJob.

    /** Fetches the regions from the timetable server; the regions' load above publishes them. */
    suspend fun observeRegions() = AppStartupSuspend(this).fetchRegions()

    /** A new country's regions give other lines: the lines search runs again over them. */
    suspend fun observeCountry() {
        // drop(1) skips the country current at subscription, so only later changes, compared by
        // equals, run the search again.
        uiState.map { it.country }.distinctUntilChanged().drop(1).collect { refreshStops() }
    }

    /** The country code at a position, from the platform's geocoder (a blocking call). */
    @Suppress("DEPRECATION")
    fun regionCodeAt(latitude: Double, longitude: Double): String? = try {
        // Only the geocoder's first result is used; an IOException gives null.
        Geocoder(application).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.countryCode
    } catch (e: IOException) {
        null
    }

    /** Loads the next page of one region's lines for the search, then shows the search again. */
    suspend fun loadFeedLines(feed: Region2, search: LineGroup, query: String, loadState: StopLoadState) {
        // A feed with no next page has nothing to load.
        val offset = loadState.nextPage ?: return
        @Suppress("UNCHECKED_CAST")
        val result = withContext(
            Dispatchers.IO,
            RoutesLoader(repository, feed, query, search.type, offset, null) as suspend CoroutineScope.() -> Any?,
        )
        if (result is FoundResult) {
            val page = result.value as TransitLinePage
            loadState.items = loadState.items + page.lines
            loadState.nextPage = page.nextOffset
        } else {
            // A failed feed is skipped from then on when refreshStops looks for the next feed to
            // load.
            loadState.failed = true
        }
        // The job is cleared before refreshStops runs, so that this feed can load again if more
        // lines are needed.
        loadState.job = null
        refreshStops()
    }

    /** The line route page: the line's directions with their stops, then its shapes. */
    suspend fun loadLineRoute(line: TransitLine, tripId: String?) {
        // The stops are written first so that the page shows them before the shapes arrive; shapes
        // that fail to load become an empty list.
        val directions = repository.fetchRouteStops(line)
        val loaded = if (directions is FoundResult) DeparturesLoaded(directions.value) else DeparturesFailed
        uiState.update { it.copy(line = TransitLineDetails.copy(it.line, loaded, null, 0, 0, null, null, 0x7E)) }
        val shapes = (repository.fetchShapes(line) as? FoundResult)?.value as List<*>? ?: emptyList<Any>()
        // Bits 2 and 4 clear: the shapes are replaced and marked done.
        uiState.update { it.copy(line = TransitLineDetails.copy(it.line, null, shapes, 0, 0, null, null, 0x79)) }
    }

    /** The first page of a day's timetable, in the time zone of the line's agency. */
    suspend fun loadInitialDepartures(line: TransitLine, day: ScheduleDay, picked: LocalDate?) {
        val zone = repository.fetchTimeZone(line.region)
        // Only a picked day comes with its date (the callers pass null for today and tomorrow): those
        // are counted in the time zone of the line's agency.
        val date = picked ?: LocalDate.now(zone).plusDays(if (day == ScheduleDay.Tomorrow) 1L else 0L)
        // The resolved date and zone are stored before the fetch, so the realtime refresh and
        // later pages use the same day.
        uiState.update { it.copy(schedule = it.schedule.copy(date = date, zoneId = zone, loading = true)) }
        // The first page is cut by timeFilter before handleResult appends it.
        val result = filterByTime(repository.fetchSchedule(line, date, day == ScheduleDay.Today, 0))
        uiState.update { it.copy(schedule = it.schedule.copy(loading = false)) }
        handleResult(result)
    }

    /** The stop page's departures. */
    suspend fun loadStopDepartures(screen: TransitStop) {
        val departures = findNearbyStops(screen, screen.around)
        // Written only if the same stop page is still on top.
        uiState.update { if (it.currentPage == screen) it.copy(departures = departures) else it }
    }

    /**
     * The line route page's vehicles on the road (the realtime refresh of a LineWrapper page, run by
     * syncStops in LocationTrackingFlow.kt): every bit but 64, so only the vehicles are replaced.
     */
    suspend fun loadLineVehicles(line: TransitLine) {
        // A null answer leaves the shown vehicles as they are.
        val vehicles = cache.fetchTripDetails(line.lineId) ?: return
        uiState.update { it.copy(line = TransitLineDetails.copy(it.line, null, null, 0, 0, null, vehicles, 0x3F)) }
    }

    /** The departures of a stop found nearby. */
    suspend fun loadHighlight(place: ClosestStop): DeparturesState =
        findNearbyStops(TransitStop(place.name, place.stopIds, place.region, place.position), place.position)

    fun retryDepartures() {
        // Retry applies only on a stop page.
        if (uiState.value.currentPage !is TransitStop) return
        trackEvent("Retry", "Departures")
        restartLoading()
    }

    fun searchStop(type: TransportType, query: String) {
        // A new search starts with the result limit back at 30, before the search state is
        // replaced.
        maxResults = 30
        uiState.update { it.copy(lines = LineGroup(type, query, 0)) }
        refreshStops()
    }

    fun openStop(line: TransitLine, stopId: String?, tripId: String?) {
        // Pushes the line page, resets its details with the chosen trip, and replaces any route
        // load still running.
        addBanner(LineWrapper(line))
        uiState.update { it.copy(line = TransitLineDetails(tripId, 0)) }
        routeJob?.cancel()
        routeJob = viewModelScope.launch { loadLineRoute(line, tripId) }
    }

    fun loadSchedule(line: TransitLine, day: ScheduleDay, date: LocalDate?) {
        // Both timetable loads are cancelled and every paging field is reset, so pages or offsets
        // from the previous day or line cannot reach the new timetable.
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
        uiState.update { it.copy(schedule = ScheduleState(day, date, 0)) }
        departuresJob = viewModelScope.launch { loadInitialDepartures(line, day, date) }
    }

    /**
     * Keeps total and nextOffset unchanged and filters only the trips: with a filter of 480, trips
     * at 470 and 490 leave only 490.
     */
    fun filterByTime(dp: EmptyBase): EmptyBase {
        val tf = timeFilter ?: return dp
        return if (dp is FoundResult) {
            val page = dp.value as TripPage
            FoundResult(TripPage(page.trips.filter { it.firstDeparture >= tf }, page.total, page.nextOffset))
        } else dp
    }

    companion object {
        @JvmField
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}

/** The nearby stops' departures loaded anew, all at once (written from its caller, applyPatterns). */
internal suspend fun liveRouteUpdates(nearby: FoundPlaces, viewModel: TransitViewModel): List<TransitNearbyPlace> = coroutineScope {
    // One async load per place; awaitAll keeps the places' order, and a failure in one load
    // cancels the others and fails the whole call.
    nearby.places.filterIsInstance<TransitNearbyPlace>()
        .map { entry -> async { TransitNearbyPlace(entry.place, viewModel.loadHighlight(entry.place)) } }
        .awaitAll()
}

/*
 * Shows a car-screen search template whose list switches between autocomplete results, recent
 * places, and saved places and routes, and starts route previews from any of them. Typed text goes
 * through executeSearch, which cancels the previous job, waits 750 ms when debouncing, and then
 * asks the search manager for autocomplete results. SearchScreenResultCallback builds the rows and
 * writes them back into mItemList and searchResultItemList before calling invalidate.
 * onGetTemplate only reads the shared fields isLoading, showSaved and mItemList, so the shown list
 * is changed by setting those fields and then invalidating. The current query is kept in
 * preferences so a later instance can rerun it in onCreate, and starting a route or pressing back
 * clears it.
 */
package com.belrarix.auto.common

import android.location.Location
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.SearchTemplate.SearchCallback
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import org.maplibre.geojson.Point
import com.belrarix.auto.common.database.AutomotiveDatabaseManager
import com.belrarix.auto.common.database.AutomotiveDatabaseManager.RecentPlace
import com.belrarix.auto.common.database.AutomotiveDatabaseManager.SavedPlace
import com.belrarix.auto.common.database.AutomotiveDatabaseManager.SavedRoute
import com.belrarix.auto.common.util.Colors
import com.belrarix.auto.common.util.OnBackPressedCallback
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.auto.common.util.RoutePoint
import com.belrarix.search.LngLat
import com.belrarix.search.SearchManager
import com.belrarix.search.SearchResultCallback
import com.belrarix.search.VMSearchData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.remoteconfig.CarMapSurfaceOwner
import app.remoteconfig.DispatchClickListener
import app.remoteconfig.RecentPlaceClickListener
import app.remoteconfig.ScreenClickListener
import app.remoteconfig.SearchConfigFactory
import java.util.Locale
import java.util.Objects

/**
 * currentLocation is fixed at construction and serves both as the search location and as the route
 * origin for results, recent places and saved places. neCarMap supplies the car context and the
 * native search instance, and is handed on to RoutePreviewScreen. A non-null searchQuery is
 * searched once on create instead of the remembered query.
 */
class SearchScreen(
    val currentLocation: Location,
    private val neCarMap: CarMapSurfaceOwner,
    private var searchQuery: String? = null
) : Screen(neCarMap.getCarContext()), OnBackPressedCallback.Callback {

    /**
     * The list onGetTemplate shows when not loading: search results, the recent-places fallback or
     * the saved list, depending on the current view. A null value makes onGetTemplate rebuild the
     * list.
     */
    internal var mItemList: ItemList? = null
    /**
     * The last autocomplete result list, kept apart from mItemList so toggleShowSaved can restore
     * it after the saved view. It is reset to null whenever a new query starts.
     */
    internal var searchResultItemList: ItemList? = null
    /**
     * While this is true and the saved view is off, onGetTemplate shows only a loading spinner. It
     * is cleared by withNoResults, the result callback and toggleShowSaved.
     */
    internal var isLoading = false
    private var showSaved = false
    /**
     * A feature check for Android Automotive OS; the result callback uses it to pick the analytics
     * event name.
     */
    internal val isAutomotive = carContext.packageManager.hasSystemFeature("android.hardware.type.automotive")
    internal val searchManager = SearchManager(carContext, "", SearchConfigFactory.create())
    private val pref = PreferenceDataSource(Objects.requireNonNull(carContext))
    /**
     * The trimmed length of the last query, -1 until the first search. executeSearch compares it
     * against the two-character minimum.
     */
    private var textLength = -1

    /**
     * Read once at construction, so a unit change takes effect only in a new screen. The result
     * callback uses it to format distances.
     */
    internal val distanceUnit = pref.getDistanceUnitPreference()

    private var searchJob: Job? = null
    private var currentSearchText = ""
    private val mOnBackPressedCallback by lazy { createBackPressedCallback() }

    /**
     * Lazy, so the database singleton is fetched only on first use.
     */
    private val databaseManager by lazy { createDatabaseManager() }

    /**
     * One callback instance is shared by every autocomplete request this screen makes.
     */
    private val searchResultCallback: SearchResultCallback =
        SearchScreenResultCallback(this) // SearchResultCallback

    private val searchCallback: SearchCallback = object : SearchCallback {
        override fun onSearchTextChanged(searchText: String) {
            // An empty text that arrives after a query of three or more characters is ignored, so
            // the shown results and the remembered query stay. For example, "ab" cleared to empty
            // still runs executeSearch and falls back to recent places.
            if (currentSearchText.length > 2 && searchText.isEmpty()) {
                return
            }
            executeSearch(searchText, true)
        }

        override fun onSearchSubmitted(searchText: String) {
            // Submitting also waits for the debounce; only performSearch runs without it.
            executeSearch(searchText, true)
        }
    }

    /** The car map's native search instance, which the search manager searches on. */
    fun nativeSearch() = neCarMap.surfaceState.search

    init {
        // The search manager takes its native search instance from the car map
        searchManager.setSearchInstanceListener { nativeSearch() }
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                // Marks search as active in preferences; onDestroy clears the flag.
                pref.setSearching(true)
                searchQuery?.let {
                    // If a search query was provided, perform a search
                    performSearch(it)
                    // An explicit query takes precedence over the remembered one, and
                    // executeSearch then stores it as the remembered query.
                    return
                }

                val recentLatLngAndQuery = pref.getRememberLatLngAndSearchQuery()
                recentLatLngAndQuery?.let {
                    performSearch(it)
                    // Cleared after performSearch because executeSearch has just stored the same
                    // text again; otherwise a later SearchScreen would read it in onCreate and
                    // rerun it.
                    pref.setRememberLatLngAndSearchQuery(null)
                }
            }

            override fun onStart(owner: LifecycleOwner) = Unit

            override fun onResume(owner: LifecycleOwner) = Unit

            override fun onPause(owner: LifecycleOwner) = Unit

            override fun onStop(owner: LifecycleOwner) = Unit

            override fun onDestroy(owner: LifecycleOwner) {
                // Drops the search manager's state and cancels a pending debounced search along
                // with the screen.
                searchManager.clearStateVector()
                pref.setSearching(false)
                searchJob?.cancel()
            }
        })
        // Registered once; the screen's lifecycle adds it again on every start.
        carContext.onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
    }

    /**
     * Adds a header row and one row per recent place to builder, and returns false without
     * touching the builder when the database has none. A row's title falls back from name to
     * address to the platform's untitled string. The row and its delete action both use
     * RecentPlaceClickListener, told apart only by the last argument.
     */
    private fun appendRecentPlaces(builder: ItemList.Builder): Boolean {
        val recentPlaces = databaseManager.getRecentPlaces()
        if (recentPlaces.isEmpty()) {
            return false
        }

        builder.addItem(createSectionRow(carContext.getString(R.string.auto_recent_places_header)))

        recentPlaces.forEach { place ->
            val title = place.name.ifEmpty {
                place.address.ifEmpty {
                    carContext.getString(android.R.string.untitled)
                }
            }

            val rowBuilder = Row.Builder()
                .setTitle(title)

            if (!place.address.isBlank()) {
                rowBuilder.addText(place.address)
            }

            rowBuilder.setImage(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_recent_black_24dp))
                .setTint(Colors.DISTANCE)
                .build(), Row.IMAGE_TYPE_SMALL)
                .setOnClickListener(RecentPlaceClickListener(this, place, 0))
                .addAction(
                    Action.Builder()
                        .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.delete)).build())
                        .setOnClickListener(RecentPlaceClickListener(this, place, 1))
                        .build()
                )

            builder.addItem(rowBuilder.build())
        }
        return true
    }

    /**
     * Routes from the current location with no waypoints and closes this screen, by way of
     * navigateToDestination.
     */
    fun navigateToRecentPlace(recentPlace: RecentPlace) {
        // Navigate to the recent place
        navigateToDestination(
            name = recentPlace.name,
            address = recentPlace.address,
            latitude = recentPlace.latitude,
            longitude = recentPlace.longitude
        )
    }

    fun removeRecentPlace(recentPlace: RecentPlace) {
        // The cached list is cleared here, so recent rows are rebuilt from the database in
        // onGetTemplate.
        databaseManager.deleteRecentPlaceById(recentPlace.id)
        mItemList = null
        invalidate()
    }

    /**
     * Builds the saved view from the database on each call: a places section, then a routes
     * section, each added with its header only when non-empty, or a single no-items message when
     * both are empty. The delete actions call removeSavedPlace and removeSavedRoute, which rebuild
     * this list.
     */
    private fun buildSavedItemList(): ItemList {
        val builder = ItemList.Builder()
        val savedPlaces = databaseManager.getSavedPlaces()
        val savedRoutes = databaseManager.getSavedRoutes()
        if (savedPlaces.isEmpty() && savedRoutes.isEmpty()) {
            builder.setNoItemsMessage(carContext.getString(R.string.auto_saved_entries_empty))
            return builder.build()
        }

        if (savedPlaces.isNotEmpty()) {
            builder.addItem(
                createSectionRow(
                    carContext.getString(R.string.auto_saved_places_header),
                    R.drawable.saved_places
                )
            )
            savedPlaces.forEach { place ->
                val title = place.name.ifEmpty {
                    place.address.ifEmpty {
                        carContext.getString(android.R.string.untitled)
                    }
                }

                val rowBuilder = Row.Builder()
                    .setTitle(title)
                if (!place.address.isBlank()) {
                    rowBuilder.addText(place.address)
                }

                rowBuilder.setImage(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.favorite_fill))
                    .setTint(Colors.DISTANCE)
                    .build(), Row.IMAGE_TYPE_SMALL).setOnClickListener { navigateToSavedPlace(place) }

                rowBuilder.addAction(
                    Action.Builder()
                        .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.delete)).build())
                        .setOnClickListener { removeSavedPlace(place) }
                        .build()
                )

                builder.addItem(rowBuilder.build())
            }
        }

        if (savedRoutes.isNotEmpty()) {
            builder.addItem(
                createSectionRow(carContext.getString(R.string.auto_saved_routes_header), R.drawable.saved_routes)
            )
            savedRoutes.forEach { route ->
                val fallbackTitle = route.name.takeUnless { it.isBlank() } ?: buildString {
                    val source = route.sourceName.takeUnless { it.isBlank() }
                        ?: String.format(Locale.US, "%.4f", route.sourceLatitude) + ", " + String.format(Locale.US, "%.4f", route.sourceLongitude)
                    val destination = route.destinationName.takeUnless { it.isBlank() }
                        ?: String.format(Locale.US, "%.4f", route.destinationLatitude) + ", " + String.format(Locale.US, "%.4f", route.destinationLongitude)
                    append(source)
                    append(" → ")
                    append(destination)
                }

                val rowBuilder = Row.Builder()
                    .setTitle(fallbackTitle)
                // The source → destination line is repeated as a subtitle only when the route has
                // its own name, since otherwise that line is already the title.
                val subtitle = if (route.name.isNullOrBlank()) "" else buildString {
                    append(route.sourceName.takeUnless { it.isBlank() } ?: "${String.format(Locale.US, "%.4f", route.sourceLatitude)}, ${String.format(Locale.US, "%.4f", route.sourceLongitude)}")
                    append(" → ")
                    append(route.destinationName.takeUnless { it.isBlank() } ?: "${String.format(Locale.US, "%.4f", route.destinationLatitude)}, ${String.format(Locale.US, "%.4f", route.destinationLongitude)}")
                }
                if (subtitle.isNotEmpty()) {
                    rowBuilder.addText(subtitle)
                }

                // Holds the coordinates of each end that has no name, joined with " • " when both
                // are unnamed, for example "1.5000, 2.2500 • 3.0000, 4.0000".
                val coords = buildString {
                    if (route.sourceName.isNullOrBlank()) {
                        append(String.format(Locale.US, "%.4f, %.4f", route.sourceLatitude, route.sourceLongitude))
                    }
                    if (route.destinationName.isNullOrBlank()) {
                        if (isNotEmpty()) append(" • ")
                        append(String.format(Locale.US, "%.4f, %.4f", route.destinationLatitude, route.destinationLongitude))
                    }
                }
                // avoid duplicating the subtitle already added
                if (coords.isNotEmpty() && coords != subtitle) {
                    rowBuilder.addText(coords)
                }

                rowBuilder.setImage(
                    CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.favorite_fill))
                        .setTint(Colors.DISTANCE)
                        .build(),
                    Row.IMAGE_TYPE_SMALL
                ).setOnClickListener { navigateToSavedRoute(route) }

                rowBuilder.addAction(
                    Action.Builder()
                        .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.delete)).build())
                        .setOnClickListener { removeSavedRoute(route) }
                        .build()
                )

                builder.addItem(rowBuilder.build())
            }
        }

        return builder.build()
    }

    /**
     * The origin is the screen's current location, not a stored point; the saved name and address
     * label the destination.
     */
    internal fun navigateToSavedPlace(savedPlace: SavedPlace) {
        // Navigate to the saved place
        navigateToRoute(
            RoutePoint(Objects.requireNonNull(Point.fromLngLat(currentLocation.longitude, currentLocation.latitude))),
            RoutePoint(Objects.requireNonNull(Point.fromLngLat(savedPlace.longitude, savedPlace.latitude)), savedPlace.name, savedPlace.address),
            emptyList()
        )
        // finish removes this screen from the stack after the route preview has been pushed, so
        // going back from the preview does not return here.
        finish()
    }

    internal fun removeSavedPlace(savedPlace: SavedPlace) {
        databaseManager.deleteSavedPlaceById(savedPlace.id)
        // Rebuilt right away, unlike in removeRecentPlace, because the saved view shows mItemList
        // directly whenever it is non-null.
        mItemList = buildSavedItemList()
        invalidate()
    }

    /**
     * Unlike a saved place, a saved route keeps its own start point, so the current location is
     * not used. Blank names become null labels, and the waypoints keep their stored order.
     */
    internal fun navigateToSavedRoute(savedRoute: SavedRoute) {
        val source = RoutePoint(
            Point.fromLngLat(savedRoute.sourceLongitude, savedRoute.sourceLatitude),
            savedRoute.sourceName.takeUnless { it.isBlank() }
        )
        val destination = RoutePoint(
            Point.fromLngLat(savedRoute.destinationLongitude, savedRoute.destinationLatitude),
            savedRoute.destinationName.takeUnless { it.isBlank() }
        )
        val addressWaypoints = savedRoute.waypoints.map { waypoint ->
            RoutePoint(
                Point.fromLngLat(waypoint.longitude, waypoint.latitude),
                waypoint.name.takeUnless { it.isBlank() }
            )
        }
        navigateToRoute(source, destination, addressWaypoints)
        finish()
    }

    internal fun removeSavedRoute(savedRoute: SavedRoute) {
        databaseManager.deleteSavedRoute(savedRoute.id)
        mItemList = buildSavedItemList()
        invalidate()
    }

    /**
     * Builds the header row for a list section. When an action is given, the row is made browsable
     * and its click goes through DispatchClickListener.
     */
    private fun createSectionRow(
        title: String,
        iconRes: Int? = null,
        action: (() -> Unit)? = null
    ): Row {
        val builder = Row.Builder().apply {
            setTitle(title)
            iconRes?.let { res ->
                setImage(CarIcon.Builder(IconCompat.createWithResource(carContext, res)).build(), Row.IMAGE_TYPE_SMALL)
            }
            action?.let { onClick ->
                setBrowsable(true)
                setOnClickListener(DispatchClickListener(3, onClick))
            }
        }

        return builder.build()
    }

    /**
     * Switching to the saved view rebuilds it from the database. Switching back restores the last
     * search results, and if those are null, onGetTemplate falls back to recent places. isLoading
     * is cleared either way, so the spinner of a running search is dropped.
     */
    fun toggleShowSaved() {
        showSaved = !showSaved
        if (showSaved) {
            mItemList = buildSavedItemList()
            isLoading = false
        } else {
            mItemList = searchResultItemList
            isLoading = false
        }
        invalidate()
    }

    private fun createDatabaseManager(): AutomotiveDatabaseManager {
        return AutomotiveDatabaseManager.getInstance(carContext)
    }

    /**
     * Starts a search for query, replacing any earlier one. The text is stored as the remembered
     * query and the previous job is cancelled first, so with debounce on, only text left unchanged
     * for 750 ms reaches the search manager. Blank text and one-character text skip the request
     * and show recent places or the minimum-length message instead.
     */
    private fun executeSearch(query: String, debounce: Boolean) {
        currentSearchText = query
        pref.setRememberLatLngAndSearchQuery(currentSearchText)
        searchJob?.cancel()
        searchJob = null

        // Trimmed only for the length checks; the untrimmed query is what gets sent.
        textLength = query.trim().length

        when {
            query.trim().isEmpty() -> {
                searchManager.clearStateVector()
                searchResultItemList = null
                withNoResults(carContext.getString(R.string.no_recent_places_found), true)
                return
            }
            // For example, " a " trims to length 1 and shows the minimum-characters message
            // without recent places.
            textLength < 2 -> {
                searchManager.clearStateVector()
                searchResultItemList = null
                withNoResults(carContext.getString(R.string.text_minimum_characters_required), false)
                return
            }
        }

        searchResultItemList = null
        // Invalidates only on the change into loading, so quick typing does not redraw the
        // template on every keystroke.
        if (!isLoading) {
            isLoading = true
            invalidate()
        }
        // Launched in lifecycleScope, so the delay and the request are cancelled when the screen
        // is destroyed as well as by the next call.
        searchJob = lifecycleScope.launch {
            if (debounce)
                delay(750)
            // After a suggestion has been chosen, its search state is discarded before the next
            // typed query, so the new search does not continue from it.
            if (suggestionSelected) {
                searchManager.clearStateVector()
                suggestionSelected = false
            }
            getAutocompleteSearch(query)
        }
    }

    /**
     * Sends one autocomplete request centred on the location the screen was built with; the
     * results go to searchResultCallback. data is set only when refining from a chosen suggestion;
     * its state vector is then passed along, and an empty text is allowed.
     */
    internal fun getAutocompleteSearch(text: String, data: VMSearchData? = null) {
        if (text.isEmpty() && data == null) {
            isLoading = false // If search text is empty, stop loading
            return
        }

        searchManager.setLocation(currentLocation)
        searchManager.setMapDisplayLocation(LngLat(currentLocation.longitude, currentLocation.latitude))

        searchManager.callAutoCompleteSearch(text,
            20,
            0,
            true,
            data?.getStateVectorForMatches(),
            false,
            searchResultCallback)
    }


    /**
     * Set by the result click handler when a suggestion is chosen, and reset inside the
     * executeSearch coroutine after the manager's state is cleared.
     */
    internal var suggestionSelected = false

    /**
     * Builds a route preview from the current location to the given coordinates, with name and
     * address as the destination labels, then closes this screen.
     */
    private fun navigateToDestination(name: String?, address: String?, latitude: Double, longitude: Double) {
        val currentPoint = Point.fromLngLat(currentLocation.longitude, currentLocation.latitude)
        navigateToRoute(
            RoutePoint(Objects.requireNonNull(currentPoint)),
            RoutePoint(Objects.requireNonNull(Point.fromLngLat(longitude, latitude)), name, address),
            emptyList()
        )
        finish()
    }

    /**
     * Runs a search at once, without the 750 ms debounce; onCreate uses it for a given or
     * remembered query.
     */
    fun performSearch(text: String) {
        executeSearch(text, false)
    }

    /**
     * Every route started from this screen goes through here. The remembered query is cleared
     * first so a later search screen does not rerun it, and an empty waypoint list reaches
     * RoutePreviewScreen as null.
     */
    internal fun navigateToRoute(
        source: RoutePoint,
        destination: RoutePoint,
        addressWaypoints: List<RoutePoint>
    ) {
        pref.setRememberLatLngAndSearchQuery(null)
        screenManager.push(RoutePreviewScreen(source, destination, addressWaypoints.takeIf { it.isNotEmpty() }, neCarMap))
    }

    /**
     * Stores a result the user navigated to. A null name or address is saved as an empty string,
     * and the timestamp is the current wall-clock time in milliseconds.
     */
    internal fun saveRecentPlace(data: VMSearchData) {
        val name = data.getName() ?: ""
        val address = data.getAddress() ?: ""
        databaseManager.insertRecentPlace(
            RecentPlace(
                name = name,
                address = address,
                latitude = data.getLngLat().latitude,
                longitude = data.getLngLat().longitude,
                timestamp = System.currentTimeMillis()
            )
        )
    }

    /**
     * Ends loading and replaces the list with recent places when showRecent is true and the
     * database has some; otherwise the list shows only message. searchResultItemList is left as it
     * is.
     */
    internal fun withNoResults(message: String, showRecent: Boolean) {
        isLoading = false
        val builder = ItemList.Builder()
        val recentPlaces = databaseManager.getRecentPlaces()
        if (showRecent && recentPlaces.isNotEmpty()) {
            appendRecentPlaces(builder)
        } else {
            builder.setNoItemsMessage(message)
        }
        mItemList = builder.build()
        invalidate()
    }

    override fun onBackPressed() {
        // Clears both the remembered query and the last location, so onCreate of the next search
        // screen has no query to rerun.
        pref.setRememberLatLngAndSearchQuery(null)
        pref.setLastLocationLatLng(null)
    }

    /**
     * Reads only showSaved, isLoading and mItemList. The saved view never shows a spinner and
     * builds its list lazily. The search view shows a spinner, then the cached list, then recent
     * places, with a fallback message when there are none.
     */
    override fun onGetTemplate(): Template {
        // Create the saved/recent action to toggle the view
        val toggleAction = Action.Builder().apply {
            // The toggle's label and icon name the view it switches to, not the one currently
            // shown.
            setTitle(
                if (showSaved) carContext.getString(R.string.auto_recent_places_header) else
                    carContext.getString(R.string.auto_saved_places_routes_title)
            )
            setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        if (showSaved) R.drawable.ic_recent_black_24dp else R.drawable.saved_icon
                    )
                ).build()
            )
            setOnClickListener(ScreenClickListener(6, this@SearchScreen))
        }.build()

        // Set the currentSearchText
        val builder = SearchTemplate.Builder(searchCallback).apply {
            // Keeps the search box showing the last query each time invalidate rebuilds the
            // template.
            setInitialSearchText(currentSearchText)

            // If currently showing saved, display saved list
            if (showSaved) {
                setLoading(false)
                val savedItemList = mItemList ?: buildSavedItemList().also { mItemList = it }
                setItemList(savedItemList)
            } else {
                // Display search results or recent places if there are no results
                when {
                    isLoading -> {
                        setLoading(true)
                    }
                    mItemList != null -> {
                        setLoading(false)
                        setItemList(mItemList!!)
                    }
                    else -> {
                        setLoading(false)
                        // Show "No Results" or recent places when no results are found
                        val noResultsItemListBuilder = ItemList.Builder()
                        // The message is set here because appendRecentPlaces leaves the builder
                        // untouched when there are no recent places.
                        val recentPlaces = databaseManager.getRecentPlaces()
                        if (recentPlaces.isEmpty()) {
                            noResultsItemListBuilder.setNoItemsMessage(carContext.getString(R.string.no_recent_places_found))
                        } else {
                            appendRecentPlaces(noResultsItemListBuilder)
                        }
                        setItemList(noResultsItemListBuilder.build())
                    }
                }
            }
            setHeaderAction(Action.BACK)
            setActionStrip(ActionStrip.Builder().addAction(toggleAction).build())
            setSearchHint(carContext.getString(R.string.text_SearchHint))

            // Hide keyboard by default
            setShowKeyboardByDefault(false)
        }

        return builder.build()
    }

    /**
     * Called lazily through mOnBackPressedCallback, which init registers with the car context's
     * back dispatcher; this screen's onBackPressed is the callback it is given.
     */
    internal fun createBackPressedCallback(): OnBackPressedCallback {
        return OnBackPressedCallback(Objects.requireNonNull(this.carContext), this)
    }
}

/*
 * Keeps the autocomplete screen's state in one StateFlow and its one-off events (hide keyboard,
 * select item, start voice recognition) in a SharedFlow. A query reaches performSearch through
 * onQueryChanged, onSearchAction or a chosen fast match. The SearchManager callback stores places
 * and fastMatches, and showResults then sorts the places by the state's sortType and publishes the
 * fast matches first, so a sort change re-sorts the stored lists without a new request. The region
 * list follows the search's map nodes through an observer that init attaches and onCleared
 * removes.
 */
package com.belrarix.search.ui.compose

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import com.belrarix.bundle_downloader.region.RegionNode
import com.belrarix.search.SearchManager
import com.belrarix.search.SearchResultCallback
import com.belrarix.search.VMSearchData
import com.belrarix.search.ui.R
import com.belrarix.search.ui.compose.state.AutocompleteUiState
import com.belrarix.search.ui.compose.state.VMAutocompleteConfig
import com.belrarix.search.ui.utils.Utils
import com.belrarix.search.ui.VMAutocompleteSearchView
import com.belrarix.search.ui.utils.VMAutocompleteSearchViewUtils
import com.belrarix.search.ui.utils.ViewUtils
import com.lanvenor.nenativemap.search.FastMatch
import com.lanvenor.nenativemap.search.MatchedString
import com.lanvenor.nenativemap.search.SearchResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * State and events of the autocomplete search screen: runs the query through the search library's
 * SearchManager on the configured Search instance, like the view-based VMAutocompleteSearchView,
 * and lists fast matches before the sorted places.
 */
class VMAutocompleteViewModel(application: Application, private val config: VMAutocompleteConfig) :
    AndroidViewModel(application) {
    /**
     * Reset target for onClearSearch: only the three visibility flags come from the config, and
     * every other field takes AutocompleteUiState's defaults.
     */
    private val initialState = AutocompleteUiState(
        showAddMissingPlaceButton = config.isAddMissingPlaceVisible,
        showsChooseOnMap = config.isShowChooseOnMap,
        showReportButton = config.onReportErrorListener != null,
    )
    private val state = MutableStateFlow(initialState)
    val uiState: StateFlow<AutocompleteUiState> = state
    /**
     * tryEmit never suspends: up to 16 events wait here for a collector that lags, and since there
     * is no replay, an event sent while nothing collects is not kept.
     */
    private val eventFlow = MutableSharedFlow<SearchEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<SearchEvent> = eventFlow
    /** The region filter lists the search's available map units by name, as the search view's region spinner does. */
    private val mapUnitsObserver = Observer<Any?> { state.update { it.copy(availableRegions = mapUnits().map { unit -> unit.name }) } }
    /**
     * Runs after state and mapUnitsObserver are initialized, which matters because observeForever
     * delivers a current value at once and the observer writes to state; LiveData also requires
     * this call on the main thread.
     */
    init {
        config.search.availableMapNodes.observeForever(mapUnitsObserver)
    }
    private val searchManager = SearchManager(application, config.accessTokenOne, VMAutocompleteSearchViewUtils.language).apply {
        setAccessToken(config.accessTokenOne, config.accessTokenTwo)
        setSearchInstanceListener { config.search }
    }
    private var location: Location? = null
    /**
     * Last successful places in engine order, kept so showResults can re-sort them without a new
     * request.
     */
    private var places: List<VMSearchData> = emptyList()
    private var fastMatches: List<FastMatch> = emptyList()

    /** Like the search view, a query of two characters or more is searched; a shorter one clears the results. */
    fun onQueryChanged(query: String) {
        // Stored before any search so onSearchAction, onReportError and the analytics event read
        // the text as typed.
        state.update { it.copy(searchQuery = query) }
        // Example: "c" clears the list, while "ca" starts a request.
        if (query.length > 1) performSearch(query, false, null) else clearResults()
    }

    private fun performSearch(query: String, fastSearch: Boolean, stateVectors: Map<String, List<Any>>?) {
        state.update { it.copy(isLoading = true) }
        searchManager.setLocation(location)
        // The fourth argument is 1 for a fast search and 0 otherwise; stateVectors is null except
        // when a fast match was chosen.
        searchManager.callAutoCompleteSearch(query, config.searchProviderType, ViewUtils.getLimit(), if (fastSearch) 1 else 0,
            false, stateVectors, false, object : SearchResultCallback {
                override fun onSuccess(results: List<VMSearchData>, response: SearchResponse?, nextOffset: Int) {
                    val data = response?.searchData
                    // A fast-match-only request that returned no fast matches is searched again in full.
                    val sections = response?.request?.sections
                    // The retry passes fastSearch true, so its answer skips this check and the
                    // retry happens at most once per query.
                    if (!fastSearch && sections?.size == 1 && sections[0] == "fast_match" && data != null && data.fastMatch == null) {
                        performSearch(query, true, null)
                        return
                    }
                    places = results
                    fastMatches = data?.fastMatch.orEmpty()
                    // Chips with the same text keep only the first, e.g. two "cafe" chips become
                    // one.
                    val chips = data?.matchedStrings.orEmpty().distinctBy { it.text }
                    state.update {
                        // A success clears searchError; suggestions are replaced only when the
                        // answer brings chips, otherwise the previous ones stay.
                        it.copy(isLoading = false, searchError = null,
                            searchSuggestions = chips.ifEmpty { it.searchSuggestions })
                    }
                    showResults()
                }

                override fun onFailed(response: SearchResponse?) {
                    // The stored lists are emptied so a later sort change cannot show the results
                    // of an older query.
                    places = emptyList()
                    fastMatches = emptyList()
                    // The engine's message is shown when present and non-empty, else the
                    // no-results text; searchError keeps the response for onReportError's error
                    // code.
                    val message = response?.displayMessage?.takeIf { it.isNotEmpty() } ?: noResultsText()
                    state.update {
                        it.copy(isLoading = false, searchResults = emptyList(), isResultListVisible = false,
                            errorMessage = message, searchError = response)
                    }
                }
            })
    }

    private fun noResultsText() = getApplication<Application>().getString(R.string.no_search_results)

    private fun showResults() {
        val sorted = when (state.value.sortType) {
            SortType.RELEVANCE -> places
            SortType.DISTANCE -> places.sortedBy { VMAutocompleteSearchView.distanceFrom(location, it.lngLat) }
            // Natural String order with nulls last: comparison is by character, so "Zoo" comes
            // before "apple", and a place with no name goes to the end.
            SortType.NAME -> places.sortedWith(compareBy(nullsLast()) { it.name })
        }
        // Fast matches always lead, in their own order; the list is typed Any so that
        // onResultSelected can tell the two kinds apart.
        val items: List<Any> = fastMatches + sorted
        state.update {
            it.copy(searchResults = items, isResultListVisible = items.isNotEmpty(),
                errorMessage = if (items.isEmpty()) noResultsText() else null)
        }
    }

    private fun clearResults() {
        places = emptyList()
        fastMatches = emptyList()
        // Unlike an empty showResults, this sets no no-results message; suggestions and
        // searchError are left as they are.
        state.update { it.copy(searchResults = emptyList(), isResultListVisible = false, errorMessage = null, isLoading = false) }
    }

    /** A place is handed to the host; a fast match becomes the query, searched with its state vectors. */
    fun onResultSelected(item: Any) {
        // Items other than VMSearchData and FastMatch are ignored.
        when (item) {
            is VMSearchData -> {
                eventFlow.tryEmit(SearchEvent.HideKeyboard)
                eventFlow.tryEmit(SearchEvent.SelectItem(item))
            }
            is FastMatch -> {
                val text = item.primaryText.orEmpty()
                // Set directly, not through onQueryChanged, so the two-character rule does not
                // apply to a chosen fast match.
                state.update { it.copy(searchQuery = text) }
                performSearch(text, false, item.stateVectorForMatches)
            }
        }
    }

    fun onSuggestionChipRemoved(suggestion: MatchedString) {
        // List minus removes the first element equal to the chip; removing the last chip also
        // drops the manager's state vector.
        state.update { it.copy(searchSuggestions = it.searchSuggestions - suggestion) }
        if (state.value.searchSuggestions.isEmpty()) searchManager.clearStateVector()
    }

    fun onClearSearch() {
        searchManager.clearStateVector()
        places = emptyList()
        fastMatches = emptyList()
        // Sort, region and region list survive the reset; every other field, the query included,
        // returns to initialState.
        state.update { initialState.copy(sortType = it.sortType, selectedRegion = it.selectedRegion, availableRegions = it.availableRegions) }
    }

    fun onBackPress() {
        onClearSearch()
        eventFlow.tryEmit(SearchEvent.HideKeyboard)
    }

    fun onMicClick() {
        eventFlow.tryEmit(SearchEvent.StartVoiceRecognition)
    }

    fun onSearchAction() {
        eventFlow.tryEmit(SearchEvent.HideKeyboard)
        val query = state.value.searchQuery
        // Only a blank check here: "a" is searched on the keyboard action though typing it alone
        // is not, while "  " is not searched.
        if (query.isNotBlank()) performSearch(query, false, null)
    }

    fun onSortClick() = state.update { it.copy(isSortMenuVisible = true) }

    fun onDismissSortMenu() = state.update { it.copy(isSortMenuVisible = false) }

    fun onSortTypeSelected(sortType: SortType) {
        state.update { it.copy(sortType = sortType, isSortMenuVisible = false) }
        showResults()
    }

    fun onRegionClick() = state.update { it.copy(isRegionMenuVisible = true) }

    fun onDismissRegionMenu() = state.update { it.copy(isRegionMenuVisible = false) }

    /** The unit picked becomes the search's active map unit, chosen by the user. */
    fun onRegionSelected(region: String) {
        // The first unit with a matching name is activated; with no match the search is left
        // unchanged, but the name still becomes the selected region.
        mapUnits().firstOrNull { it.name == region }?.let { config.search.setActiveMapUnit(it, true) }
        state.update { it.copy(selectedRegion = region, isRegionMenuVisible = false) }
    }

    /**
     * A null node list gives an empty list, and entries that are not RegionNode are dropped.
     */
    private fun mapUnits() = (config.search.availableMapNodes.value as List<*>?).orEmpty().filterIsInstance<RegionNode>()

    /**
     * Without this, the forever observer would keep this view model reachable from the search's
     * LiveData after the screen is gone.
     */
    override fun onCleared() = config.search.availableMapNodes.removeObserver(mapUnitsObserver)

    fun onAddMissingPlaceEvent() {
        config.onAnalyticsEventListener?.sendEvent("Autocomplete Search View(ASV)", "ASV Add Missing Place(AMP)", state.value.searchQuery)
    }

    fun onReportError() {
        val current = state.value
        // A missing code or message is passed as an empty string, e.g. an empty code after a
        // success, which clears searchError.
        config.onReportErrorListener?.onReportError(current.searchError?.errCode.orEmpty(), current.searchQuery, current.errorMessage.orEmpty())
    }

    fun setLocation(location: Location) {
        this.location = location
        // Results already shown are not re-sorted; the new position counts from the next search or
        // sort change.
        ViewUtils.setCurrentLocation(location)
    }

    fun setDistanceUnit(unit: String) {
        Utils.distanceUnit = unit
    }
}

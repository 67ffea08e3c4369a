/*
 * Holds one immutable snapshot of the autocomplete screen: the query, fetched results and
 * suggestions with their order, loading and error status, menu visibility, sort and region
 * choices, and which extra buttons show. Because it is a data class, each change is a new copy,
 * and the defaults describe an empty, idle screen.
 */
package com.belrarix.search.ui.compose.state

import com.lanvenor.nenativemap.search.MatchedString
import com.lanvenor.nenativemap.search.SearchResponse
import com.belrarix.search.AutocompleteResultType
import com.belrarix.search.ui.compose.SortType

/**
 * searchResults is typed as List<Any>, so it can hold entries of differing types, while
 * searchError keeps a whole SearchResponse next to the plain errorMessage text.
 */
data class AutocompleteUiState(
    val searchQuery: String = "",
    val searchResults: List<Any> = emptyList(),
    val searchSuggestions: List<MatchedString> = emptyList(),
    val responseOrder: List<AutocompleteResultType> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val isResultListVisible: Boolean = false,
    val isSortMenuVisible: Boolean = false,
    val sortType: SortType = SortType.RELEVANCE,
    val isRegionMenuVisible: Boolean = false,
    val availableRegions: List<String> = emptyList(),
    val selectedRegion: String = "All",
    val isOffline: Boolean = false,
    val showAddMissingPlaceButton: Boolean = false,
    val showReportButton: Boolean = false,
    val showsChooseOnMap: Boolean = false,
    val searchResponseUrl: String? = null,
    val searchError: SearchResponse? = null,
)

package com.belrarix.search.ui.compose

/**
 * Order of the autocomplete results: as the engine ranks them, nearest to the current location
 * first, or by name (the two orders of the search view's sort menu).
 */
enum class SortType { RELEVANCE, DISTANCE, NAME }

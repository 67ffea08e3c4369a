/*
 * Turns autocomplete responses into rows for SearchScreen and handles clicks on those rows.
 * onSuccess drops action and uncategorised results and groups the rest by type, in the order each
 * type first appears. It adds a header row per group except unified-search groups, then one row
 * per result, and stores the finished list in both searchResultItemList and mItemList of the
 * screen before invalidating. A click either refines the search with the chosen suggestion's state
 * or routes to the result and closes the screen, and onFailed shows a not-found message without
 * recent places.
 */
package com.belrarix.auto.common

import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.core.graphics.drawable.IconCompat
import com.lanvenor.nenativemap.search.SearchResponse
import org.maplibre.geojson.Point
import com.belrarix.auto.common.search.POISearchHandler
import com.belrarix.auto.common.util.AnalyticsUtils
import com.belrarix.auto.common.util.Colors
import com.belrarix.auto.common.util.RoutePoint
import com.belrarix.auto.common.util.concatenateStrings
import com.belrarix.auto.common.util.getCategoryIcons
import com.belrarix.auto.common.util.getIconForType
import com.belrarix.auto.common.util.getSpannableDistanceString
import com.belrarix.search.AutocompleteResultType
import com.belrarix.search.SearchResultCallback
import com.belrarix.search.VMSearchData
import app.remoteconfig.ActionClickListener
import java.util.Objects

class SearchScreenResultCallback(
    private val screen: SearchScreen
) : SearchResultCallback {

    companion object {
        // Handle search result click listener (ActionClickListener 1)
        @JvmStatic
        fun handleSearchResultClick(isUnifiedSearch: Boolean, screen: SearchScreen, element: VMSearchData) {

            if (isUnifiedSearch) {
                screen.suggestionSelected = true

                // A suggestion whose state vector holds only a category key is searched with empty
                // text, so results come from the category alone; otherwise the suggestion's name
                // is the query.
                val searchQuery = if (element.getStateVectorForMatches().size == 1
                    && element.getStateVectorForMatches().containsKey("category")
                ) {
                    ""
                } else {
                    element.getName() ?: ""
                }
                // Called directly, so there is no debounce and the screen's loading flag is not
                // set.
                screen.getAutocompleteSearch(searchQuery, element)
            } else {
                val currentLatLng = Point.fromLngLat(
                    screen.currentLocation.longitude,
                    screen.currentLocation.latitude
                )

                // Navigate to Route
                screen.navigateToRoute(
                    source = RoutePoint(Objects.requireNonNull(currentLatLng)),
                    destination = RoutePoint(
                        Objects.requireNonNull(
                            Point.fromLngLat(
                                element.getLngLat().longitude,
                                element.getLngLat().latitude
                            )
                        ), element.getName(), element.getAddress()
                    ),
                    addressWaypoints = emptyList()
                )
                // Stored after the preview is pushed and before finish, so the place is listed
                // among recent places the next time search opens.
                screen.saveRecentPlace(element)

                AnalyticsUtils.logEvent(AnalyticsUtils.getEventName("user_activity", screen.isAutomotive),
                    AnalyticsUtils.getAnalyticsBundle(
                    "Route Action(RA)",
                    "RA Find(F)",
                    "RA_F From Search Screen Result Click"))

                screen.finish()
            }
        }
    }

    override fun onFailed(resultInfo: SearchResponse?) {
        val message = screen.carContext.getString(R.string.search_not_found)
        screen.withNoResults(message, false)
    }

    override fun onSuccess(resultsList: List<VMSearchData?>?, resultInfo: SearchResponse?, count: Int) {
        // Counts result rows only, not headers, and decides whether the not-found message is set.
        var searchResultsCount = 0
        screen.isLoading = false

        val builder = ItemList.Builder()
        val searchSuggestionsWithCategory = resultsList?.filter { item ->
            // Filter out items with type TYPE_ACTIONS or TYPE_UN_CATEGORY
            item?.getType() != AutocompleteResultType.TYPE_ACTIONS &&
                    item?.getType() != AutocompleteResultType.TYPE_UN_CATEGORY
        }

        // groupBy keeps the groups in the order each type first appears, so the header order
        // follows the response.
        val groupedSuggestions = searchSuggestionsWithCategory?.groupBy { it?.getType() }
        if (groupedSuggestions != null) {
            for ((type, searchSuggestions) in groupedSuggestions) {
                searchSuggestions?.let {
                    // getIconForType returns a pair: first the header's drawable, second its title
                    // string resource.
                    val iconsRes = getIconForType(type!!)
                    if (type != AutocompleteResultType.TYPE_UNIFIED_SEARCH) {
                        builder.addItem(
                            Row.Builder()
                                .setTitle(screen.carContext.getString(iconsRes.second))
                                .setImage(
                                    CarIcon.Builder(
                                        IconCompat.createWithResource(
                                            screen.carContext,
                                            iconsRes.first
                                        )
                                    )
                                        .setTint(Colors.POI_ICON_COLOR)
                                        .build()
                                )
                                .build()
                        )
                    }

                    for (element in it) {

                        // A unified-search fast match with state vectors shows a suggestions label
                        // instead of the distance and opens a follow-up search when clicked
                        val isUnifiedSearch = element?.isUnifiedSearch() == true
                                && element.getSectionType() == "fast_match"
                                && element.getStateVectorForMatches() != null

                        val distance = if (isUnifiedSearch) {
                            screen.carContext.getString(com.belrarix.search.ui.R.string.text_onwani_suggestions)
                        } else {
                            // A missing distance is formatted as 0.0, in the unit read when the
                            // screen was built.
                            getSpannableDistanceString(element?.getDistance() ?: 0.0, screen.distanceUnit)
                        }
                        // The middle text for unified results is the first category, or else the
                        // section type, except that "fast_match" and "full_search" in any letter
                        // case give empty text. For example, no categories and the section
                        // "Parking" give "Parking". Other result types get empty text.
                        val conService = if (element?.getType() == AutocompleteResultType.TYPE_UNIFIED_SEARCH) {
                            // Use the first category, falling back to the section type
                            element.getCategory().getOrNull(0) ?: run {
                                val sectionType = element.getSectionType()
                                when (sectionType.lowercase()) {
                                    "fast_match", "full_search" -> ""

                                    else -> sectionType
                                }
                            }
                        } else {
                            ""
                        }

                        val address = POISearchHandler.capitalizeFirstLetter(element?.getAddress()) ?: ""
                        // The icon is chosen from the first category, or from an empty string when
                        // there is none.
                        val categoryIcon = getCategoryIcons(screen.carContext, element?.getCategory()?.getOrNull(0) ?: "")

                        // Build the search result item
                        builder.addItem(
                            Row.Builder()
                                .setTitle(element?.getName().orEmpty())
                                .addText(concatenateStrings(distance,conService, address))
                                .setImage(categoryIcon, Row.IMAGE_TYPE_SMALL)
                                .setOnClickListener(ActionClickListener(isUnifiedSearch, screen, element))
                                .build()
                        )
                        searchResultsCount++
                    }
                }
            }
        }

        // Happens when the list was null or empty or every result was filtered out; groupBy yields
        // no empty groups, so the list then holds only this message.
        if (searchResultsCount == 0) {
            builder.setNoItemsMessage(screen.carContext.getString(R.string.search_not_found))
        }

        // Written to both fields so that switching to the saved view and back restores these
        // results.
        screen.searchResultItemList = builder.build()
        screen.mItemList = screen.searchResultItemList
        screen.invalidate()
    }
}

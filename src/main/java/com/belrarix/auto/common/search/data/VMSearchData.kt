/*
 * Holds one search result for display: name, address, coordinates, and optional distance,
 * categories and nearby streets. Every field is mutable and has a default. Latitude and longitude
 * start at 0.0, and category starts as an empty list rather than null.
 */
package com.belrarix.auto.common.search.data

import com.lanvenor.nenativemap.LngLat
import com.lanvenor.nenativemap.search.NearbyStreet
import com.belrarix.search.AutocompleteResultType

data class VMSearchData(
    var name: String? = null,
    var address: String? = null,
    var type: AutocompleteResultType? = null,
    var lngLat: LngLat? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var line: String? = null,
    var distance: Double? = null,
    var categoryType: String? = null,
    var category: List<String>? = emptyList(),
    var isUnifiedSearch: Boolean = false,
    var sectionType: String? = null,
    var nearbyStreets: List<NearbyStreet>? = null,
    var stateVectorForMatches: List<Any>? = null
)

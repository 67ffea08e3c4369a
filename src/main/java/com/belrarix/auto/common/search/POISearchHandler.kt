/*
 * Runs a nearby POI search through a native Search object and turns its bounding-box results into
 * VMSearchData for a caller's callback. callAutocomplete picks a result limit from the POI type
 * and builds a JSON category filter. It then hands the request to the search together with a
 * native callback that maps successes through getResults and forwards failure messages. The shared
 * loadType is read only when a response arrives, so its value at that moment is what onSuccess
 * reports.
 */
package com.belrarix.auto.common.search

import android.util.Log
import app.remoteconfig.CodeUtils2
import com.lanvenor.nenativemap.LngLat
import com.lanvenor.nenativemap.search.Search
import com.lanvenor.nenativemap.search.SearchPOIConstant
import com.lanvenor.nenativemap.search.SearchResponse
import com.lanvenor.nenativemap.search.SearchResultCallback as NativeSearchResultCallback
import com.belrarix.auto.common.search.data.VMSearchData
import com.belrarix.search.AutocompleteResultType
import org.json.JSONArray
import java.util.Locale

object POISearchHandler {
    private const val TAG = "POISearchHandler"
    /**
     * Values for loadType, passed back unchanged as the type argument of onSuccess.
     */
    const val LOAD_INTIAL = 0
    const val LOAD_MORE = 1
    /**
     * Shared by every search; a change made while a response is pending is what that response
     * reports.
     */
    var loadType = LOAD_INTIAL

    interface SearchResultCallback {
        fun onSuccess(results: List<VMSearchData>, type: Int)
        fun onFailed(errorMessage: String?)
    }

    fun callAutocomplete(
        poiType: Int,
        latitude: Double,
        longitude: Double,
        radiusInMeter: Double? = null,
        search: Search,
        callback: SearchResultCallback
    ) {
        // A poiType of -1 asks for up to 50 results; any other type asks for 20.
        val limitValue = when (poiType) {
            -1 -> 50
            else -> 20
        }

        // Bridges the native search result to the caller's callback
        val searchCallback = object : NativeSearchResultCallback {
            override fun onFailure(response: SearchResponse?) {
                callback.onFailed(response?.errMessage)
                Log.e(TAG, response?.errMessage ?: "Search response error")
            }

            override fun onSuccess(response: SearchResponse) {
                Log.i(TAG, response.status)
                val results = getResults(response)
                callback.onSuccess(results, loadType)
            }

            // Cancellation reaches neither onSuccess nor onFailed of the caller's callback.
            override fun onCancelled(response: SearchResponse?) {
            }
        }
        // A null or empty filter gives a null array, whose toString is the text "null"; otherwise
        // the JSON text of the categories is sent.
        val category = getOnlinePOICategoryFilter(SearchPOIConstant.getOnlinePOIFilter(poiType)).toString()
        Log.d(TAG, category)
        // A null radiusInMeter becomes 5000 metres.
        search.handleSearchRequest(
            "southern-zone",
            "",
            null,
            limitValue,
            "en",
            latitude,
            longitude,
            false,
            false,
            false,
            true,
            false,
            radiusInMeter ?: 5000.0,
            category,
            15000L,
            searchCallback
        )
    }

    /**
     * Returns null rather than an empty array for null or empty input; otherwise keeps the list
     * order.
     */
    private fun getOnlinePOICategoryFilter(filter: List<String>?): JSONArray? {
        if (filter == null || filter.isEmpty()) {
            return null
        }
        val categoryArray = JSONArray()
        for (category in filter) {
            categoryArray.put(category)
        }
        return categoryArray
    }

    /**
     * Returns an empty list when bboxSearch is null or empty. For each result it joins the
     * non-empty address parts with ", ", so ["12 Main St", "", "Springfield"] becomes "12 Main St,
     * Springfield".
     */
    internal fun getResults(response: SearchResponse): List<VMSearchData> {
        val results: MutableList<VMSearchData> = ArrayList()
        val searchData = response.searchData
        if (searchData.bboxSearch == null || searchData.bboxSearch.isEmpty()) {
            return results
        }
        for (res in searchData.bboxSearch) {
            var address = ""
            for (part in res.address) {
                if (part.isEmpty()) {
                    continue
                }
                address = if (address.isEmpty()) {
                    part
                } else {
                    CodeUtils2.concatThree(address, ", ", part)
                }
            }
            // Takes the last placeName entry and falls back to the first when that one is empty;
            // this indexing expects placeName to have at least one entry, as pos needs two and
            // category one.
            var name = res.placeName[res.placeName.size - 1]
            if (name.isEmpty()) {
                name = res.placeName[0]
            }
            // pos[1] is passed as latitude and pos[0] as longitude.
            results.add(
                VMSearchData(
                    capitalizeFirstLetter(name),
                    capitalizeFirstLetter(address).toString(),
                    AutocompleteResultType.TYPE_POI,
                    LngLat(res.pos[0], res.pos[1]),
                    res.pos[1], res.pos[0],
                    distance = res.distance,
                    categoryType = res.category[0]
                )
            )
        }
        return results
    }

    /**
     * Uppercases only the first character with the default locale, so "cafe" becomes "Cafe"; null
     * and empty text are returned unchanged.
     */
    fun capitalizeFirstLetter(text: String?): String? {
        if (text == null || text.isEmpty()) {
            return text
        }
        return text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1)
    }
}

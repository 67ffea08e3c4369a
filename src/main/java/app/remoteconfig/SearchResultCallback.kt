package app.remoteconfig

import com.belrarix.search.POISearchResultCallback
import com.belrarix.search.VMSearchData
import com.lanvenor.nenativemap.search.SearchResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * Written from its caller (searchPois, PoiSearchContinuation.kt): the POI search callback that
 * resumes the suspended search once, with the places found or, on failure, with the failed request.
 */
class SearchResultCallback(private val continuation: CancellableContinuation<Any>) : POISearchResultCallback {
    override fun onSuccess(vmSearchData: List<VMSearchData>, nextOffset: Int, parentName: String?) {
        if (continuation.isActive) continuation.resumeWith(Result.success(vmSearchData))
    }

    override fun onFailed(mAPIRequest: SearchResponse) {
        if (continuation.isActive) continuation.resumeWith(Result.success(mAPIRequest))
    }
}

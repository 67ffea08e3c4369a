/*
 * Turns a callback-based POI search into a suspending call by handing the coroutine's continuation
 * to a SearchResultCallback. The search manager reports back through that callback.
 */
package app.remoteconfig

import com.lanvenor.nenativemap.LngLat
import com.belrarix.search.SearchProviderType
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun MapSearchViewModel.searchPois(radius: Int, location: LngLat, rad: Int): Any
{
    return suspendCancellableCoroutine {
        // Converts the map LngLat into the search library's LngLat, longitude first.
        val loc = com.belrarix.search.LngLat(location.longitude, location.latitude)
        // The search always runs against the VMS_SEARCH provider.
        this@searchPois.searchManager.callPOISearch(SearchProviderType.VMS_SEARCH, radius, loc, rad, SearchResultCallback(it))
    }
}
